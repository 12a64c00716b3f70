/*
 * Connects the bad-words check screen to a BadWordsCheckViewModel and sends its four button clicks
 * back to that view model. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads only the observables whose bits are set and writes the
 * results to the views, the included action bar and the check-menu binding. Text typed into the
 * input reaches the view model through BadWordsTextWatcher, which updates keyword and hasResult
 * and so changes the check-button label on the next pass.
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.databinding.ActionBarBinding;
import app.layout.AutoLayout;
import app.util.Clipboard;
import app.util.ToastUtil;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding3.ImageLoader;
import app.home.R;
import app.home.click.IndexedClickListener;
import app.starrank.action.BadWordsTextHandler;
import app.home.coroutine.BadWordsCheckJob;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.bean.WordsItem;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

import kotlin.text.StringsKt;

/**
 * Binds the bad-words check screen. Dirty bits: 0x1 isLoading, 0x2 highlightedText, 0x4 hasResult,
 * 0x8 hasBadWords, 0x10 the view model, 0x20 a full invalidate. Every mask read in
 * executeBindings includes 0x20, so a full invalidate alone refreshes every block.
 */
public class BadWordsCheckFragmentBinding extends BadWordsCheckBinding implements IndexedClickListener.ItemClickCallback {

	/**
	 * Slot 17, under the view in slot 0, holds the action-bar include, and slot 18, under the view
	 * in slot 1, holds the check-menu include. The size 19 matches the slot count passed to
	 * mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public BadWordsTextWatcher mBadWordsTextWatcher;
	/**
	 * Starts with every bit set, but the invalidateAll call at the end of the constructor replaces
	 * it with 0x20.
	 */
	public long mDirtyFlags = -1L;
	public final ActionBarBinding actionBar;
	public final LinearLayout firstRow;
	public final LinearLayout secondRow;
	public final TextView titleText;
	public final BadWordsCheckBinding2 checkMenuBinding;
	public final TextView tipText;
	public final LinearLayout thirdRow;
	public final TextView replaceButton;
	public final View divider;
	public final TextView copyButton;
	public final LinearLayout fourthRow;
	public final TextView fourthText;
	public final LinearLayout fifthRow;
	public final TextView checkButtonLabel;
	public final View fifthDivider;
	public final TextView checkButton;
	public final LinearLayout sixthRow;
	/**
	 * Each listener carries the index that IndexedClickListener passes to onItemClick: 1 is on
	 * checkButtonLabel (paste or clear), 2 on checkButton (run the check), 3 on replaceButton
	 * (replace words) and 4 on copyButton (copy).
	 */
	public final View.OnClickListener mCallback1;
	public final View.OnClickListener mCallback4;
	public final View.OnClickListener mCallback2;
	public final View.OnClickListener mCallback3;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(
				19);
		sIncludes.setIncludes(
				0,
				new String[]{"layout_action_bar_with_status_bar"},
				new int[]{17},
				new int[]{app.common.R.layout.layout_action_bar_with_status_bar});
		sIncludes.setIncludes(
				1,
				new String[]{"home_view_check_menu"},
				new int[]{18},
				new int[]{R.layout.home_view_check_menu});
		// Null because no view is looked up by id; every view comes from a tagged slot.
		sViewsWithIds = null;
	}

	public BadWordsCheckFragmentBinding(
			DataBindingComponent bindingComponent,
			View root) {
		// mapBindings fills a 19-slot array in the same index order that the private constructor
		// reads.
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				19,
				sIncludes,
				sViewsWithIds));
	}

	private BadWordsCheckFragmentBinding(
			DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The 4 is the number of observable slots; local ids 0 to 3 are the ones used by
		// updateRegistration and onFieldChange. The input view (slot 4) and countText (slot 12)
		// are stored by the base class.
		super(
				bindingComponent,
				root,
				4,
				(ScrollEditText) bindings[4],
				(TextView) bindings[12]);
		// Clears the tag that mapBindings used to find each view.
		this.editInput.setTag(null);
		actionBar = (ActionBarBinding) bindings[17];
		// Registers the include as a child binding so it shares this binding's lifecycle and
		// rebind pass.
		setContainedBinding(actionBar);
		this.firstRow = (LinearLayout) bindings[0];
		this.firstRow.setTag(null);
		this.secondRow = (LinearLayout) bindings[1];
		this.secondRow.setTag(null);
		this.titleText = (TextView) bindings[10];
		this.titleText.setTag(null);
		this.checkMenuBinding = (BadWordsCheckBinding2) bindings[18];
		setContainedBinding(checkMenuBinding);
		this.tipText = (TextView) bindings[11];
		this.tipText.setTag(null);
		this.thirdRow = (LinearLayout) bindings[13];
		this.thirdRow.setTag(null);
		this.replaceButton = (TextView) bindings[14];
		this.replaceButton.setTag(null);
		this.divider = (View) bindings[15];
		this.divider.setTag(null);
		this.copyButton = (TextView) bindings[16];
		this.copyButton.setTag(null);
		this.fourthRow = (LinearLayout) bindings[2];
		this.fourthRow.setTag(null);
		this.fourthText = (TextView) bindings[3];
		this.fourthText.setTag(null);
		this.fifthRow = (LinearLayout) bindings[5];
		this.fifthRow.setTag(null);
		this.checkButtonLabel = (TextView) bindings[6];
		this.checkButtonLabel.setTag(null);
		this.fifthDivider = (View) bindings[7];
		this.fifthDivider.setTag(null);
		this.checkButton = (TextView) bindings[8];
		this.checkButton.setTag(null);
		this.sixthRow = (LinearLayout) bindings[9];
		this.sixthRow.setTag(null);
		this.countText.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		mCallback1 = new IndexedClickListener(this, 1);
		mCallback4 = new IndexedClickListener(this, 4);
		mCallback2 = new IndexedClickListener(this, 2);
		mCallback3 = new IndexedClickListener(this, 3);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		// Each case reads mViewModel once and does nothing when it is null.
		switch (sourceId) {

			case 1: {
				BadWordsCheckViewModel viewModel = this.mViewModel;
				if (viewModel != null) {
					String string;
					// With no result yet the input is filled from the clipboard; with a result it
					// is cleared. The text is handed to the handler, and the set_edit_text event
					// is posted through the view model.
					if (!viewModel.hasResult.get()) {
						string = Clipboard.INSTANCE.paste();
					} else {
						string = "";
					}
					// The cast assumes getEvent returns a BadWordsTextHandler.
					BadWordsTextHandler badWordsTextHandler = (BadWordsTextHandler) viewModel.getEvent();
					badWordsTextHandler.text = string;
					viewModel.postViewModelEvent("set_edit_text");
				}
				break;
			}
			case 2: {
				BadWordsCheckViewModel viewModel = this.mViewModel;
				if (viewModel != null) {
					boolean empty = viewModel.keyword.length() == 0;
					if (empty) {
						ToastUtil.Companion.showToast("请输入待检测内容");
					} else {
						// Runs BadWordsCheckJob in the view model's scope, so the job is cancelled
						// when the view model is cleared.
						kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
								new BadWordsCheckJob(viewModel));
					}
				}
				break;
			}
			case 3: {
				BadWordsCheckViewModel viewModel = this.mViewModel;
				if (viewModel != null) {
					boolean empty = viewModel.replacedText.length() == 0;
					if (empty) {
						ToastUtil.Companion.showToast("请输入待检测内容");
					} else {
						// Words are applied in list order, each on the output of the previous one.
						// A pinyin that contains a later word is therefore replaced again.
						if (!viewModel.wordsList.isEmpty()) {
							for (WordsItem item : viewModel.wordsList) {
								String text = viewModel.replacedText;
								String words = item.getWords();
								String pinyin = item.getPinyin();
								// replace every occurrence of the word with its pinyin
								int index = StringsKt.indexOf(text, words, 0, false);
								if (index >= 0) {
									int wordLength = words.length();
									// The step is at least 1, so an empty word still moves the
									// search forward.
									int step = wordLength < 1 ? 1 : wordLength;
									// This is only the starting buffer size. It is negative only
									// on int overflow, because a match guarantees wordLength is no
									// more than text.length(). Example: text cabab, word ab,
									// pinyin x gives capacity 5-2+1=4, then matches at 1 and 3,
									// producing cxx.
									int capacity = text.length() - wordLength + pinyin.length();
									if (capacity < 0) {
										throw new OutOfMemoryError();
									}
									StringBuilder builder = new StringBuilder(capacity);
									int start = 0;
									do {
										builder.append(text, start, index).append(pinyin);
										start = index + wordLength;
										// A match can start at text.length() only for an empty
										// word. Stopping here keeps the next search from starting
										// past the end.
										if (index >= text.length()) {
											break;
										}
										index = StringsKt.indexOf(text, words, index + step, false);
									} while (index > 0);
									// Appends whatever follows the last match.
									text = builder.append(text, start, text.length()).toString();
								}
								// Written back after each word so the next word is searched in the
								// replaced text.
								viewModel.replacedText = text;
							}
						}
						// Setting a new value on highlightedText triggers its change callback (bit
						// 0x2), which rewrites countText on the next pass.
						viewModel.highlightedText.set(new SpannableStringBuilder(viewModel.replacedText));
					}
				}
				break;
			}
			case 4: {
				BadWordsCheckViewModel viewModel = this.mViewModel;
				if (viewModel != null) {
					boolean empty = viewModel.replacedText.length() == 0;
					if (empty) {
						ToastUtil.Companion.showToast("请输入待检测内容");
					} else {
						Clipboard.INSTANCE.copy(viewModel.replacedText, "已复制");
					}
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The bits are read and cleared under the lock, so bits set during this pass are kept for
		// the next one instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		BadWordsCheckViewModel viewModel = mViewModel;
		// These defaults are what the views get when the view model is null: false, null drawables
		// and text, and a visible tip.
		BadWordsTextWatcher textWatcher = null;
		boolean isLoadingGet = false;
		Drawable copyButtonBackground = null;
		boolean hasResultGet = false;
		String checkButtonLabelString = null;
		Drawable checkButtonBackground = null;
		SpannableStringBuilder viewModelHighlightedTextGet = null;
		int tipTextVisibility = View.VISIBLE;

		// 0x3f covers the four observable bits, the view-model bit and the full-invalidate bit;
		// the view model is read only when one of them is set.
		if ((dirtyFlags & 0x3fL) != 0L) {

			// The watcher is created once, kept in mBadWordsTextWatcher, and pointed at the
			// current view model on each model change. With no view model, a null watcher is
			// passed on.
			if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
				textWatcher = mBadWordsTextWatcher;
				if (textWatcher == null) {
					textWatcher = new BadWordsTextWatcher();
					mBadWordsTextWatcher = textWatcher;
				}
				textWatcher.viewModel = viewModel;
			}

			long isLoadingFlags = dirtyFlags & 0x31L;
			if (isLoadingFlags != 0L) {
				ObservableBoolean isLoading = null;
				if (viewModel != null) {
					isLoading = viewModel.isLoading;
				}
				// Observes isLoading under local id 0 so its changes come back through
				// onFieldChange case 0. Passing null drops the previous registration.
				updateRegistration(0, isLoading);
				if (isLoading != null) {
					isLoadingGet = isLoading.get();
				}
				if (isLoadingFlags != 0L) {
					if (isLoadingGet) {
						// These bits only record which branch was taken. The hasResult and
						// hasBadWords blocks set bits 0x100 to 0x2000 the same way.
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
				copyButtonBackground = ViewDataBinding.getDrawableFromResource(copyButton,
						isLoadingGet ? R.drawable.bg_5657f0_8dp : R.drawable.bg_a3a4fb_8dp);
			}

			if ((dirtyFlags & 0x32L) != 0L) {
				ObservableField<?> viewModelHighlightedText = null;
				if (viewModel != null) {
					viewModelHighlightedText = viewModel.highlightedText;
				}
				updateRegistration(1, viewModelHighlightedText);
				if (viewModelHighlightedText != null) {
					// The cast assumes highlightedText holds a SpannableStringBuilder.
					viewModelHighlightedTextGet = (SpannableStringBuilder) viewModelHighlightedText.get();
				}
			}

			long hasResultFlags = dirtyFlags & 0x34L;
			if (hasResultFlags != 0L) {
				ObservableBoolean viewModelHasResult = null;
				if (viewModel != null) {
					viewModelHasResult = viewModel.hasResult;
				}
				updateRegistration(2, viewModelHasResult);
				if (viewModelHasResult != null) {
					hasResultGet = viewModelHasResult.get();
				}
				if (hasResultFlags != 0L) {
					if (hasResultGet) {
						dirtyFlags |= 0x800L | 0x2000L;
					} else {
						dirtyFlags |= 0x400L | 0x1000L;
					}
				}

				// The label reads as clear while there is a result, which matches onItemClick case
				// 1: clicking the label clears the input when there is a result and pastes
				// otherwise.
				checkButtonLabelString = checkButtonLabel.getResources().getString(hasResultGet ? R.string.home_str_clear_text : R.string.home_str_pause_text);

				checkButtonBackground = hasResultGet ? ViewDataBinding.getDrawableFromResource(checkButton, R.drawable.bg_5657f0_8dp) : ViewDataBinding.getDrawableFromResource(checkButton, R.drawable.bg_a3a4fb_8dp);
			}

			long hasBadWordsFlags = dirtyFlags & 0x38L;
			if (hasBadWordsFlags != 0L) {
				ObservableBoolean viewModelHasBadWords = null;
				if (viewModel != null) {
					viewModelHasBadWords = viewModel.hasBadWords;
				}
				updateRegistration(3, viewModelHasBadWords);
				boolean hasBadWordsGet = false;
				if (viewModelHasBadWords != null) {
					hasBadWordsGet = viewModelHasBadWords.get();
				}
				if (hasBadWordsFlags != 0L) {
					if (hasBadWordsGet) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}

				// The tip is hidden once bad words are found and shown otherwise, including when
				// there is no view model.
				tipTextVisibility = hasBadWordsGet ? View.GONE : View.VISIBLE;
			}
		}

		// Fixed sizes and the throttled click listeners do not depend on data, so they are applied
		// only on a full invalidate.
		if ((dirtyFlags & 0x20L) != 0L) {
			AutoLayout.setViewHeight(this.editInput, 240);
			AutoLayout.setMarginTop(this.editInput, 16);
			AutoLayout.setPadding(this.editInput, 15);
			AutoLayout.setTextSize2(this.editInput, 28);
			AutoLayout.setTextSize2(this.titleText, 28);
			AutoLayout.setMarginLeft(this.tipText, 12);
			AutoLayout.setTextSize2(this.tipText, 28);
			AutoLayout.setViewHeight(this.thirdRow, 80);
			AutoLayout.setMarginTop(this.thirdRow, 16);
			ImageLoader.setThrottledClickListener(this.replaceButton, mCallback3);
			AutoLayout.setTextSize2(this.replaceButton, 28);
			AutoLayout.setViewWidth(this.divider, 16);
			AutoLayout.setTextSize2(this.copyButton, 28);
			AutoLayout.setMarginHorizontal(this.fourthRow, 24);
			AutoLayout.setMarginTop(this.fourthText, 40);
			AutoLayout.setTextSize2(this.fourthText, 28);
			AutoLayout.setViewHeight(this.fifthRow, 80);
			AutoLayout.setMarginTop(this.fifthRow, 16);
			ImageLoader.setThrottledClickListener(this.checkButtonLabel, mCallback1);
			AutoLayout.setTextSize2(this.checkButtonLabel, 28);
			AutoLayout.setViewWidth(this.fifthDivider, 16);
			AutoLayout.setTextSize2(this.checkButton, 28);
			AutoLayout.setMarginTop(this.sixthRow, 40);
			AutoLayout.setViewHeight(this.countText, 240);
			AutoLayout.setMarginTop(this.countText, 16);
			AutoLayout.setPadding(this.countText, 15);
			AutoLayout.setTextSize2(this.countText, 28);
		}
		// The watcher and the nested menu's view model change only with the view model itself or
		// on a full invalidate.
		if ((dirtyFlags & 0x30L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(this.editInput, null, null, textWatcher, null);
			this.checkMenuBinding.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x38L) != 0L) {
			this.tipText.setVisibility(tipTextVisibility);
		}
		if ((dirtyFlags & 0x31L) != 0L) {
			this.copyButton.setBackground(copyButtonBackground);
			this.copyButton.setOnClickListener(mCallback4);
			// The copy button's background and clickability both follow isLoading.
			this.copyButton.setClickable(isLoadingGet);
		}
		if ((dirtyFlags & 0x34L) != 0L) {
			TextViewBindingAdapter.setText(this.checkButtonLabel, checkButtonLabelString);
			this.checkButton.setBackground(checkButtonBackground);
			this.checkButton.setOnClickListener(mCallback2);
			this.checkButton.setClickable(hasResultGet);
		}
		if ((dirtyFlags & 0x32L) != 0L) {
			TextViewBindingAdapter.setText(this.countText, viewModelHighlightedTextGet);
		}
		// Included bindings run after this one so each applies its own pending changes.
		executeBindingsOn(this.actionBar);
		executeBindingsOn(this.checkMenuBinding);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.actionBar.setLifecycleOwner(lifecycleOwner);
		this.checkMenuBinding.setLifecycleOwner(lifecycleOwner);
	}

	public void setViewModel(BadWordsCheckViewModel viewModel) {
		// The field is set before the flag, so the rebind it requests sees the new model. 26 is
		// the same variable id that setVariable matches.
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (26 == variableId) {
			setViewModel((BadWordsCheckViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
									int fieldId) {
		// The local ids match the updateRegistration calls: 0 is isLoading, 1 highlightedText, 2
		// hasResult and 3 hasBadWords.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelIsLoading(fieldId);
			case 1:
				return onChangeViewModelHighlightedText(fieldId);
			case 2:
				return onChangeViewModelHasResult(fieldId);
			case 3:
				return onChangeViewModelHasBadWords(fieldId);
		}
		return false;
	}

	public final boolean onChangeViewModelHasResult(int fieldId) {
		// fieldId 0 means the whole observable changed. Any other property id marks nothing and
		// returns false; the four handlers below all follow this rule.
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeViewModelIsLoading(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeViewModelHasBadWords(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeViewModelHighlightedText(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		// Also reports true when either included binding still has work pending.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.actionBar.hasPendingBindings()) {
			return true;
		}
		if (this.checkMenuBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning, rather than OR-ing, leaves only the full-invalidate bit, which every
			// block in executeBindings tests.
			mDirtyFlags = 0x20L;
		}
		this.actionBar.invalidateAll();
		this.checkMenuBinding.invalidateAll();
		requestRebind();
	}

	/**
	 * Attached only when a view model exists. afterTextChanged reads viewModel without a null
	 * check, so it relies on executeBindings having set it.
	 */
	public static class BadWordsTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

		public BadWordsCheckViewModel viewModel;

		@Override
		public void afterTextChanged(Editable editable) {
			BadWordsCheckViewModel viewModel = this.viewModel;
			String text = editable.toString();
			viewModel.keyword = text;
			// An empty input sets hasResult to false, which switches the check-button label and
			// background on the next pass.
			viewModel.hasResult.set(text.length() > 0);
		}
	}
}
