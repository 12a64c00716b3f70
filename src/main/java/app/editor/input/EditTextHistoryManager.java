/*
 * Tracks edits to one EditText for undo and redo, and keeps counts of punctuation and line feeds
 * in its text. An InputFilter added in the constructor sees each change and turns it into a
 * LightEditorRequest. The request goes onto the undo or redo stack according to inputState. The
 * filter then updates the counts and tells the Listener when any of four availability flags flips.
 * Processed edits come back through deliver, which replaces the whole text, so the filter files
 * that replacement by whatever inputState holds at that moment.
 */
package app.editor.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.widget.EditText;

import app.dispatch.ActionRouter;
import app.dispatch.Response2;
import app.dispatch.ResponseListener;
import app.editor.input.command.EditWrapperProcessor;
import app.editor.input.command.LightEditorRequest;
import app.editor.holder.ValueHolder;

import java.lang.ref.WeakReference;

import app.ext.FileUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextHistoryManager implements ResponseListener<Integer, Object> {
   /**
    * Characters tallied by wordCount: ASCII and full-width comma, exclamation and question marks,
    * plus the ideographic full stop.
    */
   public static final char[] PUNCTUATION_CHARS = new char[]{',', '!', '?', '？', '！', '。', '，'};
   public static final char[] NEWLINE_CHARS = new char[]{'\n'};
   public final ActionRouter processor;
   public final WeakReference<EditText> editTextRef;
   /**
    * 0 records typed edits on the undo stack and clears redo. 1 and 2 record the next edit on undo
    * or redo, then fall back to 0. Any other value records nothing.
    */
   public int inputState;
   /**
    * Each stack holds at most 100 requests; addEdit evicts the oldest first.
    */
   public final kotlin.collections.ArrayDeque<LightEditorRequest> undoStack;
   public kotlin.collections.ArrayDeque<LightEditorRequest> redoStack;
   /**
    * Running count of PUNCTUATION_CHARS in the text; lineCount does the same for '\n'.
    */
   public int wordCount;
   public int lineCount;
   /**
    * Last states reported to the listener: undo available, redo available, wordCount non-zero,
    * lineCount non-zero; all start false.
    */
   public final boolean[] availableFlags;
   public EditTextHistoryManager.Listener listener;

   @Override
   public void deliver(Response2<Integer, Object> boxedInput) {
      Intrinsics.checkParameterIsNotNull(boxedInput, "commandResponseEntity");
      Object output = boxedInput.value;
      if (output != null && output instanceof ValueHolder) {
         EditText editText = this.editTextRef.get();
         if (editText != null) {
            // This replace passes through the input filter as a whole-text replacement, so it is
            // recorded and recounted like any other edit.
            editText.getText().replace(0, editText.getText().length(), ((ValueHolder)output).value);
            editText.setSelection(editText.length());
         }
      }

   }

   public EditTextHistoryManager(EditText editText) {
      Intrinsics.checkParameterIsNotNull(editText, "editText");
      this.processor = new ActionRouter();
      this.undoStack = new kotlin.collections.ArrayDeque<>();
      this.redoStack = new kotlin.collections.ArrayDeque<>();
      this.availableFlags = new boolean[]{false, false, false, false};
      this.editTextRef = new WeakReference<>(editText);
      // Seeds the counts from text present before the filter exists, because the filter only sees
      // later changes.
      this.addCounts(editText.getText().toString());
      FileUtil.addFilters(editText, new InputFilter[]{new InputFilter() {
         @Override
         public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            kotlin.collections.ArrayDeque<LightEditorRequest> stack;
            // Case 0 is ordinary typing, which invalidates any redo history.
            switch(EditTextHistoryManager.this.inputState) {
               case 0:
                  if (!EditTextHistoryManager.this.redoStack.isEmpty()) {
                     EditTextHistoryManager.this.redoStack.clear();
                  }

                  stack = EditTextHistoryManager.this.undoStack;
                  EditTextHistoryManager.addEdit(EditTextHistoryManager.this, stack, source, start, end, dest, dstart, dend);
                  break;
               case 1:
                  EditTextHistoryManager.this.inputState = 0;
                  stack = EditTextHistoryManager.this.undoStack;
                  EditTextHistoryManager.addEdit(EditTextHistoryManager.this, stack, source, start, end, dest, dstart, dend);
                  break;
               case 2:
                  EditTextHistoryManager.this.inputState = 0;
                  stack = EditTextHistoryManager.this.redoStack;
                  EditTextHistoryManager.addEdit(EditTextHistoryManager.this, stack, source, start, end, dest, dstart, dend);
            }

            Log.i("msg1", "source " + source + ",start " + start + ",end " + end + ",dest " + dest + ",dstart " + dstart + ",dend " + dend);
            EditTextHistoryManager manager = EditTextHistoryManager.this;
            // Insert or replace: counts for the replaced range dest[dstart, dend) go first, then
            // those of the new text are added. An empty source over a range is a pure delete.
            if (source != null && !Intrinsics.areEqual(source, (Object)"")) {
               if (dend > dstart) {
                  manager.removeCounts(dstart, dend, String.valueOf(dest));
               }

               manager.addCounts(source.toString());
            } else if (dend > dstart) {
               manager.removeCounts(dstart, dend, String.valueOf(dest));
            }

            manager.notifyStateChanged();
            // Returning source unchanged accepts the edit as typed; the filter only observes.
            return source;
         }
      }});
   }

   public final void removeCounts(int startIndex, int endIndex, String destString) {
      int validLength = endIndex - 1;
      int textLength = destString.length();
      // Skipped unless endIndex is at most the old length, so an out-of-range span leaves both
      // counts untouched.
      if (validLength < textLength) {
         int count = this.wordCount;
         String removed = destString.substring(startIndex, endIndex);
         Intrinsics.checkExpressionValueIsNotNull(removed, "(this as java.lang.Strin…ing(startIndex, endIndex)");
         this.wordCount = count - FileUtil.countChars(removed, PUNCTUATION_CHARS);
         count = this.lineCount;
         removed = destString.substring(startIndex, endIndex);
         Intrinsics.checkExpressionValueIsNotNull(removed, "(this as java.lang.Strin…ing(startIndex, endIndex)");
         this.lineCount = count - FileUtil.countChars(removed, NEWLINE_CHARS);
      }

   }

   public final void addCounts(String source) {
      int count = this.wordCount;
      this.wordCount = FileUtil.countChars(source, PUNCTUATION_CHARS) + count;
      count = this.lineCount;
      this.lineCount = FileUtil.countChars(source, NEWLINE_CHARS) + count;
   }

   /**
    * A non-empty source with no replaced range is type 1 with empty text. With a range it is type
    * 2, keeping the replaced text. An empty source over a range is type 3, keeping the deleted
    * text. An empty source with no range records nothing. For example, typing "x" at position 5
    * gives type 1, start 0, end 1, offset 5.
    */
   public static final void addEdit(EditTextHistoryManager manager, kotlin.collections.ArrayDeque<LightEditorRequest> stack, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      LightEditorRequest ctx = null;
      EditWrapperProcessor addHook = EditWrapperProcessor.Companion.getInstance();
      String cmd = String.valueOf(source);
      String destPattern = String.valueOf(dest);
      if (addHook == null) {
         throw null;
      } else {
         Intrinsics.checkParameterIsNotNull(destPattern, "dest");
         if (!Intrinsics.areEqual(cmd, (Object)"")) {
            String invoke;
            if (dend > dstart) {
               invoke = (new StringBuilder(destPattern)).substring(dstart, dend).toString();
               ctx = new LightEditorRequest(2, start, end, dstart, dend, invoke);
            } else {
               invoke = "";
               ctx = new LightEditorRequest(1, start, end, dstart, dend, invoke);
            }
         } else if (dend > dstart) {
            String removed = (new StringBuilder(destPattern)).substring(dstart, dend).toString();
            ctx = new LightEditorRequest(3, start, end, dstart, dend, removed);
         }

         if (ctx != null) {
            Intrinsics.checkParameterIsNotNull(stack, "$this$addLastLimited");
            if (stack.size() >= 100) {
               stack.removeFirst();
            }

            stack.addLast(ctx);
         }

      }
   }

   /**
    * Each flag is compared with the current state, and its callback fires only on a change, so
    * listeners see transitions rather than every edit.
    */
   public final void notifyStateChanged() {
      EditTextHistoryManager.Listener listener = this.listener;
      if (listener != null) {
         boolean undoAvailable = !this.undoStack.isEmpty();
         boolean redoAvailable = !this.redoStack.isEmpty();
         boolean hasWords = this.wordCount != 0;
         boolean hasLines = this.lineCount != 0;
         boolean[] flags = this.availableFlags;
         boolean changed;
         if (undoAvailable != flags[0]) {
            changed = true;
         } else {
            changed = false;
         }

         if (changed) {
            flags[0] = undoAvailable;
            listener.onUndoChanged(undoAvailable);
         }

         if (redoAvailable != this.availableFlags[1]) {
            changed = true;
         } else {
            changed = false;
         }

         if (changed) {
            this.availableFlags[1] = redoAvailable;
            listener.onRedoChanged(redoAvailable);
         }

         if (hasWords != this.availableFlags[2]) {
            changed = true;
         } else {
            changed = false;
         }

         if (changed) {
            this.availableFlags[2] = hasWords;
            listener.onWordCountChanged(hasWords);
         }

         if (hasLines != this.availableFlags[3]) {
            changed = true;
         } else {
            changed = false;
         }

         if (changed) {
            this.availableFlags[3] = hasLines;
            listener.onLineFeedChanged(hasLines);
         }
      }

   }

   /**
    * Each callback gets true when the state becomes available and false when it stops.
    */
   public interface Listener {
      void onWordCountChanged(boolean available);

      void onLineFeedChanged(boolean available);

      void onUndoChanged(boolean available);

      void onRedoChanged(boolean available);
   }
}
