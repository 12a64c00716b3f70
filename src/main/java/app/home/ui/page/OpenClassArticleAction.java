/*
 * A single shared one-argument function that opens the class-article mini page through Router and
 * returns Unit; its argument is ignored.
 */
package app.home.ui.page;

import app.util.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenClassArticleAction extends Lambda implements Function1 {

    public static final OpenClassArticleAction instance;

    @Override
    public Object invoke(Object view) {
        Router.openMiniPage("/pages/classArticle/classArticle");
        return Unit.INSTANCE;
    }


    public OpenClassArticleAction() {
        super(1);
    }

    static {
        // Built once when the class loads; callers share instance instead of creating new objects.
        OpenClassArticleAction action = new OpenClassArticleAction();
        instance = action;
    }
}
