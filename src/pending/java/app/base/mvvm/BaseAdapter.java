package app.base.mvvm;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapter<Data, ViewHolder extends BaseViewHolder> extends d.b.a.a.a.b<Data, ViewHolder> implements d.b.a.a.a.a.d_2 {

    /**
     * Passes null, so the adapter starts without a data list.
     */
    public BaseAdapter(int layoutResId) {
        super(layoutResId, (List) null);
    }

    public BaseAdapter(int layoutResId, List<Data> data) {
        super(layoutResId, data);
    }
}
