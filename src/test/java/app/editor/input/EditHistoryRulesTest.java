/*
 * Tests EditTextHistoryManager against a real EditText. Replacements on the Editable are recorded
 * on its undo stack, and undo, redo and line-feed commands are dispatched to its processor as
 * Actions carrying the current text, the same path the editor's buttons take.
 */
package app.editor.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import app.dispatch.Action;
import app.editor.input.command.EditWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 47's edit history and line-feed commands, as the editor's buttons drive them. */
@RunWith(RobolectricTestRunner.class)
public class EditHistoryRulesTest {
   private final EditText editText = new EditText(RuntimeEnvironment.getApplication());
   /**
    * The manager is attached to this EditText, so every replace through type is recorded without
    * any further call.
    */
   private final EditTextHistoryManager history = new EditTextHistoryManager(editText);

   private void type(int start, int end, String text) {
      editText.getText().replace(start, end, text);
   }

   /** Undo (inputState 2) and redo (inputState 1) reverse each recorded edit through the router. */
   private void step(int state, kotlin.collections.ArrayDeque<app.editor.input.command.LightEditorRequest> from) {
      history.inputState = state;
      // Code 1 carries the current text with the request popped from the given stack. The
      // inputState set just before decides whether that request is undone or redone.
      history.processor.dispatch(new Action<>(1, new EditWrapper(editText.getText().toString(), from.removeLast())), history);
   }

   @Test
   public void undoAndRedoWalkBackAndForthThroughInsertReplaceAndDelete() {
      type(0, 0, "abc");
      type(1, 2, "XY");
      type(0, 1, "");
      assertEquals("XYc", editText.getText().toString());
      assertEquals(3, history.undoStack.size());

      step(2, history.undoStack);
      // Undoing the delete restores the "a" that was removed: "XYc" becomes "aXYc".
      assertEquals("aXYc", editText.getText().toString());
      step(2, history.undoStack);
      assertEquals("abc", editText.getText().toString());
      assertEquals(2, history.redoStack.size());

      step(1, history.redoStack);
      assertEquals("aXYc", editText.getText().toString());
      assertEquals(1, history.redoStack.size());

      type(4, 4, "!");
      assertTrue("a new edit clears the redo history", history.redoStack.isEmpty());
   }

   @Test
   public void historyKeepsTheLast100Edits() {
      for (int i = 0; i < 120; i++) {
         type(i, i, "a");
      }
      assertEquals(100, history.undoStack.size());
      // Edit i inserts at offset i. After 120 edits the oldest 20 are dropped, so the oldest one
      // kept is at offset 20.
      assertEquals(20, history.undoStack.first().offset);
   }

   @Test
   public void lineFeedCommandsBreakAfterPunctuationAndRemoveBreaks() {
      type(0, 0, "a,!b, c,\nd。e");
      assertEquals(5, history.wordCount);
      assertEquals(1, history.lineCount);

      // Code 0 breaks the line after each punctuation run that runs straight into text, so "a,!b"
      // becomes "a,!\nb". A comma already followed by a space or newline is left as it is.
      history.processor.dispatch(new Action<>(0, editText.getText().toString()), history);
      assertEquals("a,!\nb, c,\nd。\ne", editText.getText().toString());

      // Code 2 removes every break and trims the spaces added around the text.
      history.processor.dispatch(new Action<>(2, " " + editText.getText() + " "), history);
      assertEquals("a,!b, c,d。e", editText.getText().toString());
      assertEquals(0, history.lineCount);
   }
}
