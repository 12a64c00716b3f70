/*
 * Click handler that asks the editor's view model to save the article with two captured
 * parameters.
 */
package app.databinding.click;

import android.view.View;

import com.prilanor.android.editor.ui.activity.EditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActionClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public final String action;

    public final String param1;

    public final String param2;

    public FinishActionClickListener(EditorActivity editorActivity, String str, String str2, String str3) {
        this.activity = editorActivity;
        this.action = str;
        this.param1 = str2;
        this.param2 = str3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the exact action string "finishAcvitiy" triggers the save, and that string goes on
        // to saveArticle as its third argument. Any other value makes the click a no-op.
        if (Intrinsics.areEqual((Object) this.action, (Object) "finishAcvitiy")) {
            activity.getViewModel().saveArticle(this.param1, this.param2, this.action);
        }
    }

}
