/*
 * Binds a search-result author row: the title shows the view model's message, and the tab selector
 * decides whether the follow text or the hint text is visible. dirtyFlags bits are 0x1 tab
 * selector, 0x2 message, 0x10 view model set and 0x20 full refresh. executeBindings takes them
 * under the lock, redraws the title under 0x32 and sets the two visibilities under 0x31. A click
 * on the follow text reaches onPositionClick, which navigates to a fixed route when a view model
 * is set.
 */
package app.search.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.ImageLoader;
import app.ui.click2.PositionClickListener;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public class SearchResultAuthorBindingImpl extends AbstractSearchResultAuthorBinding implements PositionClickListener.OnPositionClick {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView hintText;
    @Nullable
    public final View.OnClickListener actionClick;
    @NonNull
    public final TextView titleText;
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x20 before
     * any pass.
     */
    public long dirtyFlags = -1L;

    public SearchResultAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, title, follow text and hint text, with no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SearchResultAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the tab selector and 1 the message.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.followText = (TextView)bindings[2];
        this.followText.setTag(null);
        this.hintText = (TextView)bindings[3];
        this.hintText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Attached to the follow text during the full-refresh pass; the row has one clickable
        // view, so onPositionClick does not look at the position.
        this.actionClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int p, View v) {
        SearchResultAuthorViewModel vm = viewModel;
        if ((vm != null ? 1 : 0) != 0) {
            Router.navigate("/addBigGun/index");
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SearchResultAuthorViewModel viewModel = this.viewModel;
        boolean showHint = true;
        int hintVisibility = 0;
        int tabSelectorTab;
        boolean tabSelectorTabIsEQualTo1;
        int followVisibility;
        java.lang.String viewModelMessage;

        if ((dirtyFlags & 0x33L) != 0) {
            long tabFlags = dirtyFlags & 0x31L;
            if (tabFlags != 0) {
                ObservableInt tabSelector;
                if (viewModel != null) {
                    tabSelector = viewModel.tabSelector;
                } else {
                    tabSelector = null;
                }
                // Keeps local field 0 registered on the current tab selector, so a change there
                // flags 0x1.
                updateRegistration(0, tabSelector);
                if (tabSelector != null) {
                    tabSelectorTab = tabSelector.get();
                } else {
                    // Without a view model or selector, the tab counts as 0.
                    tabSelectorTab = 0;
                }
                boolean tabSelectorTabIsEQualTo0 = tabSelectorTab == 0;
                tabSelectorTabIsEQualTo1 = tabSelectorTab == 1;
                if (tabFlags != 0) {
                    if (tabSelectorTabIsEQualTo0) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (tabSelectorTabIsEQualTo1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        // 0x400 marks a tab other than 1 for the hint check below; these branch
                        // bits live only in the local copy.
                        dirtyFlags |= 0x400L;
                    }
                }
                followVisibility = tabSelectorTabIsEQualTo0 ? View.VISIBLE : View.GONE;
            } else {
                tabSelectorTab = 0;
                followVisibility = 0;
                tabSelectorTabIsEQualTo1 = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> message;
                if (viewModel != null) {
                    message = viewModel.message;
                } else {
                    message = null;
                }
                // Registers the message as local field 1; a change flags 0x2 and rewrites only the
                // title.
                updateRegistration(1, message);
                if (message != null) {
                    viewModelMessage = message.get();
                } else {
                    viewModelMessage = null;
                }
            } else {
                viewModelMessage = null;
            }
        } else {
            viewModelMessage = null;
            tabSelectorTab = 0;
            followVisibility = 0;
            tabSelectorTabIsEQualTo1 = false;
        }
        // tab 2 is only checked when the tab is not 1
        boolean tabSelectorTabIsEQualTo2 = (dirtyFlags & 0x400L) != 0 && tabSelectorTab == 2;
        long visibilityFlags = dirtyFlags & 0x31L;
        if (visibilityFlags != 0) {
            if (!tabSelectorTabIsEQualTo1) {
                // showHint keeps its true default when the tab is 1.
                showHint = tabSelectorTabIsEQualTo2;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= showHint ? 0x200L : 0x100L;
            }
            hintVisibility = showHint ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Full refresh only: fixed sizes and the debounced click listener on the follow text.
            AutoLayout.setMarginTop(this.rootLayout, 32);
            AutoLayout.setMarginBottom(this.rootLayout, 16);
            AutoLayout.setTextSize2(this.titleText, 24);
            ImageLoader.setDebouncedClickListener(this.followText, this.actionClick);
            AutoLayout.setTextSize2(this.followText, 24);
            AutoLayout.setTextSize2(this.hintText, 24);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.followText.setVisibility(followVisibility);
            this.hintText.setVisibility(hintVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {

            Context context = (Context) variable;
        }
        else if (23 == variableId) {

            String info = (java.lang.String) variable;
        }
        else if (26 == variableId) {

            setViewModel((SearchResultAuthorViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchResultAuthorViewModel viewModel) {
        // Flags 0x10, which lies in both the title mask 0x32 and the visibility mask 0x31.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableInt tabSelector = (ObservableInt) object;
                return onStateChanged(fieldId);
            case 1:
                ObservableField<String> message = (ObservableField<String>) object;
                return onAuthorChanged(fieldId);
        }
        return false;
    }

    public final boolean onAuthorChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onStateChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
