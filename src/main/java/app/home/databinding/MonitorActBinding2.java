/*
 * Binds a monitor settings screen to a MonitorActVM: five text inputs, two switches, two buttons
 * and a set of panels whose sizes, texts, visibility and listeners follow the view model's
 * observable fields. Each observable change or setViewModel call ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose mask matches. Three IndexedClickListener instances route taps on the switch row and
 * the two buttons back into onItemClick by id, which opens a dialog or launches an update
 * coroutine in the view model's scope. The included action bar binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package app.home.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ActionBarBinding;
import app.dialog.CommonDialogFragment;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.home.coroutine.MonitorConfigUpdateTask;
import app.home.coroutine.MonitorOptionOneSwitchListener;
import app.home.coroutine.MonitorOptionTwoSwitchListener;
import app.home.coroutine.MonitorSubmitClickListener;
import app.layout.AutoLayout;
import app.layout.listener.TextCallback;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.util.Foreground;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;

/**
 * The base MonitorActBinding supplies viewModel, the five EditText inputs and includedBar, which
 * are passed up from the private constructor.
 */
public class MonitorActBinding2 extends MonitorActBinding implements IndexedClickListener.ItemClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0, the root, includes the action bar layout, and that included binding lands at
		// index 34 of the 35-entry bindings array.
		sIncludes = new ViewDataBinding.IncludedLayouts(35);
		sIncludes.setIncludes(0, new String[]{"layout_action_bar_with_status_bar"},
				new int[]{34}, new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
		// Null means views are found only through their binding tags, not by view id.
		sViewsWithIds = null;
	}

	public final RelativeLayout rootLayout;

	public final LinearLayout layoutPanelOne;

	public final TextView labelOne;

	public final View dividerOne;

	public final LinearLayout layoutPanelTwo;

	public final TextView labelTwo;

	public final View dividerTwo;

	public final LinearLayout layoutPanelThree;

	public final TextView labelThree;

	public final TextView labelFour;

	public final View dividerThree;

	public final LinearLayout layoutPanelFour;

	public final TextView labelFive;

	public final View dividerFour;

	public final LinearLayout layoutPanelFive;

	public final TextView labelSix;

	/**
	 * Tapping this row opens the information dialog (click id 1).
	 */
	public final LinearLayout layoutSwitchRow;

	public final TextView labelSeven;

	/**
	 * Checked exactly when fansTypeIndex is 1, and reports user toggles through
	 * MonitorOptionTwoSwitchListener.
	 */
	public final SwitchCompat switchFirst;

	public final LinearLayout layoutButtonRow;

	/**
	 * Shown and enabled only while isLiveFilter is true; a tap opens the confirm dialog (click id
	 * 2).
	 */
	public final Button buttonFirst;

	public final Space spacerButtons;

	/**
	 * Its background follows isSearchEnabled; a tap starts the config update coroutine (click id
	 * 3).
	 */
	public final Button buttonSecond;

	public final View dividerFive;

	public final LinearLayout layoutPanelSix;

	public final TextView labelEight;

	/**
	 * Checked exactly when likeTypeIndex is 1, and reports user toggles through
	 * MonitorOptionOneSwitchListener.
	 */
	public final SwitchCompat switchSecond;

	public final View dividerSix;

	public final LinearLayout layoutPanelSeven;

	/**
	 * Built once in the constructor and attached only in the 0x800 block of executeBindings.
	 */
	public final View.OnClickListener clickListenerOne;

	public final View.OnClickListener clickListenerTwo;

	public final View.OnClickListener clickListenerThree;

	/**
	 * Bits 0x1 to 0x200 mark local fields 0 to 9: 0x1 fansTypeIndex, 0x2 isSearchEnabled, 0x4
	 * fansDownCount, 0x8 likeUpCount, 0x10 fansUpCount, 0x20 the included bar, 0x40 isLiveFilter,
	 * 0x80 monitorStatus, 0x100 likeDownCount and 0x200 likeTypeIndex. 0x400 marks a new view
	 * model and 0x800 a full invalidate. The constructor's invalidateAll overwrites the -1 start
	 * value with 0x800.
	 */
	public long mDirtyFlags = -1L;

	public MonitorActBinding2(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks root and fills a 35-slot array; the indices used below refer to those
		// slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
	}

	private MonitorActBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 10 is the count of local observable ids (0 to 9) used by updateRegistration and
		// onFieldChange. Slots 11, 19, 15, 27 and 23 become inputOne to inputFive, and slot 34
		// becomes the included action bar.
		super(bindingComponent, root, 10, (EditText) bindings[11], (EditText) bindings[19], (EditText) bindings[15],
				(EditText) bindings[27], (EditText) bindings[23], (ActionBarBinding) bindings[34]);

		// 初始化部分
		inputOne.setTag(null);

		inputTwo.setTag(null);

		inputThree.setTag(null);

		inputFour.setTag(null);

		inputFive.setTag(null);

		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);

		layoutPanelOne = (LinearLayout) bindings[1];
		layoutPanelOne.setTag(null);

		labelOne = (TextView) bindings[10];
		labelOne.setTag(null);

		dividerOne = (View) bindings[12];
		dividerOne.setTag(null);

		layoutPanelTwo = (LinearLayout) bindings[13];
		layoutPanelTwo.setTag(null);

		labelTwo = (TextView) bindings[14];
		labelTwo.setTag(null);

		dividerTwo = (View) bindings[16];
		dividerTwo.setTag(null);

		layoutPanelThree = (LinearLayout) bindings[17];
		layoutPanelThree.setTag(null);

		labelThree = (TextView) bindings[18];
		labelThree.setTag(null);

		labelFour = (TextView) bindings[2];
		labelFour.setTag(null);

		dividerThree = (View) bindings[20];
		dividerThree.setTag(null);

		layoutPanelFour = (LinearLayout) bindings[21];
		layoutPanelFour.setTag(null);

		labelFive = (TextView) bindings[22];
		labelFive.setTag(null);

		dividerFour = (View) bindings[24];
		dividerFour.setTag(null);

		layoutPanelFive = (LinearLayout) bindings[25];
		layoutPanelFive.setTag(null);

		labelSix = (TextView) bindings[26];
		labelSix.setTag(null);

		layoutSwitchRow = (LinearLayout) bindings[28];
		layoutSwitchRow.setTag(null);

		labelSeven = (TextView) bindings[29];
		labelSeven.setTag(null);

		switchFirst = (SwitchCompat) bindings[3];
		switchFirst.setTag(null);

		layoutButtonRow = (LinearLayout) bindings[30];
		layoutButtonRow.setTag(null);

		buttonFirst = (Button) bindings[31];
		buttonFirst.setTag(null);

		spacerButtons = (Space) bindings[32];
		spacerButtons.setTag(null);

		buttonSecond = (Button) bindings[33];
		buttonSecond.setTag(null);

		dividerFive = (View) bindings[4];
		dividerFive.setTag(null);

		layoutPanelSix = (LinearLayout) bindings[5];
		layoutPanelSix.setTag(null);

		labelEight = (TextView) bindings[6];
		labelEight.setTag(null);

		switchSecond = (SwitchCompat) bindings[7];
		switchSecond.setTag(null);

		dividerSix = (View) bindings[8];
		dividerSix.setTag(null);

		layoutPanelSeven = (LinearLayout) bindings[9];
		layoutPanelSeven.setTag(null);

		// Lets the data binding library find this binding again from the root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);

		// The numbers are the ids onItemClick switches on: clickListenerOne (2) goes on
		// buttonFirst, clickListenerTwo (3) on buttonSecond and clickListenerThree (1) on
		// layoutSwitchRow.
		clickListenerOne = new IndexedClickListener(this, 2);
		clickListenerTwo = new IndexedClickListener(this, 3);
		clickListenerThree = new IndexedClickListener(this, 1);

		// Sets 0x800 and requests a rebind, so the first executeBindings applies every size and
		// listener.
		invalidateAll();
	}

	@Override
	public final void onItemClick(int id, View v) {
		MonitorActVM viewModel;
		Activity foregroundActivity;
		CommonDialogFragment dialog;
		String logMessage = "activity\u683c\u5f0f\u4e0d\u6b63\u786e";
		switch (id) {
			// Id 1, layoutSwitchRow: shows a one-button information dialog with no OK listener.
			case 1:
				viewModel = this.viewModel;
				if ((viewModel != null ? 1 : 0) != 0) {
					foregroundActivity = Foreground.getInstance().getTopActivity();
					dialog = new CommonDialogFragment();
					dialog.layoutType = 1;
					dialog.title = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.star_know_dialog_title);
					dialog.showTitle = true;
					dialog.content = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.star_know_dialog_content);
					dialog.okText = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.star_know_dialog_confirm);
					dialog.okClickListener = null;
					// The dialog is shown only when the top activity is non-null and an
					// AppCompatActivity, and the method then returns. Otherwise control falls
					// through to Log.e, with the null-activity message or, for other activity
					// types, the default one.
					if (ImageLoader.isNull((Object) foregroundActivity)) {
						logMessage = "activity\u4e3a\u7a7a";
					} else {
						Log.i("Builder", CommonDialogFragment.class.getSimpleName());
						if (foregroundActivity instanceof AppCompatActivity) {
							dialog.show(((AppCompatActivity) foregroundActivity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
							return;
						}
					}
					Log.e("CommonDialogFragment", logMessage);
				}
				break;
			// Id 2, buttonFirst: shows a confirm/cancel dialog whose OK button runs
			// MonitorSubmitClickListener on the view model.
			case 2:
				viewModel = this.viewModel;
				if ((viewModel != null ? 1 : 0) != 0) {
					foregroundActivity = Foreground.getInstance().getTopActivity();
					dialog = new CommonDialogFragment();
					dialog.layoutType = 2;
					dialog.content = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.star_delete_dialog_content);
					dialog.okText = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.common_confirm);
					dialog.okClickListener = new MonitorSubmitClickListener(viewModel);
					dialog.cancelText = Foreground.getInstance().getTopActivity().getString(com.lorlavel.android.R.string.common_cancel);
					dialog.cancelClickListener = null;
					if (ImageLoader.isNull((Object) foregroundActivity)) {
						logMessage = "activity\u4e3a\u7a7a";
					} else {
						Log.i("Builder", CommonDialogFragment.class.getSimpleName());
						if (foregroundActivity instanceof AppCompatActivity) {
							dialog.show(((AppCompatActivity) foregroundActivity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
							return;
						}
					}
					Log.e("CommonDialogFragment", logMessage);
				}
				break;
			// Id 3, buttonSecond: launches MonitorConfigUpdateTask in viewModelScope, so the
			// coroutine is cancelled when the view model is cleared.
			case 3:
				viewModel = this.viewModel;
				// Taps are ignored while isSearchEnabled is true, that is while the settings still match
				// the saved ones.
				if ((viewModel != null ? 1 : 0) != 0 && !viewModel.isSearchEnabled.get()) {
					// The three values are passed as text through String.valueOf, so a
					// monitorStatus of 1 arrives as "1" and a null value as "null".
					kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
							new MonitorConfigUpdateTask(viewModel,
									String.valueOf(viewModel.searchKeyword.get()), String.valueOf(viewModel.monitorStatus.get()),
									String.valueOf(viewModel.remark.get())));
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void executeBindings() {
		long flags;
		// Reads and clears the bits under the lock, so a change arriving during this pass sets
		// fresh bits for the next pass instead of being lost.
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// These locals keep their null, 0 or false defaults when their block is skipped; the
		// matching apply step further down checks the same mask, so those defaults are never
		// written to the views.
		String remarkText = null;
		String guideText = null;
		String startTimeText = null;
		String endTimeText = null;

		TextCallback sharedInputCallback = null;
		TextCallback inputTwoCallback = null;
		TextCallback inputFourCallback = null;
		TextCallback inputFiveCallback = null;
		MonitorOptionTwoSwitchListener switchListenerTwo = null;
		MonitorOptionOneSwitchListener switchListenerOne = null;

		MonitorActVM viewModel = this.viewModel;
		Drawable saveButtonBg = null;

		int rowVisibility = 0;
		int alternateVisibility = 0;
		int buttonVisibility = 0;

		boolean isIndexOne = false;
		boolean isRecord = false;
		boolean isMonitorOption = false;

		// 0xFDF covers every bit from 0x1 to 0x800 except 0x20, the included bar's bit.
		if ((0xFDFL & flags) != 0L) {
			// Listeners are read only from a non-null view model. With a null view model they stay
			// null, and the apply step under 0xC00 then sets null listeners on the inputs and
			// switches. New switch listener objects are created on every such pass.
			if ((flags & 0xC00L) != 0L && viewModel != null) {
				inputTwoCallback = viewModel.fansDownWatcher;
				switchListenerTwo = new MonitorOptionTwoSwitchListener(viewModel);
				switchListenerOne = new MonitorOptionOneSwitchListener(viewModel);
				inputFiveCallback = viewModel.likeUpWatcher;
				inputFourCallback = viewModel.likeDownWatcher;
				sharedInputCallback = viewModel.fansUpWatcher;
			}
			if ((flags & 0xC01L) != 0L) {
				ObservableInt monitorOptionIndex = viewModel != null ? viewModel.fansTypeIndex : null;
				// Registers local id 0 on the current fansTypeIndex so later changes to it reach
				// onFieldChange; the same pattern repeats for ids 1 to 9 below.
				updateRegistration(0, monitorOptionIndex);
				// A missing field counts as 0, so switchFirst ends up unchecked.
				isIndexOne = (monitorOptionIndex != null ? monitorOptionIndex.get() : 0) == 1;
			}
			if ((0xC02L & flags) != 0L) {
				ObservableBoolean searchMode = viewModel != null ? viewModel.isSearchEnabled : null;
				updateRegistration(1, searchMode);
				boolean isEnabled = (searchMode != null ? searchMode.get() : false);
				if ((0xC02L & flags) != 0L) {
					flags |= isEnabled ? 0x2000L : 0x1000L;
				}
				// When isSearchEnabled is true, buttonSecond gets the first drawable; otherwise it gets
				// the second.
				if (isEnabled) {
					saveButtonBg = ViewDataBinding.getDrawableFromResource(this.buttonSecond, DrawableIds.bg_8384f8_8dp);
				} else {
					saveButtonBg = ViewDataBinding.getDrawableFromResource(this.buttonSecond, DrawableIds.bg_5657f0_8dp);
				}
			}
			if ((0xC04L & flags) != 0L) {
				ObservableField<String> remarkField = viewModel != null ? viewModel.fansDownCount : null;
				updateRegistration(2, remarkField);
				remarkText = remarkField != null ? (String) remarkField.get() : null;
			}
			if ((0xC08L & flags) != 0L) {
				ObservableField<String> tagField = viewModel != null ? viewModel.likeUpCount : null;
				updateRegistration(3, tagField);
				guideText = tagField != null ? (String) tagField.get() : null;
			}
			if ((0xC10L & flags) != 0L) {
				ObservableField<String> startTimeField = viewModel != null ? viewModel.fansUpCount : null;
				updateRegistration(4, startTimeField);
				startTimeText = startTimeField != null ? (String) startTimeField.get() : null;
			}
			if ((0xC40L & flags) != 0L) {
				ObservableBoolean recordMode = viewModel != null ? viewModel.isLiveFilter : null;
				updateRegistration(6, recordMode);
				isRecord = (recordMode != null ? recordMode.get() : false);
				if ((0xC40L & flags) != 0L) {
					flags |= isRecord ? 0x20000L : 0x10000L;
				}
				// 8 is View.GONE. With isLiveFilter false, buttonFirst and the spacer are hidden and
				// buttonFirst is disabled.
				buttonVisibility = !isRecord ? 8 : 0;
			}
			if ((0xC80L & flags) != 0L) {
				ObservableField<Integer> monitorField = viewModel != null ? viewModel.monitorStatus : null;
				updateRegistration(7, monitorField);
				Integer monitorVal = monitorField != null ? (Integer) monitorField.get() : null;
				// safeUnbox reads a null monitorStatus as 0, so only the value 1 shows the rows. For
				// example, null or 2 gives rowVisibility GONE and alternateVisibility VISIBLE.
				boolean isNotification = (ViewDataBinding.safeUnbox(monitorVal) == 1);
				if ((0xC80L & flags) != 0L) {
					flags |= isNotification ? 0x80000L : 0x40000L;
				}
				if ((0xC80L & flags) != 0L) {
					flags |= isNotification ? 0x8000L : 0x4000L;
				}
				rowVisibility = isNotification ? 0 : 8;
				alternateVisibility = isNotification ? 8 : 0;
			}
			if ((0xD00L & flags) != 0L) {
				ObservableField<String> endTimeField = viewModel != null ? viewModel.likeDownCount : null;
				updateRegistration(8, endTimeField);
				endTimeText = endTimeField != null ? (String) endTimeField.get() : null;
			}
			if ((0xE00L & flags) != 0L) {
				ObservableInt statusField = viewModel != null ? viewModel.likeTypeIndex : null;
				updateRegistration(9, statusField);
				int statusVal = statusField != null ? statusField.get() : 0;
				// As with fansTypeIndex, only a likeTypeIndex of 1 checks switchSecond, and a
				// missing field counts as 0.
				isMonitorOption = statusVal == 1;
			}
		}

		// Runs only after invalidateAll. Fixed sizes, paddings and margins go through AutoLayout,
		// and the three click listeners are attached here rather than on every view model change.
		if ((0x800L & flags) != 0L) {
			AutoLayout.setTextSize2(inputOne, 0x1C);
			AutoLayout.setTextSize2(inputTwo, 0x1C);
			AutoLayout.setTextSize2(inputThree, 0x1C);
			AutoLayout.setTextSize2(inputFour, 0x1C);
			AutoLayout.setTextSize2(inputFive, 0x1C);
			AutoLayout.setViewHeight(layoutPanelOne, 0x60);
			AutoLayout.setPaddingLeft(layoutPanelOne, 0x14);
			AutoLayout.setPaddingRight(layoutPanelOne, 0x14);
			AutoLayout.setTextSize2(labelOne, 0x1C);
			AutoLayout.setViewHeight(dividerOne, 0x1);
			AutoLayout.setViewHeight(layoutPanelTwo, 0x60);
			AutoLayout.setPaddingLeft(layoutPanelTwo, 0x14);
			AutoLayout.setPaddingRight(layoutPanelTwo, 0x14);
			AutoLayout.setTextSize2(labelTwo, 0x1C);
			AutoLayout.setViewHeight(dividerTwo, 0x1);
			AutoLayout.setViewHeight(layoutPanelThree, 0x60);
			AutoLayout.setPaddingLeft(layoutPanelThree, 0x14);
			AutoLayout.setPaddingRight(layoutPanelThree, 0x14);
			AutoLayout.setTextSize2(labelThree, 0x1C);
			AutoLayout.setTextSize2(labelFour, 0x1C);
			AutoLayout.setViewHeight(dividerThree, 0x1);
			AutoLayout.setViewHeight(layoutPanelFour, 0x60);
			AutoLayout.setPaddingLeft(layoutPanelFour, 0x14);
			AutoLayout.setPaddingRight(layoutPanelFour, 0x14);
			AutoLayout.setTextSize2(labelFive, 0x1C);
			AutoLayout.setViewHeight(dividerFour, 0x1);
			AutoLayout.setViewHeight(layoutPanelFive, 0x60);
			AutoLayout.setPaddingLeft(layoutPanelFive, 0x14);
			AutoLayout.setPaddingRight(layoutPanelFive, 0x14);
			AutoLayout.setTextSize2(labelSix, 0x1C);
			ImageLoader.setDebouncedClickListener(layoutSwitchRow, clickListenerThree);
			AutoLayout.setMarginTop(layoutSwitchRow, 0x60);
			AutoLayout.setMarginLeft(labelSeven, 0x4);
			AutoLayout.setTextSize2(labelSeven, 0x1C);
			AutoLayout.setViewHeight(layoutButtonRow, 0x62);
			AutoLayout.setPaddingBottom(layoutButtonRow, 0x8);
			AutoLayout.setPaddingLeft(layoutButtonRow, 0x18);
			AutoLayout.setPaddingRight(layoutButtonRow, 0x18);
			AutoLayout.setPaddingTop(layoutButtonRow, 0x8);
			AutoLayout.setViewHeight(buttonFirst, 0x50);
			ImageLoader.setDebouncedClickListener(buttonFirst, clickListenerOne);
			AutoLayout.setTextSize2(buttonFirst, 0x1C);
			AutoLayout.setViewHeight(buttonSecond, 0x50);
			ImageLoader.setDebouncedClickListener(buttonSecond, clickListenerTwo);
			AutoLayout.setTextSize2(buttonSecond, 0x1C);
			AutoLayout.setViewHeight(dividerFive, 0x1);
			AutoLayout.setViewHeight(layoutPanelSix, 0x60);
			AutoLayout.setPaddingLeft(layoutPanelSix, 0x14);
			AutoLayout.setPaddingRight(layoutPanelSix, 0x14);
			AutoLayout.setTextSize2(labelEight, 0x1C);
			AutoLayout.setViewHeight(dividerSix, 0x1);
			AutoLayout.setViewHeight(layoutPanelSeven, 0x60);
			AutoLayout.setPaddingLeft(layoutPanelSeven, 0x14);
			AutoLayout.setPaddingRight(layoutPanelSeven, 0x14);
		}

		if ((0xC00L & flags) != 0L) {
			// inputOne and inputThree share the fansUpWatcher callback, while inputTwo, inputFour
			// and inputFive each get their own watcher.
			ImageLoader.setTextChangedListener(inputOne, sharedInputCallback, true);
			ImageLoader.setTextChangedListener(inputTwo, inputTwoCallback, true);
			ImageLoader.setTextChangedListener(inputThree, sharedInputCallback, true);
			ImageLoader.setTextChangedListener(inputFour, inputFourCallback, true);
			ImageLoader.setTextChangedListener(inputFive, inputFiveCallback, true);
			switchFirst.setOnCheckedChangeListener(switchListenerTwo);
			switchSecond.setOnCheckedChangeListener(switchListenerOne);
		}
		if ((0xC04L & flags) != 0L) {
			// Each input's text comes from one observable string: inputTwo from fansDownCount,
			// inputThree from fansUpCount, inputFour from likeDownCount and inputFive from
			// likeUpCount.
			TextViewBindingAdapter.setText(inputTwo, remarkText);
		}
		if ((0xC80L & flags) != 0L) {
			// dividerOne and layoutPanelSeven use alternateVisibility, so they are visible exactly
			// when the other rows are hidden, and the reverse.
			inputTwo.setVisibility(rowVisibility);
			layoutPanelOne.setVisibility(rowVisibility);
			dividerOne.setVisibility(alternateVisibility);
			layoutPanelTwo.setVisibility(rowVisibility);
			dividerTwo.setVisibility(rowVisibility);
			layoutPanelThree.setVisibility(rowVisibility);
			dividerThree.setVisibility(rowVisibility);
			dividerFive.setVisibility(rowVisibility);
			layoutPanelSix.setVisibility(rowVisibility);
			dividerSix.setVisibility(rowVisibility);
			layoutPanelSeven.setVisibility(alternateVisibility);
		}
		if ((0xC10L & flags) != 0L) {
			TextViewBindingAdapter.setText(inputThree, startTimeText);
		}
		if ((0xD00L & flags) != 0L) {
			TextViewBindingAdapter.setText(inputFour, endTimeText);
		}
		if ((0xC08L & flags) != 0L) {
			TextViewBindingAdapter.setText(inputFive, guideText);
		}
		if ((0xC01L & flags) != 0L) {
			// Compares first, so the switch is touched only when view and model disagree. When
			// they differ, the listener attached under 0xC00 also receives this programmatic
			// change; on a new view model, that step runs earlier in the same pass.
			CompoundButton firstButton = switchFirst;
			if (firstButton.isChecked() != isIndexOne) {
				firstButton.setChecked(isIndexOne);
			}
		}
		if ((0xC40L & flags) != 0L) {
			// buttonFirst is enabled exactly when it is visible: isLiveFilter true gives enabled
			// and visibility 0.
			buttonFirst.setEnabled(isRecord);
			buttonFirst.setVisibility(buttonVisibility);
			spacerButtons.setVisibility(buttonVisibility);
		}
		if ((0xC02L & flags) != 0L) {
			this.buttonSecond.setBackground(saveButtonBg);
		}
		if ((0xE00L & flags) != 0L) {
			CompoundButton secondButton = this.switchSecond;
			if (secondButton.isChecked() != isMonitorOption) {
				secondButton.setChecked(isMonitorOption);
			}
		}
		// Runs the included action bar's own pending bindings after this layout's.
		executeBindingsOn(this.includedBar);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedBar.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Stores the view model, marks 0x400 so every view-model-dependent block reruns, notifies
	 * observers of variable id 26 and schedules a rebind. The field registrations move to the new
	 * view model during that rebind.
	 */
	public void setViewModel(MonitorActVM viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		if (26 != variableId) {
			return false;
		}
		setViewModel((MonitorActVM) value);
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				ObservableInt optionIndex = (ObservableInt) object;
				return onChangeFirstSwitchState(fieldId);
			case 1:
				ObservableBoolean searchMode = (ObservableBoolean) object;
				return onChangeSubmitting(fieldId);
			case 2:
				ObservableField<String> remarkField = (ObservableField<String>) object;
				return onChangeInputTwoText(fieldId);
			case 3:
				ObservableField<String> tagField2 = (ObservableField<String>) object;
				return onChangeInputFiveText(fieldId);
			case 4:
				ObservableField<String> startTimeField = (ObservableField<String>) object;
				return onChangeInputThreeText(fieldId);
			case 5:
				ActionBarBinding actionBar = (ActionBarBinding) object;
				return onChangeIncludedBar(fieldId);
			case 6:
				ObservableBoolean recordMode = (ObservableBoolean) object;
				return onChangeCanDelete(fieldId);
			case 7:
				ObservableField<Integer> monitorField = (ObservableField<Integer>) object;
				return onChangeDisplayMode(fieldId);
			case 8:
				ObservableField<String> endTimeField = (ObservableField<String>) object;
				return onChangeInputFourText(fieldId);
			case 9:
				ObservableInt statusField2 = (ObservableInt) object;
				return onChangeSecondSwitchState(fieldId);
			default:
				return false;
		}
	}

	/**
	 * Each onChange handler reacts only to fieldId 0, the whole-object change that observable
	 * fields report, and ORs in its bit under the lock. Any other field id returns false and
	 * schedules nothing.
	 */
	public final boolean onChangeIncludedBar(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeCanDelete(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeInputTwoText(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeInputThreeText(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSecondSwitchState(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDisplayMode(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeInputFourText(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) return true;
		}
		if (includedBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public final boolean onChangeInputFiveText(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x800L;
		}
		includedBar.invalidateAll();
		requestRebind();
	}

	public final boolean onChangeSubmitting(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeFirstSwitchState(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
