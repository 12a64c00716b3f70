/*
 * Abstract ViewDataBinding base holding four TextViews and one ImageView. The subclass constructor
 * maps them from the inflated layout and passes them in; each is final and set once.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
  public final TextView iconView;

  public final ImageView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView timeView;

  /**
   * The argument order must match the slot casts in the subclass constructor.
   */
  public InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconView, ImageView titleView, TextView subtitleView, TextView priceView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.timeView = timeView;
  }
}
