/*
 * Abstract ViewDataBinding base with no view fields, passing its constructor arguments straight
 * through.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
