/*
 * Opens an article's link through Router when its list row is tapped, using the adapter's context
 * as it stands at click time.
 */
package app.home.ui.page;

import android.content.Context;
import android.view.View;

import com.prilanor.android.homemodule.ui.bean.ArticleBean;

import app.util.Router;

import kotlin.UninitializedPropertyAccessException;

public final class ArticleClickListener2 implements View.OnClickListener {

    public final ArticleAdapter adapter;

    public final ArticleBean article;

    @Override
    public final void onClick(View it) {
        Context context = adapter.getContext();
        // A null context does not skip the tap; it throws UninitializedPropertyAccessException, so
        // a tap before the adapter has a context ends in an exception.
        if (context != null) {
            Router.navigateUrl(context, this.article.getLink());
        } else {
            throw new UninitializedPropertyAccessException("lateinit property context has not been initialized");
        }
    }

    public ArticleClickListener2(ArticleAdapter adapter, ArticleBean article) {
        super();
        this.adapter = adapter;
        this.article = article;
    }
}
