/*
 * Abstract ViewDataBinding base for the live activity binding. It only passes its three arguments
 * to the superclass constructor.
 */
package app.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActLiveBindingBase extends ViewDataBinding {
  public ActLiveBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
