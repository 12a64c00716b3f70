/*
 * Click handler that leaves the editor. For the "tici_action" action it first opens the home
 * screen on a chosen tab and posts the captured data to another screen.
 */
package app.databinding.click;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.editor.ui.activity.EditorActivity;

import app.util.Router;

import kotlin.jvm.internal.Intrinsics;

public final class TiciActionClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public final String action;

    public final String eventData;

    public TiciActionClickListener(EditorActivity editorActivity, String str, String str2) {
        this.activity = editorActivity;
        this.action = str;
        this.eventData = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (Intrinsics.areEqual((Object) this.action, (Object) "tici_action")) {
            Router.navigate("/home/index", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("home_tab_checked_change", "提词器")}));
            // Posted after navigation is requested, on the "editor_to_tici" String channel.
            LiveEventBus.get("editor_to_tici", String.class).post(this.eventData);
        }
        // Runs for every action, so any other value just closes the editor.
        activity.finish();
    }
}
