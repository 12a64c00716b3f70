/*
 * Connects one monitor list row to a DataMonitor and a MonitorListFgVM. setMonitor and
 * setViewModel set bits 0x1 and 0x4 and request a rebind. executeBindings fills the texts, status
 * and avatar from the monitor only when bit 0x1 or the full-invalidate bit 0x8 is set, and applies
 * fixed sizes and the two throttled click listeners only on 0x8. No observable is registered, so a
 * change inside a DataMonitor shows only after setMonitor is called again.
 */
package app.home.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.home.R;
import app.home.click.IndexedClickListener;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public class MonitorListItemBinding extends MonitorListFgBinding implements IndexedClickListener.ItemClickCallback {

	/**
	 * Overwritten with 0x8 by the invalidateAll call at the end of the constructor.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout itemRoot;
	public final LinearLayout avatarContainer;
	public final TextView awesomeText;
	public final TextView statusText;
	public final Space spacer;
	public final ImageView avatarView;
	public final LinearLayout infoLayout;
	public final TextView nicknameText;
	public final TextView dyIdText;
	public final LinearLayout actionLayout;
	public final TextView countText;
	public final TextView fansText;
	public final TextView rightText;
	public final View.OnClickListener mCallback2;
	public final View.OnClickListener mCallback1;

	public MonitorListItemBinding(
			DataBindingComponent bindingComponent,
			View root) {
		// Maps 13 slots, with no includes and no id lookups.
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				13,
				null,
				null));
	}

	private MonitorListItemBinding(
			DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Zero observable slots, which is why onFieldChange always returns false.
		super(
				bindingComponent,
				root,
				0
			);

		this.itemRoot = (LinearLayout) bindings[0];
		this.itemRoot.setTag(null);
		this.avatarContainer = (LinearLayout) bindings[1];
		this.avatarContainer.setTag(null);
		this.awesomeText = (TextView) bindings[10];
		this.awesomeText.setTag(null);
		this.statusText = (TextView) bindings[11];
		this.statusText.setTag(null);
		this.spacer = (Space) bindings[12];
		this.spacer.setTag(null);
		this.avatarView = (ImageView) bindings[2];
		this.avatarView.setTag(null);
		this.infoLayout = (LinearLayout) bindings[3];
		this.infoLayout.setTag(null);
		this.nicknameText = (TextView) bindings[4];
		this.nicknameText.setTag(null);
		this.dyIdText = (TextView) bindings[5];
		this.dyIdText.setTag(null);
		this.actionLayout = (LinearLayout) bindings[6];
		this.actionLayout.setTag(null);
		this.countText = (TextView) bindings[7];
		this.countText.setTag(null);
		this.fansText = (TextView) bindings[8];
		this.fansText.setTag(null);
		this.rightText = (TextView) bindings[9];
		this.rightText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Index 1 is on the row root and opens the monitor's link; index 2 is on the status text
		// and runs the check.
		mCallback2 = new IndexedClickListener(this, 2);
		mCallback1 = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		switch (sourceId) {

			case 1: {
				// The current monitor is passed even when it is null; only the view model is
				// null-checked.
				DataMonitor monitor = this.monitor;
				MonitorListFgVM viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.openMonitorLink(monitor);
				}
				break;
			}
			case 2: {
				DataMonitor monitor = this.monitor;
				MonitorListFgVM viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onCheckMonitor(monitor);
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		DataMonitor monitor = this.monitor;
		String monitorAwesomeString = null;
		String monitorFans = null;
		String monitorImgString = null;
		String monitorNicknameString = null;
		String infoLayoutString = null;
		String statusString = null;
		// Bit 0x4 (view model) alone updates nothing, because the view model is read only at click
		// time.
		long monitorFlags = dirtyFlags & 0x9L;

		if (monitorFlags != 0L) {
			String monitorMonitorId = null;
			String monitorDyIdString = null;
			// With no monitor every string stays null, so the texts are cleared and the image
			// loader gets a null source.
			if (monitor != null) {
				monitorFans = monitor.getFans();
				monitorMonitorId = monitor.getMonitorId();
				monitorImgString = monitor.getImg();
				monitorNicknameString = monitor.getNickname();
				monitorAwesomeString = monitor.getAwesome();
				monitorDyIdString = monitor.getDyId();
			}

			// TextUtils.isEmpty is true for both null and an empty id. Either one selects
			// monitor_status_no; any other id selects monitor_status_over.
			boolean monitorMonitorIdEmpty = TextUtils.isEmpty(monitorMonitorId);

			// The dyId is formatted into the monitor_list_dy_id string resource.
			infoLayoutString = dyIdText.getResources().getString(R.string.monitor_list_dy_id, monitorDyIdString);
			if (monitorFlags != 0L) {
				if (monitorMonitorIdEmpty) {
					// These bits only record which status branch was taken.
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}

			statusString = statusText.getResources().getString(monitorMonitorIdEmpty ? R.string.monitor_status_no : R.string.monitor_status_over);
		}

		// Sizes, margins and the row and status click listeners are applied only on a full
		// invalidate.
		if ((dirtyFlags & 0x8L) != 0L) {
			ImageLoader.setThrottledClickListener(itemRoot, mCallback1);
			AutoLayout.setViewHeight(this.avatarContainer, 160);
			AutoLayout.setMarginRight(this.awesomeText, 8);
			AutoLayout.setTextSize2(this.awesomeText, 24);
			ImageLoader.setThrottledClickListener(statusText, mCallback2);
			AutoLayout.setMarginRight(this.statusText, 24);
			AutoLayout.setTextSize2(this.statusText, 28);
			AutoLayout.setViewSize(statusText, 152, 64);
			AutoLayout.setMarginLeft(this.spacer, 16);
			AutoLayout.setMarginLeft(this.avatarView, 16);
			AutoLayout.setViewSize(avatarView, 128, 128);
			AutoLayout.setViewHeight(this.infoLayout, 128);
			AutoLayout.setMarginLeft(this.infoLayout, 16);
			AutoLayout.setMarginRight(this.infoLayout, 10);
			AutoLayout.setTextSize2(this.nicknameText, 32);
			AutoLayout.setTextSize2(this.dyIdText, 24);
			AutoLayout.setMarginTop(this.actionLayout, 12);
			AutoLayout.setTextSize2(this.countText, 24);
			AutoLayout.setMarginRight(this.fansText, 8);
			AutoLayout.setTextSize2(this.fansText, 24);
			AutoLayout.setMarginLeft(this.rightText, 17);
			AutoLayout.setTextSize2(this.rightText, 24);
		}
		if ((dirtyFlags & 0x9L) != 0L) {
			TextViewBindingAdapter.setText(this.awesomeText, monitorAwesomeString);
			TextViewBindingAdapter.setText(this.statusText, statusString);
			// The placeholder drawable is passed along with the source for the image loader to use
			// in place of the avatar.
			ImageLoader.loadImageDp(this.avatarView, monitorImgString, 128, 128, 32, 5, ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.place_img_circle));
			TextViewBindingAdapter.setText(this.nicknameText, monitorNicknameString);
			TextViewBindingAdapter.setText(this.dyIdText, infoLayoutString);
			TextViewBindingAdapter.setText(this.fansText, monitorFans);
		}
	}

	public void setMonitor(DataMonitor monitor) {
		// The field is set before the flag, so the rebind sees the new monitor. 12 is the variable
		// id that setVariable matches.
		this.monitor = monitor;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	public void setViewModel(MonitorListFgVM viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (12 == variableId) {
			setMonitor((DataMonitor) variable);
		} else if (15 == variableId) {
			Integer position = (Integer) variable;
		} else if (26 == variableId) {
			setViewModel((MonitorListFgVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
									int fieldId) {
		// Nothing is observed, so there is no field change to handle.
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		// There are no included bindings, so only this row's own bits count.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning leaves only the full-invalidate bit, which both blocks in executeBindings
			// test.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
}
