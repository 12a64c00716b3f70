/*
 * Text watcher that shows the held view while the edited text is non-empty and hides it otherwise.
 * For empty or null text, it calls onEmpty before hiding the view. Only afterTextChanged does
 * anything.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class VisibilityTextWatcher implements TextWatcher {
  public final View view;
  public final Function0 onEmpty;

  @Override
  public void afterTextChanged(Editable s) {
    View target = this.view;
    int visibility;
    // 0 is View.VISIBLE and 8 is View.GONE, so clearing the field hides the view and frees its
    // layout space.
    if (s != null && s.length() > 0) {
      visibility = 0;
    } else {
      // onEmpty runs on every change that leaves the text empty, not just on the first one.
      this.onEmpty.invoke();
      visibility = 8;
    }

    target.setVisibility(visibility);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  public VisibilityTextWatcher(View view, Function0 onEmpty) {
    this.view = view;
    this.onEmpty = onEmpty;
  }
}
