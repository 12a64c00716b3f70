package permission.dialog;

import d.a.a.e.a.floating.TeleprompterFloat;

import x.o.a.l;
import x.o.b.k;

/**
 * Dismisses first. With a non-null message it then shows the message in a TeleprompterFloat and
 * runs onConfirm; with a null message neither happens.
 */
public final class ConfirmClickListener extends k implements l {
  public final MessageDialogFragment dialog;

  @Override
  public Object invoke(Object o) {
    dialog.dismiss(false, false);
    if (dialog.message != null) {
      TeleprompterFloat teleprompterFloat = new TeleprompterFloat(null);
      teleprompterFloat.show(dialog.requireContext(), dialog.message);
      x.o.a.a<x.k> onConfirm = dialog.onConfirm;
      if (onConfirm != null) {
        onConfirm.invoke();
      }
    }
    return x.k.a;
  }

  public ConfirmClickListener(MessageDialogFragment dialog) {
    super(1);
    this.dialog = dialog;
  }
}
