/*
 * Binds the goods activity layout, which maps a root ConstraintLayout and a TextView found by id.
 * The private constructor tags the root with this binding and calls invalidateAll, which sets
 * mDirtyFlags under the instance lock and requests a rebind. hasPendingBindings reads those flags,
 * and executeBindings clears them without touching any view. No fields are observed, so
 * onFieldChange always returns false.
 */
package app.goods.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.prilanor.android.goods.GoodsActivity;
import com.prilanor.android.goods.ui.viewmodel.GoodsActVm;

public class ActivityGoodsBinding extends GoodsBindingBase {
  /**
   * Puts the text_goods view id in slot 1 of the array that mapBindings fills, which lets the
   * private constructor cast that slot to TextView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.binding.ViewIds.text_goods, 1);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityGoodsBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // The array has two slots: the root at 0 and the id-mapped text view at 1.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
  }
  private ActivityGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (TextView) _bindings[1]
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
    // A value of the wrong type for id 2 or 26 makes the cast throw ClassCastException. Any other
    // id returns false.
    if (2 == variableId) {
      GoodsActivity activity = (GoodsActivity) variable;
    }
    else if (26 == variableId) {
      GoodsActVm viewModel = (GoodsActVm) variable;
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
