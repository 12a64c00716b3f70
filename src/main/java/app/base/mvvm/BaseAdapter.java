/*
 * Generic base for list adapters built on BaseQuickAdapter with its load-more module mixed in;
 * subclasses supply the item layout id and may pass an initial data list.
 */
package app.base.mvvm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapter<Data, ViewHolder extends BaseViewHolder> extends BaseQuickAdapter<Data, ViewHolder> implements LoadMoreModule {

    public BaseAdapter(int layoutResId) {
        super(layoutResId, (List) null);
    }

    public BaseAdapter(int layoutResId, List<Data> data) {
        super(layoutResId, data);
    }
}
