/*
 * Abstract data-binding base adding nothing to ViewDataBinding; its constructor forwards all three
 * arguments unchanged.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasicBinding extends ViewDataBinding {
  public BasicBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
