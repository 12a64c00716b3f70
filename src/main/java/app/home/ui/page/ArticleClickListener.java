/*
 * Click listener bound to one article and the adapter that showed it. On click it takes a context
 * from the adapter and hands the article's link to the app router to open it.
 */
package app.home.ui.page;

import android.content.Context;
import android.view.View;

import com.prilanor.android.homemodule.ui.bean.ArticleBean;

import app.util.Router;

public final class ArticleClickListener implements View.OnClickListener {
    public final PrompterFragment.ArticleAdapter adapter;
    public final ArticleBean article;

    public ArticleClickListener(PrompterFragment.ArticleAdapter articleAdapter, ArticleBean articleBean) {
        this.adapter = articleAdapter;
        this.article = articleBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.adapter.getContext();
        Router.navigateUrl(context, this.article.getLink());
    }
}
