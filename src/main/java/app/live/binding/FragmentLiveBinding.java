/*
 * Binds the live fragment layout, keeping just the root ConstraintLayout and setting no view
 * content. After mapping, the constructor clears the root tag, records this binding on the root
 * and calls invalidateAll. invalidateAll marks bit 0x4 dirty under the instance lock and requests
 * a rebind. executeBindings resets the flags to 0 and does nothing else, so hasPendingBindings is
 * false after it runs.
 */
package app.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.prilanor.android.live.LiveFragment;
import com.prilanor.android.live.ui.viewmodel.LiveViewModel;

public class FragmentLiveBinding extends FragmentLiveBindingBase {
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentLiveBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Only the root view is mapped, so the bindings array holds a single slot.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, null));
  }
  private FragmentLiveBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variables are only type-checked, nothing is bound from them
    boolean variableSet = true;
    // Id 9 expects a LiveFragment and id 26 a LiveViewModel. A mismatched type throws
    // ClassCastException, and any other id yields false.
    if (9 == variableId) {
      LiveFragment fragment = (LiveFragment) variable;
    }
    else if (26 == variableId) {
      LiveViewModel viewModel = (LiveViewModel) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
