package app.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.mvvm.BaseAdapter;
import app.databinding3.ImageLoader;
import app.mine.LayoutIds;
import app.mine.ViewIds;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.mine.ui.bean.MineSettingItem;

import t.t.t_2;

import x.k;
import x.o.a.l;
import x.o.b.j;

/**
 * 你的设置项列表
 */
public final class MineSettingAdapter extends BaseAdapter {
    /**
     * 设置项点击回调
     */
    public l<? super Integer, k> onItemClick;

    public MineSettingAdapter() {
        super(LayoutIds.item_mine_setting);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        MineSettingItem mineSettingItem = (MineSettingItem) obj;
        j.c(baseViewHolder, "holder");
        j.c(mineSettingItem, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.ivSetting);
        String url = mineSettingItem.getCoverImage().getUrl();
        ViewGroup parent = recyclerView;
        if (parent == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
        }
        ImageLoader.loadImageSimple(imageView, url, parent.getContext());
        baseViewHolder.setText(ViewIds.tvSettingName, mineSettingItem.getTitle());
        if (mineSettingItem.getSubTitle() == null || mineSettingItem.getSubTitle().length() == 0) {
            baseViewHolder.setText(ViewIds.tvSubTitle, "");
        } else {
            baseViewHolder.setText(ViewIds.tvSubTitle, mineSettingItem.getSubTitle());
        }
    }

    @Override
    public void bindItemClick(BaseViewHolder baseViewHolder, int i) {
        j.c(baseViewHolder, "viewHolder");
        View view = baseViewHolder.itemView;
        j.b(view, "viewHolder.itemView");
        // Passes the clicked item's adapter position to onItemClick
        final class ItemClickAction extends x.o.b.k implements l {
            public ItemClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                l<? super Integer, k> callback = MineSettingAdapter.this.onItemClick;
                if (callback != null) {
                    callback.invoke(baseViewHolder.getAdapterPosition());
                }
                return k.a;
            }
        }
        t_2.a(view, new ItemClickAction());
    }
}
