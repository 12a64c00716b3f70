/*
 * Checks the copywriting library tab on the main screen and the editor screen, using the server's
 * copywriting store. library opens the main screen on that tab and keeps its controller in main,
 * so a test can pause and resume it to make the list reload. The editor is reached from the tab or
 * through its router path; saving goes to the server, which stores articles in lists per user. The
 * helpers wait for fragments, rows and dialogs to appear before they read them, because loading
 * runs asynchronously.
 */
package com.prilanor.android.editor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorlavel.android.R;
import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.ui.main.MainActivity;

import java.util.List;

import app.AppTest;
import app.databinding.banner.EditorHomeFragment;
import app.dialog.CommonDialogFragment;
import backend.Store;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 46 and 47: the copywriting library tab and the editor, against the stand-in server. */
public class CopywritingTest extends AppTest {

    /**
     * Kept so that tests can pause and resume the main screen, or look up dialogs on it.
     */
    private ActivityController<MainActivity> main;

    /** Opens the main screen on the 文案库 tab, as /home/index with the tab's title does. */
    private EditorHomeFragment library() throws InterruptedException {
        // The extra names the tab by its title, and the main screen opens on it.
        main = control(MainActivity.class, new Intent(app, MainActivity.class).putExtra("home_tab_checked_change", "文案库"));
        // A one-element array lets the lambda hand the fragment it found back out.
        EditorHomeFragment[] found = new EditorHomeFragment[1];
        await(() -> {
            for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
                // Only a resumed fragment is counted, so the fragment found is the one on screen.
                if (fragment instanceof EditorHomeFragment && fragment.isResumed()) {
                    found[0] = (EditorHomeFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<Object> shown(EditorHomeFragment library) {
        // The adapter's data is the list of items the tab is showing.
        return library.getTypedAdapter().getData();
    }

    /** The card at a position, laid out. */
    private static View card(EditorHomeFragment library, int position) throws InterruptedException {
        RecyclerView list = library.rootView.findViewById(R.id.rvArticle);
        // Rows are bound after layout, so the test waits until the position has a view holder.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject article(String id, String title, String content) {
        JsonObject article = new JsonObject();
        article.addProperty("id", id);
        article.addProperty("title", title);
        article.addProperty("content", content);
        // A fixed createTime string, so every built article has the same time.
        article.addProperty("createTime", "2026-12-01 10:00");
        return article;
    }

    private static CommonDialogFragment dialog(androidx.fragment.app.FragmentActivity activity) throws InterruptedException {
        // The dialog is added by a fragment transaction after the click, so the test waits for its
        // tag to appear.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null);
        return (CommonDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
    }

    private static void type(EditorActivity editor, int field, String text) {
        EditText edit = editor.findViewById(field);
        // The whole text is replaced through the Editable, so the field's text watchers see the
        // change just as they would for typing.
        edit.getText().replace(0, edit.length(), text);
    }

    private EditorActivity editor() throws Exception {
        // The editor is opened through its router path, with no article given.
        ARouter.getInstance().build("/editor/editorActivity").navigation(app);
        return (EditorActivity) startNext();
    }

    @Test
    public void writtenArticleIsSavedIntoTheLibraryAndEditingItKeepsItsId() throws Exception {
        Store.User user = logIn("写手");
        EditorHomeFragment library = library();
        // Waiting for the list request makes the empty check below mean that the library is empty,
        // not that it has not loaded yet.
        await(() -> server.lastRequest("/qc/v1/copywriting/index") != null);
        assertEquals(0, shown(library).size());

        library.rootView.findViewById(R.id.ivGoEdit).performClick();
        EditorActivity editor = (EditorActivity) startNext();
        type(editor, R.id.etTitle, "开场白");
        // This content contains a banned word, so saving is refused with a dialog and nothing is
        // stored.
        type(editor, R.id.etContent, "这里不谈赌博");
        editor.findViewById(R.id.tvSave).performClick();
        CommonDialogFragment banned = dialog(editor);
        assertEquals("文章含违规内容，请修改后重新编辑", banned.content);
        assertTrue(server.store.copywriting.get(user.id).isEmpty());
        banned.okView.performClick();

        type(editor, R.id.etContent, "大家好，今天聊聊早餐");
        // Waits 350 ms so the second tap on save is not taken as a repeat of the first.
        Thread.sleep(350);
        editor.findViewById(R.id.tvSave).performClick();
        await(() -> "保存文案成功".equals(ShadowToast.getTextOfLatestToast()));
        // This is the store's live list, so later saves show up in it with no need to read it
        // again.
        List<JsonObject> saved = server.store.copywriting.get(user.id);
        assertEquals(1, saved.size());
        String id = saved.get(0).get("id").getAsString();
        editor.onBackPressed();
        assertTrue("nothing changed since the save: no question", editor.isFinishing());

        // Pausing and resuming the main screen makes the tab load its list again, and the new
        // article appears there.
        main.pause().resume();
        await(() -> shown(library).size() == 1);
        assertEquals("开场白", ((TextView) card(library, 0).findViewById(R.id.tvTitle)).getText().toString());

        card(library, 0).findViewById(R.id.llEdit).performClick();
        EditorActivity again = (EditorActivity) startNext();
        assertEquals("大家好，今天聊聊早餐", ((EditText) again.findViewById(R.id.etContent)).getText().toString());
        type(again, R.id.etContent, "大家好，今天聊聊午餐");
        again.findViewById(R.id.tvSave).performClick();
        // Editing replaces the content in place: the list stays at one article and keeps the same
        // id.
        await(() -> saved.get(0).get("content").getAsString().endsWith("午餐"));
        assertEquals(1, saved.size());
        assertEquals(id, saved.get(0).get("id").getAsString());
    }

    @Test
    public void deletingAsksThenRemovesTheArticle() throws Exception {
        Store.User user = logIn("写手");
        // A list that can be changed while another thread is reading it, as the store needs.
        server.store.copywriting.put(user.id, new java.util.concurrent.CopyOnWriteArrayList<>(List.of(article("7", "旧稿", "旧的文案"))));
        EditorHomeFragment library = library();
        await(() -> shown(library).size() == 1);

        card(library, 0).findViewById(R.id.llDelete).performClick();
        // The delete question is shown on the main screen, and nothing is removed until it is
        // confirmed.
        CommonDialogFragment ask = dialog(main.get());
        assertEquals("确认删除该文案吗？", ask.content);
        assertEquals(1, server.store.copywriting.get(user.id).size());
        ask.okView.performClick();
        await(() -> server.store.copywriting.get(user.id).isEmpty() && shown(library).isEmpty());
        // The delete request carries the article's id.
        assertEquals("7", server.lastRequest("/qc/v1/copywriting/delete").param("id"));
    }

    @Test
    public void theLibrarysNextPageIsAddedAtItsEnd() throws Exception {
        Store.User user = logIn("写手");
        List<JsonObject> articles = new java.util.concurrent.CopyOnWriteArrayList<>();
        for (int i = 1; i <= 13; i++) {
            articles.add(article(String.valueOf(i), "稿" + i, "文案" + i));
        }
        server.store.copywriting.put(user.id, articles);
        EditorHomeFragment library = library();
        // The first page holds 10 of the 13 articles.
        await(() -> shown(library).size() == 10);

        RecyclerView list = library.rootView.findViewById(R.id.rvArticle);
        // Scrolling to the last row loads the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> shown(library).size() == 13);
        // wp is the count already shown: with 10 shown, the next request asks from 10 and receives
        // the last 3, making 13.
        assertEquals("10", server.lastRequest("/qc/v1/copywriting/list").param("wp"));
        list.scrollToPosition(12);
        // The added rows go at the end of the list, and the first row stays where it was.
        assertEquals("稿13", ((TextView) card(library, 12).findViewById(R.id.tvTitle)).getText().toString());
        list.scrollToPosition(0);
        assertEquals("稿1", ((TextView) card(library, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void searchShowsTheArticlesThatHoldTheKeywords() throws Exception {
        Store.User user = logIn("写手");
        server.store.copywriting.put(user.id, new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
                article("8", "早餐", "豆浆油条"), article("9", "晚餐", "米饭青菜"))));
        EditorHomeFragment library = library();
        await(() -> shown(library).size() == 2);

        ((EditText) library.rootView.findViewById(R.id.etSearch)).setText("油条");
        library.rootView.findViewById(R.id.tvSearch).performClick();
        await(() -> shown(library).size() == 1);
        // The search request sends the typed keyword, and only the article whose content holds it
        // stays.
        assertEquals("油条", server.lastRequest("/qc/v1/copywriting/search").param("keywords"));
        assertEquals("早餐", ((TextView) card(library, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void undoRedoAndTheLineBreakButtonsChangeTheTextAsNamed() throws Exception {
        EditorActivity editor = editor();
        EditText content = editor.findViewById(R.id.etContent);
        type(editor, R.id.etContent, "早上好,出发吧");

        // The line button breaks the text after the comma: "早上好,出发吧" becomes "早上好,\n出发吧".
        editor.findViewById(R.id.ivLine).performClick();
        assertEquals("早上好,\n出发吧", content.getText().toString());
        // ivReset undoes the break, and ivCancleReset then redoes it.
        editor.findViewById(R.id.ivReset).performClick();
        assertEquals("早上好,出发吧", content.getText().toString());
        editor.findViewById(R.id.ivCancleReset).performClick();
        assertEquals("早上好,\n出发吧", content.getText().toString());
        // ivCancleLine removes the line break again.
        editor.findViewById(R.id.ivCancleLine).performClick();
        assertEquals("早上好,出发吧", content.getText().toString());
    }

    @Test
    public void aFreshEditorHasNothingToSavePromptOrCopy() throws Exception {
        EditorActivity editor = editor();
        // While the content is empty, the save, prompt and copy buttons are all disabled.
        for (int id : new int[] {R.id.tvSave, R.id.tvTici, R.id.tvCopy}) {
            assertFalse(editor.findViewById(id).isEnabled());
        }
        type(editor, R.id.etContent, "开");
        // A single character is enough to enable saving.
        assertTrue(editor.findViewById(R.id.tvSave).isEnabled());
    }

    @Test
    public void leavingWithUnsavedTextAsksToSave() throws Exception {
        Store.User user = logIn("写手");
        EditorActivity editor = editor();
        type(editor, R.id.etContent, "还没保存的文案");
        // Going back with unsaved text asks first instead of closing.
        editor.onBackPressed();
        CommonDialogFragment ask = dialog(editor);
        assertEquals("是否需要保存文案", ask.content);

        // Confirming saves the text for the logged-in user, and then the editor closes.
        ask.okView.performClick();
        await(editor::isFinishing);
        assertEquals("还没保存的文案", server.store.copywriting.get(user.id).get(0).get("content").getAsString());
    }

    @Test
    public void loggedOutSavingAsksForLogin() throws Exception {
        // No one is logged in here, so saving asks for a login.
        EditorActivity editor = editor();
        type(editor, R.id.etContent, "游客写的文案");
        editor.findViewById(R.id.tvSave).performClick();
        CommonDialogFragment ask = dialog(editor);
        assertEquals("若要保存内容，需先登录？", ask.content);
        // No save request is sent before the login.
        assertNull(server.lastRequest("/qc/v1/copywriting/save"));

        ask.okView.performClick();
        // Confirming opens the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
