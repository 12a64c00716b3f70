/*
 * Handles clicks on an article, either opening the editor screen with that article loaded or
 * switching the home screen to the 提词器 tab with the article text. Modes 0 and 1 run the same code:
 * they put the title, content and id into a Bundle under the edit_* keys and navigate to the
 * editor route. Mode 2 navigates to the home route with that tab selected, then posts the content
 * on the editor_to_tici event bus channel. Every mode skips its action when the article id is
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.prilanor.android.editor.ui.bean.EditArticleResBean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.Router;

public final class ArticleEditNavLambda extends Lambda implements Function1 {
    /**
     * Values 0 and 1 open the editor, and 2 hands the text to the home tab. Any other value throws
     * a NullPointerException from invoke.
     */
    public final int mode;
    public final Object article;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View receiver = (View) obj;
                String id = ((EditArticleResBean) this.article).getId();
                if (id != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("edit_title_text", ((EditArticleResBean) this.article).getTitle());
                    // Title and content may be null and are stored as given. Only the id is
                    // checked before packing.
                    bundle.putString("edit_source_text", ((EditArticleResBean) this.article).getContent());
                    bundle.putString("edit_article_id", id);
                    Router.navigateWithExtras("/editor/editorActivity", bundle);
                }
                return Unit.INSTANCE;
            case 1:
                View receiver2 = (View) obj;
                String id2 = ((EditArticleResBean) this.article).getId();
                if (id2 != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("edit_title_text", ((EditArticleResBean) this.article).getTitle());
                    bundle2.putString("edit_source_text", ((EditArticleResBean) this.article).getContent());
                    bundle2.putString("edit_article_id", id2);
                    Router.navigateWithExtras("/editor/editorActivity", bundle2);
                }
                return Unit.INSTANCE;
            case 2:
                View receiver3 = (View) obj;
                if (((EditArticleResBean) this.article).getId() != null) {
                    // Navigation is requested first and the text is posted right after it. Null
                    // content is posted as an empty string.
                    Router.navigateWithExtras("/home/index", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("home_tab_checked_change", "提词器")}));
                    Observable observable = LiveEventBus.get("editor_to_tici", String.class);
                    String content = ((EditArticleResBean) this.article).getContent();
                    if (content == null) {
                        content = "";
                    }
                    observable.post(content);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ArticleEditNavLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.article = obj;
    }
}
