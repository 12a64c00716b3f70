package app.adapter.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.common.IdRes;
import app.binding.common.LayoutRes;

import t.t.t_2;

import x.o.b.j;

/** Load-more footer: inflates base_load_more_view and hands out the view of each loading state. */
public class DefaultLoadMoreView extends d.b.a.a.a.e.a {
    /**
     * Each state getter looks up one fixed id in the holder built from base_load_more_view, so
     * these ids must exist in that layout.
     */
    @Override
    public View a(BaseViewHolder baseViewHolder) {
        j.c(baseViewHolder, "holder");
        return baseViewHolder.getView(IdRes.view_load_complete);
    }

    @Override
    public View b(BaseViewHolder baseViewHolder) {
        j.c(baseViewHolder, "holder");
        return baseViewHolder.getView(IdRes.view_no_more_data);
    }

    @Override
    public View c(BaseViewHolder baseViewHolder) {
        j.c(baseViewHolder, "holder");
        return baseViewHolder.getView(IdRes.view_load_fail);
    }

    @Override
    public View d(BaseViewHolder baseViewHolder) {
        j.c(baseViewHolder, "holder");
        return baseViewHolder.getView(IdRes.view_loading);
    }

    @Override
    public View a(ViewGroup viewGroup) {
        j.c(viewGroup, "parent");
        return t_2.a(viewGroup, LayoutRes.base_load_more_view);
    }
}
