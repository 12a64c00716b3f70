/*
 * Data binding for a dialog layout with eight mapped views: five come through InfoBinding, and the
 * root and two dividers are held here. Nothing is bound from data. The first pass after
 * invalidateAll sizes the root and sets margins, heights and text sizes through AutoLayout; later
 * passes do nothing unless invalidateAll runs again.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

public class DialogApkInfoBinding extends InfoBinding {
  public final ConstraintLayout root;

  public long mDirtyFlags = -1;
  public DialogApkInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots and no id table, so mapBindings fills every slot without id lookups.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private DialogApkInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: 6 to iconView, 2 to titleView, 7 to subtitleView, 4 to priceView and 5 to
    // timeView; slots 0, 1 and 3 are the root and the dividers below.
    super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]
        );
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // The dividers are final fields declared at the end of the class and assigned here once.
    this.topDivider = (View) bindings[1];
    this.topDivider.setTag(null);
    this.bottomDivider = (View) bindings[3];
    this.bottomDivider.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    this.timeView.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: flags start at -1, the constructor's invalidateAll sets them to 1, and the first
    // executeBindings sees bit 0, applies every value, then leaves 0.
    if ((dirtyFlags & 0x1l) != 0) {
      AutoLayout.setMarginHorizontal(this.iconView, 32);
      AutoLayout.setMarginTop(this.iconView, 24);
      AutoLayout.setTextSize2(this.iconView, 24);
      AutoLayout.setViewHeight(this.titleView, 415);
      AutoLayout.setViewSize(this.root, 640, 847);
      AutoLayout.setMarginHorizontal(this.topDivider, 1);
      AutoLayout.setViewHeight(this.topDivider, 200);
      AutoLayout.setMarginHorizontal(this.bottomDivider, 1);
      AutoLayout.setTextSize2(this.subtitleView, 28);
      AutoLayout.setMarginBottom(this.subtitleView, 40);
      AutoLayout.setMarginHorizontal(this.subtitleView, 32);
      AutoLayout.setViewHeight(this.subtitleView, 88);
      AutoLayout.setMarginTop(this.priceView, 306);
      AutoLayout.setTextSize2(this.priceView, 28);
      AutoLayout.setMarginLeft(this.timeView, 32);
      AutoLayout.setMarginTop(this.timeView, 449);
      AutoLayout.setTextSize2(this.timeView, 28);
    }
  }

  public final View topDivider;

  public final View bottomDivider;
}
