/*
 * Binds a layout whose only dynamic work is sizing a divider. The constructor maps three views
 * from the root, hands the banner view to the superclass as slot 2 (found by id) and requests a
 * rebind. executeBindings then applies the divider height whenever the full-invalidation bit is
 * set. Dirty state lives in one bit field guarded by this object's lock.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.layout.AutoLayout;
import app.databinding3.ViewIds;

import com.lany.banner.BannerView;

public class BannerBindingImpl extends BannerBinding {
	/**
	 * Maps the banner view's id to binding slot 2, which mapBindings fills and the constructor
	 * casts to BannerView.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// Views
	public final LinearLayout bannerContainer;
	public final View bannerDivider;
	// Flags
	public long dirtyFlags = -1L;

	/**
	 * 构造方法
	 */
	public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (BannerView) bindings[2]);
		this.bannerContainer = (LinearLayout) bindings[0];
		this.bannerContainer.setTag(null);
		this.bannerDivider = (View) bindings[1];
		this.bannerDivider.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Replaces the initial -1 in dirtyFlags with bit 1, so the first executeBindings applies
		// the divider height.
		invalidateAll();
	}


	static {
		sViewsWithIds.put(ViewIds.home_banner, 2);
	}


	/**
	 * 数据绑定
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copies and clears the bits under the lock, so a change made while binding marks a
			// new pass rather than being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 1L) != 0) {
			AutoLayout.setViewHeight(bannerDivider, 24);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
