/*
 * Bottom dialog fragment holding a message and an onConfirm callback that ConfirmClickListener
 * reads when confirm is clicked.
 */
package permission.dialog;

import app.dialog.BottomDialogFragment;

import kotlin.Unit;

/**
 * 提示信息框
 */
public final class MessageDialogFragment extends BottomDialogFragment {

  /**
   * 提示信息
   */
  public CharSequence message;

  /**
   * 点击确认之后的回调
   */
  public kotlin.jvm.functions.Function0<Unit> onConfirm;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

}
