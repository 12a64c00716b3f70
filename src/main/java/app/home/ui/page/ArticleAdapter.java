/*
 * Binds article rows: the title goes into the content text view, and tapping the row opens the
 * article's link.
 */
package app.home.ui.page;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.ArticleBean;

import java.util.List;

import app.base.mvvm.BaseAdapter;
import app.databinding3.ViewIds;

/**
 * 文章列表适配器
 */
public final class ArticleAdapter extends BaseAdapter {

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be ArticleBean, or this cast throws ClassCastException.
        ArticleBean article = (ArticleBean) item;
        holder.setText(ViewIds.tvContent, article.getTitle());
        // The listener is set again on every bind, so a recycled row opens the article it
        // currently shows.
        holder.itemView.setOnClickListener(new ArticleClickListener2(this, article));
    }

    public ArticleAdapter(int layoutId, List data) {
        super(layoutId, data);
    }
}
