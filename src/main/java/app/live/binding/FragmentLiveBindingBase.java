/*
 * Abstract ViewDataBinding base for the live fragment binding, forwarding its arguments unchanged
 * to the superclass constructor.
 */
package app.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveBindingBase extends ViewDataBinding {
  public FragmentLiveBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
