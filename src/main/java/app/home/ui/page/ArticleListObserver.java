package app.home.ui.page;

import androidx.lifecycle.Observer;

import java.util.List;

import app.base.mvvm.BaseAdapter;
import app.lib.core.home.BaseAdapterKt;

/**
 * Replaces the adapter data with each emitted list. Emissions are ignored while articleAdapter is
 * null.
 */
public final class ArticleListObserver<T> implements Observer {

    public final VideoTextExtractPage owner;

    @Override
    public final void onChanged(Object articleList) {
        List list = (List) articleList;
        BaseAdapter adapter = owner.articleAdapter;
        if (adapter != null) {
            BaseAdapterKt.setRefreshData(adapter, list);
        }
    }

    public ArticleListObserver(VideoTextExtractPage owner) {
        this.owner = owner;
    }
}
