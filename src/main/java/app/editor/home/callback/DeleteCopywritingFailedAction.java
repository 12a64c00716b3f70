/*
 * Singleton two-argument callback that ignores both arguments, shows a fixed deletion-failure
 * toast through ToastUtil and returns Unit.
 */
package app.editor.home.callback;

import app.util.ToastUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeleteCopywritingFailedAction extends Lambda implements Function2 {
   public static final DeleteCopywritingFailedAction INSTANCE = new DeleteCopywritingFailedAction();

   public DeleteCopywritingFailedAction() {
      super(2);
   }

   @Override
   public Object invoke(Object code, Object msg) {
      ToastUtil.INSTANCE.show("删除文案失败");
      return kotlin.Unit.INSTANCE;
   }
}
