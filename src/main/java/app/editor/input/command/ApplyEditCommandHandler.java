/*
 * Dispatcher that, when the action value is an EditWrapper, applies its recorded request to its
 * string through the shared EditWrapperProcessor. It answers under the action's key. Any other
 * value yields a null payload.
 */
package app.editor.input.command;

import app.dispatch.Action;
import app.dispatch.RequestDispatcher;
import app.dispatch.Response2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyEditCommandHandler extends RequestDispatcher<Integer, Object, Integer, Object> {
   @Override
   public Response2<Integer, Object> process(Action<Integer, Object> action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      return action.value instanceof EditWrapper ? new Response2(action.key, EditWrapperProcessor.Companion.getInstance().process(((EditWrapper)action.value).curString, ((EditWrapper)action.value).lightEditorReqModel)) : new Response2(action.key, (Object)null);
   }
}
