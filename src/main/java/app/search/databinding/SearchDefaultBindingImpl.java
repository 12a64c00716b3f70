/*
 * Binds the default search screen's view model to its views and tracks what changed in a bit mask
 * of dirty flags. Changes arrive through setViewModel or through onFieldChange callbacks from four
 * registered observables. Each sets one bit and asks for a rebind. executeBindings then takes and
 * clears the mask, re-reads only the inputs whose bits are set, and pushes them into the two flow
 * layouts. Bit 0x01 is history tags, 0x02 hot tags, 0x04 showEmpty, 0x08 showContent, 0x10 the
 * view model itself and 0x20 a full invalidation, which also applies fixed sizes and margins.
 */
package app.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

import com.prilanor.android.module_search.bean.SearchTagItem;
import com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

public class SearchDefaultBindingImpl extends SearchDefaultBinding {


    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout clContainer;

    public SearchDefaultBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings collects the layout's five tagged views into an array, which the private
        // constructor unpacks. Index 0 is the scroll view, and 1 to 4 are the container, the
        // title, the history layout and the hot layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SearchDefaultBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 is the number of observable registration slots, matching slots 0 to 3 used by
        // updateRegistration in executeBindings.
        super(
                bindingComponent,
                root,
                4,
                (TextView) bindings[2],//tvTitle
                (SearchFlowLayoutView) bindings[3],//flowLayoutHistory
                (SearchFlowLayoutView) bindings[4]//flowLayoutHot
        );
        scrollView = (NestedScrollView) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find each view.
        scrollView.setTag(null);

        clContainer = (ConstraintLayout) bindings[1];
        clContainer.setTag(null);
        tvTitle.setTag(null);
        flowLayoutHistory.setTag(null);
        flowLayoutHot.setTag(null);

        // Storing this binding under the library's dataBinding tag lets the library find the
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Leaves only bit 0x20 set, which lies inside every read mask in executeBindings, so the
        // first pass reads all four observables and applies the sizes.
        invalidateAll();
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     * Setters and callbacks write it under this object's monitor.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableField<SearchTagItem[]> historyTags;
        ObservableField<SearchTagItem[]> hotTags;
        ObservableBoolean showEmpty;
        ObservableBoolean showContent;
        SearchTagItem[] viewModelHotTagsGet;
        SearchTagItem[] viewModelHistoryTagsGet;
        boolean viewModelShowEmptyGet;
        final SearchDefaultViewModel viewModel;
        boolean viewModelShowContentGet;

        synchronized (this) {
            // Taking and zeroing the flags under the lock means that a change arriving while this
            // pass runs sets a fresh bit and leads to another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;

        // 0x3f covers all six bits. When none is set, the values below keep their defaults and no
        // setter runs, because each write further down is guarded by the same mask as its read.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 means history tags, view model or full invalidation. Example: if only the hot
            // tags field changed, the mask is 0x02, so this block is skipped and the history
            // layout is left untouched.
            if ((dirtyFlags & 0x31L) != 0L) {
                historyTags = null;
                if (viewModel != null) {
                    historyTags = viewModel.historyTags;
                }
                // Moves the slot 0 listener onto the current field, so a field of an earlier view
                // model no longer triggers rebinds. A null field just clears the slot.
                updateRegistration(0, historyTags);
                viewModelHistoryTagsGet = historyTags != null ? historyTags.get() : null;
            } else {
                viewModelHistoryTagsGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                hotTags = null;
                if (viewModel != null) {
                    hotTags = viewModel.hotTags;
                }
                updateRegistration(1, hotTags);
                viewModelHotTagsGet = hotTags != null ? hotTags.get() : null;
            } else {
                viewModelHotTagsGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                // viewModel.showEmpty : flowLayoutHot.history
                showEmpty = null;
                if (viewModel != null) {
                    showEmpty = viewModel.showEmpty;
                }
                updateRegistration(2, showEmpty);
                // With no view model or no field, both booleans fall back to false.
                viewModelShowEmptyGet = showEmpty != null ? showEmpty.get() : false;
            } else {
                viewModelShowEmptyGet = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                // viewModel.showContent : flowLayoutHistory.history
                showContent = null;
                if (viewModel != null) {
                    showContent = viewModel.showContent;
                }
                updateRegistration(3, showContent);
                viewModelShowContentGet = showContent != null ? showContent.get() : false;
            } else {
                viewModelShowContentGet = false;
            }
        } else {
            viewModelShowEmptyGet = false;
            viewModelHotTagsGet = null;
            viewModelShowContentGet = false;
            viewModelHistoryTagsGet = null;
        }

        // Sizes and margins are applied only on full invalidation, never when only the view model
        // or its fields change.
        if ((dirtyFlags & 0x20L) != 0L) {
            // @auto size dp/sp 宽高
            AutoLayout.setMarginStart(clContainer, 24);
            AutoLayout.setMarginEnd(clContainer, 24);
            AutoLayout.setTextSize2(tvTitle, 24);
            AutoLayout.setMarginTop(tvTitle, 12);
            AutoLayout.setMarginStart(tvTitle, 24);
            AutoLayout.setMarginBottom(tvTitle, 40);
            AutoLayout.setMarginTop(flowLayoutHistory, 40);
            AutoLayout.setMarginTop(flowLayoutHot, 40);
        }

        if ((dirtyFlags & 0x38L) != 0L) {
            if (this.flowLayoutHistory != null) {
                this.flowLayoutHistory.history.set(viewModelShowContentGet);
            }
        }
        if ((dirtyFlags & 0x31L) != 0L) {

            // Passes null tags when there is no view model or the field holds null.
            this.flowLayoutHistory.setTagItems(viewModelHistoryTagsGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            if (this.flowLayoutHot != null) {
                this.flowLayoutHot.history.set(viewModelShowEmptyGet);
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {

            this.flowLayoutHot.setTagItems(viewModelHotTagsGet);
        }
    }

    /**
     * Sets bit 0x10, which every read mask in executeBindings includes, so replacing the view
     * model re-reads all four observables. 26 is the variable id that setVariable also routes.
     */
    public void setViewModel(@Nullable SearchDefaultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(26 == variableId) {
            setViewModel((SearchDefaultViewModel) variable);
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is history tags, 1 hot tags, 2
        // showEmpty and 3 showContent.
        switch(localFieldId) {
            case 0:
                return onChangeViewModelHistoryTags((ObservableField<SearchTagItem[]>) object, fieldId);
            case 1:
                return onChangeViewModelHotTags((ObservableField<SearchTagItem[]>) object, fieldId);
            case 2:
                return onChangePresenterShowEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePresenterShowContent((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenterShowContent(ObservableBoolean showContent, int fieldId) {
        // Only fieldId 0, which an observable reports when its whole value changes, marks the bit.
        // Returning true tells the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHistoryTags(ObservableField<SearchTagItem[]> historyTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHotTags(ObservableField<SearchTagItem[]> hotTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterShowEmpty(ObservableBoolean showEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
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
            // Assigns rather than ORs, which drops other pending bits. The 0x20 bit alone still
            // triggers every read in the next pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
