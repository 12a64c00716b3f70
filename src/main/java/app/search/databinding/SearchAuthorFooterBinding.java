/*
 * Binds the footer of the author search results: it shows the view model's message text and
 * switches between a no-more-data line and an order line by the selected tab. Setters and
 * observable callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings
 * later snapshots and clears those bits, re-registers the tabSelector and message observables, and
 * updates only the views whose inputs changed. A tap on the no-more-data line goes to a fixed
 * route when a view model is set.
 */
package app.search.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.ui.click2.PositionClickListener;
import app.util.Router;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public class SearchAuthorFooterBinding extends BaseSearchAuthorBinding implements PositionClickListener.OnPositionClick {
    public final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 means tabSelector changed, 2 message changed, 16 view model replaced and 32 a
     * full rebind including static layout. Bits 64 to 2048 are set only inside executeBindings to
     * record which branch was taken. The field starts as all ones until the constructor's
     * invalidateAll narrows it to 32.
     */
    public long mDirtyFlags = -1L;
    public final TextView networkErrorView;
    public final TextView noMoreDataView;
    public final TextView orderView;
    /**
     * Shared click listener with id 1 that dispatches back to onPositionClick; it is attached to
     * noMoreDataView only during a full rebind.
     */
    public final View.OnClickListener mCallback4;

    public SearchAuthorFooterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SearchAuthorFooterBinding(DataBindingComponent dataBindingComponent, View view, Object[] a) {
        // Two observable slots match local ids 0 (tabSelector) and 1 (message) used by
        // updateRegistration; the array holds the 4 tagged views: 0 root, 1 error text, 2
        // no-more-data text, 3 order text.
        super(dataBindingComponent, view, 2);
        ConstraintLayout constraintLayout = (ConstraintLayout) a[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) a[1];
        this.networkErrorView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) a[2];
        this.noMoreDataView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) a[3];
        this.orderView = textView3;
        textView3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback4 = new PositionClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies the sizes, the click
        // listener and the current view-model values.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        // Only the presence of a view model is checked; the position and view arguments are
        // ignored.
        SearchResultAuthorViewModel searchResultAuthorViewModel = this.viewModel;
        if (!(searchResultAuthorViewModel != null ? true : false)) {
            return;
        }
        Router.navigate("/addBigGun/index");
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        int i2;
        int i3 = 0;
        int tabSelector;
        boolean isTabOne;
        boolean showOrder = true;
        // Copy and reset the flags under the lock so that a change arriving while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchResultAuthorViewModel searchResultAuthorViewModel = this.viewModel;
        // 51 is 32|16|2|1, meaning any reason to read the view model; 49 covers the tab-related
        // inputs and 50 covers the message.
        if ((51 & j) != 0) {
            if ((j & 49) != 0) {
                ObservableInt observableInt = searchResultAuthorViewModel != null ? searchResultAuthorViewModel.tabSelector : null;
                // Registering at slot 0 replaces any earlier observable, so later tab changes
                // reach onFieldChange with local id 0; a null view model yields tab 0.
                updateRegistration(0, observableInt);
                tabSelector = observableInt != null ? observableInt.get() : 0;
                boolean z2 = tabSelector == 0;
                isTabOne = tabSelector == 1;
                if ((j & 49) != 0) {
                    j |= z2 ? 128L : 64L;
                }
                if ((j & 49) != 0) {
                    j |= isTabOne ? 2048L : 1024L;
                }
                // Example: tabSelector 0 gives i2 0 (noMoreDataView visible), while 1 or 2 gives 8
                // (GONE).
                i2 = z2 ? 0 : 8;
            } else {
                tabSelector = 0;
                i2 = 0;
                isTabOne = false;
            }
            if ((j & 50) != 0) {
                ObservableField<String> observableField = searchResultAuthorViewModel != null ? searchResultAuthorViewModel.message : null;
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            tabSelector = 0;
            i2 = 0;
            isTabOne = false;
        }
        // The order view is shown on tab 1 and tab 2
        boolean z3 = (j & 1024) != 0 && tabSelector == 2;
        // showOrder starts true, so tab 1 keeps it; on any other tab it holds only when the tab is
        // 2. Example: tab 0 sets bit 1024, so z3 is false and i3 is 8, and only noMoreDataView
        // shows. Tab 2 makes z3 true and i3 0, so only orderView shows.
        if ((j & 49) != 0) {
            if (!isTabOne) {
                showOrder = z3;
            }
            if ((j & 49) != 0) {
                j |= showOrder ? 512 : 256;
            }
            i3 = showOrder ? 0 : 8;
        }
        // Bit 32 comes only from invalidateAll, so the fixed margins, text sizes and click
        // listener are applied once per full rebind.
        if ((32 & j) != 0) {
            AutoLayout.setMarginTop(this.mboundView0, 32);
            AutoLayout.setMarginBottom(this.mboundView0, 16);
            AutoLayout.setTextSize2(this.networkErrorView, 24);
            ImageLoader.setDebouncedClickListener(this.noMoreDataView, this.mCallback4);
            AutoLayout.setTextSize2(this.noMoreDataView, 24);
            AutoLayout.setTextSize2(this.orderView, 24);
        }
        if ((50 & j) != 0) {
            // A null view model or a null message passes null to setText.
            TextViewBindingAdapter.setText(this.networkErrorView, str);
        }
        if ((49 & j) != 0) {
            this.noMoreDataView.setVisibility(i2);
            this.orderView.setVisibility(i3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the tabSelector registration and 1 is the message registration; any other
        // id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField observableField = (ObservableField) object;
            return onChangeMessage(fieldId);
        }
        ObservableInt observableInt = (ObservableInt) object;
        return onChangeTabSelector(fieldId);
    }

    /**
     * fieldId 0 means the whole observable changed. Setting bit 2 reruns only the message text
     * part, and returning true lets the binding framework schedule the rebind.
     */
    public final boolean onChangeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Setting bit 1 recomputes the visibility of both the no-more-data line and the order line.
     */
    public final boolean onChangeTabSelector(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 23 are reported as handled without storing the value, id 26 replaces the view
     * model, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            Context context = (Context) value;
        } else if (23 == variableId) {
            String text = (String) value;
        } else if (26 != variableId) {
            return false;
        } else {
            setViewModel((SearchResultAuthorViewModel) value);
        }
        return true;
    }

    /**
     * Bit 16 lies inside both 49 and 50, so a new view model re-reads and re-registers both
     * tabSelector and message.
     */
    public void setViewModel(SearchResultAuthorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
