/*
 * Dispatcher that ignores the action entirely and always answers with key -1 and a null payload,
 * never echoing the request's key.
 */
package app.editor.input.command;

import app.dispatch.Action;
import app.dispatch.RequestDispatcher;
import app.dispatch.Response2;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpCommandHandler extends RequestDispatcher<Integer, Object, Integer, Object> {
   @Override
   public Response2<Integer, Object> process(Action<Integer, Object> action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      return new Response2(-1, (Object)null);
   }
}
