/*
 * Binds a monitor screen with tabs, a pager, a search field and several buttons to a
 * MonitorListVM. Two ObservableFields of the view model are observed as local fields 0 and 1.
 * Their changes, a new view model and full invalidation set bits 1, 2, 4 and 8, and
 * executeBindings refreshes the hint, the search text with its clear icon, and the text watcher
 * according to those bits. Sizes and four debounced click listeners are applied only on bit 8, and
 * each click reaches onItemClick by listener id.
 */
package app.home.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import app.dialog.CommonDialogFragment;
import app.layout.AutoLayout;
import app.layout.listener.TextCallback;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.home.click.IndexedClickListener;
import app.util.Foreground;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

public class MonitorListBinding extends MonitorListFragmentBinding3 implements IndexedClickListener.ItemClickCallback {
	/**
	 * Maps the status bar view's id to slot 17, which the superclass receives as a plain View.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// Views
	public final RelativeLayout statusBarLayout;
	public final RelativeLayout titleBarLayout;
	public final LinearLayout tabContainer;
	public final ImageView clearButton;
	public final View dividerView;
	public final TextView searchButton;
	public final ImageView backButton;
	public final ImageView refreshButton;
	public final LinearLayout refreshLayout;
	public final ImageView moreIcon;
	public final LinearLayout moreButton;
	public final TextView moreText;
	public final ImageView arrowIcon;
	public final LinearLayout contentLayout;
	public final View.OnClickListener onClickClear;
	public final View.OnClickListener onClickSearch;
	public final View.OnClickListener onClickRefresh;
	public final View.OnClickListener onClickMore;
	// Flags
	public long dirtyFlags = -1L;

	/**
	 * 构造方法
	 */
	public MonitorListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}

	private MonitorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 17, 10, 16 and 12 go to the superclass as status bar, tab layout, pager and search
		// field; the 2 reserves the two observed fields.
		super(bindingComponent, root, 2, (View) bindings[17], (TabLayout) bindings[10], (ViewPager) bindings[16], (EditText) bindings[12]);
		this.statusBarLayout = (RelativeLayout) bindings[0];
		this.statusBarLayout.setTag(null);
		this.titleBarLayout = (RelativeLayout) bindings[1];
		this.titleBarLayout.setTag(null);
		this.tabContainer = (LinearLayout) bindings[11];
		this.tabContainer.setTag(null);
		this.clearButton = (ImageView) bindings[13];
		this.clearButton.setTag(null);
		this.dividerView = (View) bindings[14];
		this.dividerView.setTag(null);
		this.searchButton = (TextView) bindings[15];
		this.searchButton.setTag(null);
		this.backButton = (ImageView) bindings[2];
		this.backButton.setTag(null);
		this.refreshButton = (ImageView) bindings[3];
		this.refreshButton.setTag(null);
		this.refreshLayout = (LinearLayout) bindings[4];
		this.refreshLayout.setTag(null);
		this.moreIcon = (ImageView) bindings[5];
		this.moreIcon.setTag(null);
		this.moreButton = (LinearLayout) bindings[6];
		this.moreButton.setTag(null);
		this.moreText = (TextView) bindings[7];
		this.moreText.setTag(null);
		this.arrowIcon = (ImageView) bindings[8];
		this.arrowIcon.setTag(null);
		this.contentLayout = (LinearLayout) bindings[9];
		this.contentLayout.setTag(null);
		tabLayout.setTag(null);
		viewPager.setTag(null);
		searchEdit.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// These ids are what onItemClick switches on: 3 clear, 4 search, 1 the refresh button, 2
		// the more button.
		this.onClickClear = new IndexedClickListener(this, 3);
		this.onClickSearch = new IndexedClickListener(this, 4);
		this.onClickRefresh = new IndexedClickListener(this, 1);
		this.onClickMore = new IndexedClickListener(this, 2);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(ViewIds.ll_status_bar, 17);
	}

	/**
	 * 数据绑定
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		TextCallback vmSearchWatcher = null;
		MonitorListVM viewModel = this.viewModel;
		ObservableField<String> vmTitle = null;
		String vmHint = null;
		String searchContent = null;
		int clearIconVisibility = 0;
		// Mask 15 is any bit at all. Each inner mask joins the bit feeding one output with 4 and
		// 8, so a new view model or full invalidation recomputes everything.
		if ((dirtyFlags & 15) != 0) {
			if ((dirtyFlags & 12) != 0) {
				if (viewModel != null) {
					vmSearchWatcher = viewModel.searchWatcher;
				}
			}

			if ((dirtyFlags & 13) != 0) {
				if (viewModel != null) vmTitle = viewModel.unusedContent;
				// Registering on every pass moves the observer to the current view model's field;
				// with no view model the field is null and the hint stays null.
				updateRegistration(0, vmTitle);
				if (vmTitle != null) vmHint = vmTitle.get();
			}

			if ((dirtyFlags & 14) != 0) {
				ObservableField<String> vmSearch = null;
				if (viewModel != null) vmSearch = viewModel.searchContent;
				updateRegistration(1, vmSearch);
				if (vmSearch != null) searchContent = vmSearch.get();
				// Empty or null search text gives 4 (View.INVISIBLE), so the clear icon keeps its
				// space; any text gives 0 (View.VISIBLE).
				clearIconVisibility = TextUtils.isEmpty(searchContent) ? 4 : 0;
				if ((dirtyFlags & 14) != 0) {
					dirtyFlags |= TextUtils.isEmpty(searchContent) ? 32L : 16L;
				}
			}
		}
		//自适应的设置
		if ((dirtyFlags & 8) != 0) {
			AutoLayout.setViewHeight(titleBarLayout, 564);
			AutoLayout.setMarginTop(tabContainer, 16);
			AutoLayout.setViewHeight(tabContainer, 88);
			AutoLayout.setMarginLeft(tabContainer, 24);
			AutoLayout.setMarginRight(tabContainer, 24);
			ImageLoader.setDebouncedClickListener(clearButton, onClickClear);
			AutoLayout.setPaddingTop(clearButton, 32);
			AutoLayout.setPaddingBottom(clearButton, 32);
			AutoLayout.setPaddingLeft(clearButton, 14);
			AutoLayout.setPaddingRight(clearButton, 14);
			AutoLayout.setViewSize(clearButton, 52, 88);
			AutoLayout.setMarginTop(dividerView, 16);
			AutoLayout.setMarginBottom(dividerView, 16);
			AutoLayout.setViewWidth(searchButton, 144);
			AutoLayout.setTextSize(searchButton, 28);
			ImageLoader.setDebouncedClickListener(searchButton, onClickSearch);
			AutoLayout.setViewHeight(backButton, 498);
			AutoLayout.setPaddingLeft(refreshButton, 24);
			ImageLoader.setDebouncedClickListener(refreshButton, onClickRefresh);
			AutoLayout.setMarginTop(refreshButton, 20);
			AutoLayout.setViewSize(refreshButton, 72, 48);
			AutoLayout.setMarginTop(refreshLayout, 202);
			AutoLayout.setViewSize(moreIcon, 260, 60);
			ImageLoader.setDebouncedClickListener(moreButton, onClickMore);
			AutoLayout.setMarginTop(moreButton, 14);
			AutoLayout.setViewSize(moreButton, 146, 43);
			AutoLayout.setTextSize(moreText, 24);
			AutoLayout.setMarginLeft(arrowIcon, 8);
			AutoLayout.setViewSize(arrowIcon, 20, 20);
			AutoLayout.setMarginTop(contentLayout, 358);
			AutoLayout.setViewHeight(tabLayout, 72);
			AutoLayout.setMarginLeft(tabLayout, 156);
			AutoLayout.setMarginRight(tabLayout, 156);
			AutoLayout.setMarginTop(tabLayout, 18);
			AutoLayout.setPaddingLeft(tabLayout, 20);
			AutoLayout.setPaddingRight(tabLayout, 20);
			AutoLayout.setMarginTop(viewPager, 16);
			AutoLayout.setPaddingLeft(searchEdit, 24);
			AutoLayout.setTextSize(searchEdit, 28);
		}
		if ((dirtyFlags & 14) != 0) {
			clearButton.setVisibility(clearIconVisibility);
			// TextViewBindingAdapter.setText skips unchanged text, so writing back what the user
			// just typed does not reset the field.
			TextViewBindingAdapter.setText(searchEdit, searchContent);
		}
		if ((dirtyFlags & 13) != 0) {
			// The hint comes from the field read as vmTitle, local field 0.
			searchEdit.setHint(vmHint);
		}
		if ((dirtyFlags & 12) != 0) {
			// Reattached only when the view model or full state changes, since the watcher is a
			// plain field of the view model and is not observed.
			ImageLoader.setTextChangedListener(searchEdit, vmSearchWatcher, false);
		}
	}


	public void setViewModel(MonitorListVM viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 4 falls in all three inner masks, so a new view model re-reads both fields and
			// the watcher.
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (26 == variableId) {
			setViewModel((MonitorListVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids follow the updateRegistration calls: 0 is the hint source and 1 the
		// search content; other ids are ignored.
		switch (localFieldId) {
			case 0:
				return onChangeVmTitle(fieldId);
			case 1:
				return onChangeVmHint(fieldId);
		}
		return false;
	}

	public final boolean onChangeVmTitle(int fieldId) {
		// Only fieldId 0, which ObservableField reports for a whole-value change, marks bit 1;
		// other ids return false, so no rebind is scheduled.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		return true;
	}

	public final boolean onChangeVmHint(int fieldId) {
		// Same rule for the search content field; it marks bit 2, so only the clear icon and
		// search text refresh.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		return true;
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
			// Bit 8 alone satisfies every mask (8, 12, 13, 14, 15), so one pass rebuilds every
			// binding and reapplies sizes and listeners.
			dirtyFlags = 8L;
		}
		requestRebind();
	}


	@Override
	public final void onItemClick(int viewId, View view) {
		switch (viewId) {
			case 3:
				MonitorListVM clearViewModel = this.viewModel;
				boolean clearHasViewModel = clearViewModel != null;
				if (clearHasViewModel) {
					// Clearing the observed field fires local field 1, which later hides the clear
					// icon and empties the edit text.
					clearViewModel.searchContent.set("");
				}
				break;
			case 4:
				MonitorListVM searchViewModel = this.viewModel;
				boolean searchHasViewModel = searchViewModel != null;
				if (searchHasViewModel) {
					searchViewModel.postSearchContent();
				}
				break;
			case 1:
				// Reached from the button bound to onClickRefresh; it posts the finish_activity
				// event through the BaseViewModel API.
				BaseViewModel backViewModel = this.viewModel;
				boolean backHasViewModel = backViewModel != null;
				if (backHasViewModel) {
					backViewModel.postViewModelEvent("finish_activity");
				}
				break;
			case 2:
				MonitorListVM guideViewModel = this.viewModel;
				boolean guideHasViewModel = guideViewModel != null;
				if (guideHasViewModel) {
					// 弹出使用说明对话框
					Activity activity = Foreground.getInstance().getTopActivity();
					// The dialog is configured through its fields before show; title, content and
					// button text are read from the top activity's resources.
					CommonDialogFragment dialog = new CommonDialogFragment();
					dialog.layoutId = com.lorlavel.android.R.layout.view_video_learn;
					dialog.cancelable = false;
					dialog.widthPercent = 0.8;
					dialog.layoutType = 3;
					dialog.buttonMode = 1;
					dialog.title = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.monitor_use_guide_title);
					dialog.content = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.monitor_use_intro);
					dialog.okText = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.monitor_use_confirm);
					dialog.okClickListener = null;
					String message;
					// Only an AppCompatActivity can host the dialog through its support fragment
					// manager; a missing or other activity falls through to an error log.
					if (ImageLoader.isNull(activity)) {
						message = "activity\u4e3a\u7a7a";
					} else {
						Log.i("Builder", CommonDialogFragment.class.getSimpleName());
						if (activity instanceof AppCompatActivity) {
							dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
							return;
						}
						message = "activity\u683c\u5f0f\u4e0d\u6b63\u786e";
					}
					Log.e("CommonDialogFragment", message);
				}
				break;
		}
	}
}
