/*
 * Click callback for MessageDialogFragment's confirm action. It dismisses the dialog, and when a
 * message is set it shows that message in a TeleprompterFloat and then runs onConfirm.
 */
package permission.dialog;

import d.a.a.e.a.floating.TeleprompterFloat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickListener extends Lambda implements Function1 {
  public final MessageDialogFragment dialog;

  @Override
  public Object invoke(Object o) {
    dialog.dismiss();
    // onConfirm runs only inside this check, so a null message skips both the float and the
    // callback.
    if (dialog.message != null) {
      TeleprompterFloat teleprompterFloat = new TeleprompterFloat(null);
      teleprompterFloat.show(dialog.requireContext(), dialog.message);
      kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = dialog.onConfirm;
      if (onConfirm != null) {
        onConfirm.invoke();
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  public ConfirmClickListener(MessageDialogFragment dialog) {
    // Arity 1 matches Function1. The argument passed to invoke is ignored.
    super(1);
    this.dialog = dialog;
  }
}
