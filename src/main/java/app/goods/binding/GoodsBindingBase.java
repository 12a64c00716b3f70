/*
 * Abstract ViewDataBinding base for the goods activity binding. Its constructor forwards the
 * component, the root view and the local field count to the superclass.
 */
package app.goods.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsBindingBase extends ViewDataBinding {
  public GoodsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGoods) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
