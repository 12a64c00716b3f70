/*
 * Binds MineSettingItem rows to item_mine_setting views and reports clicks through onItemClick.
 * convert fills the icon, title and subtitle for each item. bindViewClickListener wires each
 * holder's row view so that a click forwards the holder's current adapter position to the
 * callback.
 */
package app.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.mvvm.BaseAdapter;
import app.databinding3.ImageLoader;
import app.mine.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.mine.ui.bean.MineSettingItem;

import app.ext.FileUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 你的设置项列表
 */
public final class MineSettingAdapter extends BaseAdapter {
    /**
     * 设置项点击回调
     */
    public Function1<? super Integer, Unit> onItemClick;

    public MineSettingAdapter() {
        super(R.layout.item_mine_setting);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        MineSettingItem mineSettingItem = (MineSettingItem) obj;
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(mineSettingItem, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivSetting);
        String url = mineSettingItem.getCoverImage().getUrl();
        // Image loading needs a Context from the attached RecyclerView, so binding before the
        // adapter is attached throws IllegalStateException.
        ViewGroup parent = getRecyclerView();
        if (parent == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
        }
        ImageLoader.loadImageSimple(imageView, url, parent.getContext());
        baseViewHolder.setText(R.id.tvSettingName, mineSettingItem.getTitle());
        // A null or empty subtitle is written as an empty string, so a recycled row never keeps an
        // earlier item's subtitle.
        if (mineSettingItem.getSubTitle() == null || mineSettingItem.getSubTitle().length() == 0) {
            baseViewHolder.setText(R.id.tvSubTitle, "");
        } else {
            baseViewHolder.setText(R.id.tvSubTitle, mineSettingItem.getSubTitle());
        }
    }

    @Override
    public void bindViewClickListener(BaseViewHolder baseViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "viewHolder");
        View view = baseViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "viewHolder.itemView");
        // Passes the clicked item's adapter position to onItemClick
        final class ItemClickAction extends kotlin.jvm.internal.Lambda implements Function1 {
            public ItemClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Function1<? super Integer, Unit> callback = MineSettingAdapter.this.onItemClick;
                if (callback != null) {
                    // The position is read when the click happens, so a moved row reports its
                    // current index; with no callback set, the click is ignored.
                    callback.invoke(baseViewHolder.getAdapterPosition());
                }
                return Unit.INSTANCE;
            }
        }
        FileUtil.setOnClick(view, new ItemClickAction());
    }
}
