/*
 * Dispatcher that removes every '\n' from a String action value and trims the result. It returns
 * that text in a ValueHolder with its length, under the action's key. Non-String values get a null
 * payload.
 */
package app.editor.input.command;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dispatch.Action;
import app.dispatch.RequestDispatcher;
import app.dispatch.Response2;
import app.editor.holder.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteLineFeedHandler extends RequestDispatcher<Integer, Object, Integer, Object> {
   @Override
   public Response2<Integer, Object> process(Action<Integer, Object> action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      if (action.value instanceof String) {
         String it = (String)action.value;
         Intrinsics.checkParameterIsNotNull(it, "$this$deleteLineFeed");
         Pattern pattern = Pattern.compile("\n");
         Matcher matcher = pattern.matcher(it);
         String replaced = matcher.replaceAll("");
         // Trimming after removal also drops surrounding whitespace, e.g. " a", line feed, "b "
         // becomes "ab".
         String result = kotlin.text.StringsKt.trim(replaced).toString();
         return new Response2(action.key, new ValueHolder(result, result.length()));
      } else {
         return new Response2(action.key, (Object)null);
      }
   }
}
