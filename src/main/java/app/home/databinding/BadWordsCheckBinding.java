/*
 * Holds a ScrollEditText input and a TextView count for one layout, plus a BadWordsCheckViewModel
 * reference that stays null until assigned. The constructor only stores the two views and forwards
 * the rest to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

public abstract class BadWordsCheckBinding extends ViewDataBinding {
  public final ScrollEditText editInput;

  public final TextView countText;

  public BadWordsCheckViewModel mViewModel;

  public BadWordsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollEditText editInput, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.countText = countText;
  }
}
