package account.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.bean.DyAccountItemBean;
import com.prilanor.android.account.douyin.account.DyAccountViewModel;

/**
 * Abstract base for one account row. item and viewModel are set after construction, while the four
 * views are fixed when it is built.
 */
public abstract class DyAccountItemBinding extends ViewDataBinding {

  public DyAccountViewModel mViewModel;
  public DyAccountItemBean mItem;
  public final ImageView ivIcon;
  public final ImageView ivAvatar;
  public final TextView tvName;
  public final TextView tvDesc;

  /**
   * @param _bindingComponent The bindable component provided by data binding
   * @param _root             The root view
   * @param _localFieldCount  The number of observed local fields
   */
  public DyAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivAvatar, TextView tvName, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

}
