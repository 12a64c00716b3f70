/*
 * Abstract ViewDataBinding base that keeps the rank ImageView in the final public field rankImage,
 * so subclasses and callers reach the image through it after construction.
 */
package app.goods.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RankItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView rankImage;

  public RankItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
  }
}
