/*
 * Binds the search bar, made of a text input, a clear icon, a cancel label and their container, to
 * a search view model held by the superclass. Typing flows through SearchTextWatcher, which copies
 * the text into the view model's keyword and flips showEmpty. That observable sits in registration
 * slot 0, so each flip sets bit 0x01 and the next pass shows or hides the clear icon. Clicks on
 * the icon and on the cancel label go through PositionClickListener to onPositionClick, which
 * calls into the view model. The dirty bits are 0x01 for showEmpty, 0x02 for the view model and
 * 0x04 for full invalidation.
 */
package app.search.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.ui.click2.PositionClickListener;

import com.prilanor.android.module_search.activity.index.SearchViewModel;

public class SearchIndexBinding extends AbstractSearchBinding implements PositionClickListener.OnPositionClick {

    public SearchTextWatcher searchTextWatcher;

    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ConstraintLayout clSearchContent;

    @NonNull
    public final View.OnClickListener clearTextClickListener;
    @NonNull
    public final View.OnClickListener backClickListener;

    public SearchIndexBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings gathers the six tagged views. Indexes 0 and 1 are the root and the content
        // container, and 2 to 5 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SearchIndexBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 1 is the single registration slot, used for showEmpty.
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[2],//ivSearchDelete
                (EditText) bindings[4],//mSearchInput
                (ImageView) bindings[5],//mSearchIcon
                (TextView) bindings[3]//mCancelText
        );

        ivSearchDelete.setTag(null);
        mSearchInput.setTag(null);
        mSearchIcon.setTag(null);

        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);

        clSearchContent = (ConstraintLayout) bindings[1];
        clSearchContent.setTag(null);
        mCancelText.setTag(null);

        // Storing this binding under the library's dataBinding tag lets the library find it again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // set click listeners
        clearTextClickListener = new PositionClickListener(this, CLICK_SEARCH_INPUT_CLEAR);
        backClickListener = new PositionClickListener(this, CLICK_SEARCH_CANCEL_TEXT);

        // The listeners above exist before this call, so the first binding pass has them to
        // attach. invalidateAll sets only bit 0x04.
        invalidateAll();
    }

    /**
     * These are the position ids given to PositionClickListener. onPositionClick switches on them,
     * and any other value does nothing.
     */
    private static final int CLICK_SEARCH_CANCEL_TEXT = 1;
    private static final int CLICK_SEARCH_INPUT_CLEAR = 2;

    @Override
    public final void onPositionClick(int position, @NonNull View view) {
        switch (position) {
            case CLICK_SEARCH_CANCEL_TEXT:
                SearchViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.search();
                }
                break;
            case CLICK_SEARCH_INPUT_CLEAR:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.postViewModelEvent("clear_input_text");
                    viewModel.showEmpty.set(false);
                }
                break;
        }
    }

    /**
     * Taken and cleared under this object's lock in executeBindings. Setters and callbacks OR bits
     * in under the same lock.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableBoolean showEmpty;
        boolean showEmptyValue;
        // Defaults to visible and turns INVISIBLE below when showEmpty is false or absent.
        // Example: typing "a" sets showEmpty to true and the icon shows. Deleting the "a" sets it
        // to false and the icon hides.
        int searchIconVisibility = View.VISIBLE;
        SearchViewModel viewModel;
        SearchTextWatcher realTextWatcher;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;

        // Mask 7 covers all three bits, so showEmpty is re-read and the icon visibility recomputed
        // on any change. The text watcher is rebuilt only under bits 0x06.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModel != null) {
                    // One watcher is created lazily and kept. Later passes only point its value at
                    // the current view model.
                    if (searchTextWatcher == null) {
                        searchTextWatcher = new SearchTextWatcher();
                    }
                    realTextWatcher = searchTextWatcher;
                    realTextWatcher.value = viewModel;
                } else {
                    realTextWatcher = null;
                }
            } else {
                realTextWatcher = null;
            }
            showEmpty = viewModel != null ? viewModel.showEmpty : null;
            // Re-registering on each pass moves the listener to the current view model's
            // showEmpty, or clears slot 0 when there is none.
            updateRegistration(0, showEmpty);
            showEmptyValue = showEmpty != null ? showEmpty.get() : false;
            if ((dirtyFlags & 7L) != 0L) {
                // Records which branch showEmptyValue took as 0x10 or 0x08. Nothing later in this
                // method tests those two bits.
                dirtyFlags |= showEmptyValue ? 0x10L : 0x08L;
            }
            // the clear icon keeps its space while hidden
            if (!showEmptyValue) {
                searchIconVisibility = View.INVISIBLE;
            }
        } else {
            realTextWatcher = null;
        }

        // Sizes, paddings and both click listeners are applied only on full invalidation, not when
        // the view model or showEmpty changes.
        if ((dirtyFlags & 4L) != 0L) {
            // @auto size dp/sp 宽高
            AutoLayout.setPaddingStart(ivSearchDelete, 24);
            AutoLayout.setViewSize(ivSearchDelete, 72, 48);
            AutoLayout.setViewHeight(mSearchInput, 64);
            AutoLayout.setTextSize2(mSearchInput, 24);
            AutoLayout.setPaddingStart(mSearchInput, 28);
            AutoLayout.setPaddingEnd(mSearchInput, 56);
            AutoLayout.setMarginStart(mSearchInput, 8);
            AutoLayout.setMarginEnd(mSearchInput, 24);
            ImageLoader.setDebouncedClickListener((View) mSearchIcon, clearTextClickListener);
            AutoLayout.setMarginEnd(mSearchIcon, 28);
            AutoLayout.setViewSize(mSearchIcon, 24, 24);
            AutoLayout.setViewHeight(clSearchContent, 88);
            ImageLoader.setDebouncedClickListener(mCancelText, backClickListener);
            AutoLayout.setMarginEnd(mCancelText, 24);
            AutoLayout.setTextSize2(mCancelText, 28);
            AutoLayout.setViewSize(mCancelText, 120, 64);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Only the after-change callback is supplied. With no view model, realTextWatcher is
            // null, so all three callbacks passed are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                    this.mSearchInput, null,
                    null,
                    realTextWatcher,
                    null
            );
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.mSearchIcon.setVisibility(searchIconVisibility);
        }
    }

    /**
     * Sets bit 0x02, which reattaches the watcher to the new view model and re-reads showEmpty on
     * the next pass.
     */
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(26 == variableId) {
            setViewModel((SearchViewModel) variable);
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelField((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /** callbacks */

    public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

        public SearchViewModel value;

        @Override
        public void afterTextChanged(@NonNull Editable text) {
            SearchViewModel obj = this.value;
            if (obj == null) {
                throw null;
            } else {
                obj.keyword = text.toString();
                boolean isInputEmpty = text.length() == 0;
                if (isInputEmpty) {
                    obj.showEmpty.set(false);
                    obj.postViewModelEvent("back_to_default");
                } else {
                    obj.showEmpty.set(true);
                }
            }
        }
    }

    private boolean onChangeViewModelField(ObservableBoolean showEmpty, int fieldId) {
        // Only a whole-value change, fieldId 0, marks bit 0x01. Returning true asks the library
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x04, dropping pending bits. 0x04 lies inside both the 7 and the 6
            // masks, so the next pass still redoes everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
