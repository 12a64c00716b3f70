package account.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;

import app.databinding.LayoutActionBarBinding;

/**
 * Shared fields for the account switch binding. The concrete subclass supplies the views and fills
 * in viewModel.
 */
public abstract class DyAccountSwitchBindingBase extends ViewDataBinding {

  public DyAccountSwitchViewModel viewModel;
  public final LayoutActionBarBinding layoutActionBar;
  public final View statusBar;

  /**
   * @param _bindingComponent The bindable component provided by data binding
   * @param _root             The root view
   * @param _localFieldCount  The number of observed local fields
   * @param layoutActionBar   The included action bar binding
   * @param statusBar         Status bar
   * @param mySmartRefreshLayout
   */
  public DyAccountSwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding layoutActionBar, View statusBar, MySmartRefreshLayout mySmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActionBar = layoutActionBar;
    // The included action bar binding may be null. When it is present, its field l is set to this
    // binding.
    if (this.layoutActionBar != null) {
      setContainedBinding(this.layoutActionBar);
    }
    this.statusBar = statusBar;
  }

}
