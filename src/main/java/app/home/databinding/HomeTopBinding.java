/*
 * Holds an avatar ImageView, a VIP ImageView and a name TextView for one layout, along with three
 * variables that start null: an enabled flag, a HomeTopView and a UserInfo. The constructor stores
 * the views and forwards the binding component, root and field count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.UserInfo;
import com.prilanor.android.homemodule.view.HomeTopView;

public abstract class HomeTopBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final ImageView vipView;

  public final TextView nameView;

  public Boolean mEnabled;

  public HomeTopView mHomeTopView;

  public UserInfo mUserInfo;

  public HomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView vipView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.vipView = vipView;
    this.nameView = nameView;
  }
}
