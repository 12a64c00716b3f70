/*
 * Click handler bound to one item of the editor home list. It captures the item id and list
 * position at creation and, on click, asks the fragment's view model to delete that article.
 */
package app.databinding.banner;

import android.view.View;

import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM;

import app.editor.home.callback.DeleteArticleJob;
import app.editor.home.callback.DeleteCopywritingFailedAction;
import app.editor.home.callback.SetLiveDataValueAction;

import kotlin.jvm.internal.Intrinsics;

public final class EditorHomeClickListener implements View.OnClickListener {
    public final String itemId;
    public final EditorHomeFragment owner;
    public final int position;

    public EditorHomeClickListener(EditorHomeFragment editorHomeFragment, String str, int i) {
        this.owner = editorHomeFragment;
        this.itemId = str;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditorHomeVM editorHomeVM = (EditorHomeVM) this.owner.viewModel;
        // If no view model is attached yet, the click does nothing.
        if (editorHomeVM != null) {
            String id = this.itemId;
            int positoin = this.position;
            Intrinsics.checkParameterIsNotNull(id, "id");
            // The position travels only with the last action, so it refers to the row captured at
            // creation, not to where that row may sit now.
            editorHomeVM.launch(new DeleteArticleJob(editorHomeVM, id), DeleteCopywritingFailedAction.INSTANCE, new SetLiveDataValueAction(editorHomeVM, positoin));
        }
    }
}
