/*
 * Binds a rank list item whose only dynamic content is the rank image. Construction maps the root
 * and the ImageView, clears their tags, registers this binding on the root and calls
 * invalidateAll. That call sets the 0x4 dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags under the instance lock and, if 0x4 was set, loads the rank_1
 * drawable into rankImage through ImageLoader.
 */
package app.goods.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.res.drawable.DrawableRes;
import app.res.drawable.GoodsFragmentConfig;
import app.databinding3.ImageLoader;
import com.prilanor.android.goods.ui.viewmodel.GoodsVm;

public class RankItemBinding extends RankItemBindingBase {
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RankItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    // A null id map means slot 1 is filled from a tagged view rather than by view id. The root
    // sits in slot 0.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, null));
  }
  private RankItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (ImageView) _bindings[1]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.rankImage.setTag(null);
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
    if (9 == variableId) {
      GoodsFragmentConfig fragment = (GoodsFragmentConfig) variable;
    }
    else if (26 == variableId) {
      GoodsVm viewModel = (GoodsVm) variable;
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
    // The flags are copied and cleared in one locked step. A concurrent invalidateAll that comes
    // after it leaves its bit for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Example: right after construction the flags are 0x4, so 0x4 & 0x4 is non-zero and the
        // image loads. A second call with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageLoader.load(this.rankImage, getDrawableFromResource(this.rankImage, DrawableRes.rank_1));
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
