/*
 * Dispatcher that, for a String action value, inserts a line feed after each run of punctuation
 * that is directly followed by other text. It returns the result and its length in a ValueHolder
 * under the action's key. Other values get a null payload.
 */
package app.editor.input.command;

import app.dispatch.Action;
import app.dispatch.RequestDispatcher;
import app.dispatch.Response2;
import app.editor.holder.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LineFeedHandler extends RequestDispatcher<Integer, Object, Integer, Object> {
   @Override
   public Response2<Integer, Object> process(Action<Integer, Object> action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      if (action.value instanceof String) {
         String it = (String)action.value;
         // The same seven characters as EditTextHistoryManager.PUNCTUATION_CHARS.
         String punctuation = ",!?？！。，";
         char[] regEx = punctuation.toCharArray();
         Intrinsics.checkExpressionValueIsNotNull(regEx, "(this as java.lang.String).toCharArray()");
         Intrinsics.checkParameterIsNotNull(it, "$this$lineFeed");
         Intrinsics.checkParameterIsNotNull(regEx, "regEx");
         StringBuilder stringBuilder = new StringBuilder(it);
         int startIndex = 0;

         // After a run of punctuation, a line feed goes before the next character unless it is a line feed or a space
         while(startIndex < stringBuilder.length()) {
            if (kotlin.collections.ArraysKt.contains(regEx, stringBuilder.charAt(startIndex))) {
               ++startIndex;
               boolean shouldAdd = false;
               boolean found;
               // Skips consecutive punctuation. found stays false only when the run reaches the
               // end, and the outer loop then exits because startIndex equals the length.
               while(true) {
                  if (startIndex >= stringBuilder.length()) {
                     found = false;
                     break;
                  }

                  char curChar = stringBuilder.charAt(startIndex);
                  boolean notPunc = !kotlin.collections.ArraysKt.contains(regEx, stringBuilder.charAt(startIndex));
                  // Any character outside the set ends the run, but only one other than a line
                  // feed or space triggers insertion. So "a,b" gains a line feed after the comma,
                  // while "a, b" and "a,?" stay unchanged.
                  shouldAdd = curChar != '\n' && curChar != ' ' && notPunc;
                  if (notPunc || shouldAdd) {
                     found = true;
                     break;
                  }

                  ++startIndex;
               }

               if (!found) {
                  continue;
               }

               if (shouldAdd) {
                  stringBuilder.insert(startIndex, '\n');
               }
            }

            // After an insertion this steps from the new line feed onto the character that
            // followed the run, which is then examined afresh.
            ++startIndex;
         }

         String result = stringBuilder.toString();
         Intrinsics.checkExpressionValueIsNotNull(result, "stringBuilder.toString()");
         return new Response2(action.key, new ValueHolder(result, result.length()));
      } else {
         return new Response2(action.key, (Object)null);
      }
   }
}
