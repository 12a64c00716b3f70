/*
 * Abstract ViewDataBinding base holding four TextViews supplied by the subclass constructor after
 * mapping the layout; DialogPermissionTipBinding extends it and adds its own views.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBlockBinding extends ViewDataBinding {
  public final TextView badgeView;

  public final TextView footerView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The parameter order here decides which mapped slot each field receives.
   */
  public TextBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeView, TextView footerView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
