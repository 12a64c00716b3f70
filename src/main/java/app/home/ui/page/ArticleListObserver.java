/*
 * Pushes each new article list into the fragment's article adapter through
 * ImageLoader.setRefreshData; lists that arrive before the adapter exists are dropped.
 */
package app.home.ui.page;

import androidx.lifecycle.Observer;

import java.util.List;

import app.base.mvvm.BaseAdapter;
import app.databinding3.ImageLoader;

public final class ArticleListObserver<T> implements Observer {

    public final VideoTextExtractFragment owner;

    @Override
    public final void onChanged(Object articleList) {
        // The emitted value must be a List, or this cast throws.
        List list = (List) articleList;
        BaseAdapter adapter = owner.articleAdapter;
        if (adapter != null) {
            ImageLoader.setRefreshData(adapter, list);
        }
    }

    public ArticleListObserver(VideoTextExtractFragment owner) {
        this.owner = owner;
    }
}
