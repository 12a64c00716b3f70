/*
 * Data binding for a layout whose only mapped view is the ConstraintLayout root; it binds no
 * variables and applies no values, so a binding pass only clears the dirty flags.
 */
package app.databinding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBinding extends BaseBinding {
  public final ConstraintLayout root;

  public long mDirtyFlags = -1;
  public ActivitySplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot and no id table: slot 0 is the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivitySplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int sourceId , Object observable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
