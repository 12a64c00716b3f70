package com.prilanor.android.editor.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlavel.android.R;

import app.AppTest;
import app.dialog.CommonDialogFragment;
import backend.Store;

import org.junit.Test;

/** Job 47: the editor (/editor/editorActivity) against the stand-in server. */
public class CopywritingTest extends AppTest {

    private static CommonDialogFragment dialog(FragmentActivity activity) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null);
        return (CommonDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
    }

    private static void type(EditorActivity editor, int field, String text) {
        EditText edit = editor.findViewById(field);
        edit.getText().replace(0, edit.length(), text);
    }

    private EditorActivity editor() throws Exception {
        ARouter.getInstance().build("/editor/editorActivity").navigation(app);
        return (EditorActivity) startNext();
    }

    @Test
    public void undoRedoAndTheLineBreakButtonsChangeTheTextAsNamed() throws Exception {
        EditorActivity editor = editor();
        EditText content = editor.findViewById(R.id.etContent);
        type(editor, R.id.etContent, "早上好,出发吧");

        editor.findViewById(R.id.ivLine).performClick();
        assertEquals("早上好,\n出发吧", content.getText().toString());
        editor.findViewById(R.id.ivReset).performClick();
        assertEquals("早上好,出发吧", content.getText().toString());
        editor.findViewById(R.id.ivCancleReset).performClick();
        assertEquals("早上好,\n出发吧", content.getText().toString());
        editor.findViewById(R.id.ivCancleLine).performClick();
        assertEquals("早上好,出发吧", content.getText().toString());
    }

    @Test
    public void leavingWithUnsavedTextAsksToSave() throws Exception {
        Store.User user = logIn("写手");
        EditorActivity editor = editor();
        type(editor, R.id.etContent, "还没保存的文案");
        editor.onBackPressed();
        CommonDialogFragment ask = dialog(editor);
        assertEquals("是否需要保存文案", ask.content);

        ask.okView.performClick();
        await(editor::isFinishing);
        assertEquals("还没保存的文案", server.store.copywriting.get(user.id).get(0).get("content").getAsString());
    }
}
