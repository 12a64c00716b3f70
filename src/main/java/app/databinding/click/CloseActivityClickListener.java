/*
 * Click handler that closes the editor activity it was created for, whichever view was clicked.
 */
package app.databinding.click;

import android.view.View;

import com.prilanor.android.editor.ui.activity.EditorActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public CloseActivityClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }
}
