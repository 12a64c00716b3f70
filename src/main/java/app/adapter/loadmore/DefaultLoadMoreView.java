/*
 * Supplies the footer row for a list driven by BaseLoadMoreView. getRootView builds the footer
 * from its layout once, and the base class then asks the four state getters for the child view to
 * show or hide as loading starts, completes, fails or reaches the end.
 */
package app.adapter.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.ViewIds;
import com.lorlavel.android.R;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/** Load-more footer: inflates base_load_more_view and hands out the view of each loading state. */
public class DefaultLoadMoreView extends BaseLoadMoreView {
    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        // Fails fast with an exception naming "holder" if the holder is null; the same guard opens
        // each of the other getters.
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(ViewIds.view_load_complete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(ViewIds.view_no_more_data);
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(ViewIds.view_load_fail);
    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        return baseViewHolder.getView(ViewIds.view_loading);
    }

    @Override
    public View getRootView(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Each id looked up by the state getters must exist in this layout, since they search the
        // holder built from this root.
        return AdapterUtilsKt.getItemView(viewGroup, R.layout.base_load_more_view);
    }
}
