/*
 * Holds the views of the default search screen for a subclass to bind: a title and two flow
 * layouts, one for history tags and one for hot tags. All three are handed in by the subclass
 * constructor and fixed for the binding's life, next to an open view-model field.
 */
package app.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

public abstract class SearchDefaultBinding extends ViewDataBinding {

    public SearchDefaultViewModel viewModel;


    // views
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SearchFlowLayoutView flowLayoutHistory;
    @NonNull
    public final SearchFlowLayoutView flowLayoutHot;

    public SearchDefaultBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull TextView tvTitle,
            @NonNull SearchFlowLayoutView flowLayoutHistory,
            @NonNull SearchFlowLayoutView flowLayoutHot
    ) {
        // localFieldCount sizes the library's table of observable registration slots, and the
        // subclass passes 4.
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.flowLayoutHistory = flowLayoutHistory;
        this.flowLayoutHot = flowLayoutHot;
    }
}
