/*
 * Fills the input box of BadWordsCheckActivity with a stored string when that activity dispatches
 * the "set_edit_text" action. A caller sets the public text field first and then dispatches. The
 * handler reads text at dispatch time.
 */
package app.starrank.action;

import android.widget.EditText;

import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;

import app.base.mvvm.BaseMvvmActivity;
import app.base.mvvm.UiActionDispatcher;
import app.home.databinding.BadWordsCheckBinding;

/**
 * @className BadWordsTextHandler
 * @description 危险词自动填入输入框
 */
public final class BadWordsTextHandler extends UiActionDispatcher {

  /**
   * Starts empty, so a dispatch made before any caller assigns text clears the box.
   */
  public String text = "";

  @Override
  public void handleActivityAction(BaseMvvmActivity<?, ?> baseMvvmActivity, String type) {
    super.handleActivityAction(baseMvvmActivity, type);
    if ("set_edit_text".equals(type) && baseMvvmActivity instanceof BadWordsCheckActivity) {
      BadWordsCheckActivity activity = (BadWordsCheckActivity) baseMvvmActivity;
      String value = this.text;
      BadWordsCheckBinding binding = (BadWordsCheckBinding) activity.binding;
      if (binding != null) {
        EditText editText = binding.editInput;
        if (editText != null) {
          editText.setText(value);
          // Puts the cursor after the last character. For "abc" the selection index is 3.
          editText.setSelection(value.length());
        }
      }
    }
  }
}
