/*
 * Exercises hot materials, the data-monitor search, and adding, listing, editing and deleting
 * influencer and video monitors. The package-visible helpers texts, row and list are shared with
 * other tests. list finds the first RecyclerView depth-first, and row polls a list until an
 * attached child shows a text. texts gathers visible text but drops a whole subtree once any view
 * in it is hidden. Monitor tests check saved thresholds directly in the store through
 * user.monitors, keyed by monitor id, and deletes go through confirm.
 */
package com.prilanor.android.homemodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.prilanor.android.mine.ui.activity.DaRenMonitorListActivity;
import com.prilanor.android.mine.ui.activity.VideoMonitorListActivity;

import app.AppTest;
import app.dialog.CommonDialogFragment;
import app.home.databinding.MonitorActBinding2;
import app.home.databinding.MonitorItemBinding2;
import app.home.databinding.MonitorListItemBinding;
import app.home.databinding.VideoMonitorBinding;
import app.home.ui.page.MonitorListFragment;
import app.mine.databinding.VideoMonitorItemBinding;
import app.util.Router;
import backend.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs 29, 30, 31, 32, 58 and 59: hot materials, the monitor search, influencer and video monitors and their lists. */
public class MaterialsAndMonitorsTest extends AppTest {

    /** The texts a view shows, its visible descendants' included, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden view ends the walk for its whole subtree, so a GONE group contributes nothing
        // even if its children are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The row of a list that shows the text, waited for. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        View[] found = new View[1];
        // Plain await with no scrolling and no looper idle: only rows already bound and attached
        // can be found.
        await(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first list under a view. */
    public static RecyclerView list(View view) {
        // The walk is depth-first and does not look inside a RecyclerView it returns, so a list
        // nested in another list is never found. It returns null when there is no list.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition makes leaf views skip the loop and fall
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens a link as the app opens a server link, and starts the screen it routes to. */
    private Activity open(String link) throws Exception {
        Router.navigateUrl(app, link);
        return startNext();
    }

    private static void confirm(FragmentActivity activity) throws InterruptedException {
        // The dialog is looked up by the tag equal to its simple class name and waited for,
        // because DialogFragment.show commits its transaction asynchronously.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName()) != null);
        CommonDialogFragment dialog = (CommonDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName());
        // OK confirms the pending delete. Callers then wait for the screen to finish or for the
        // store to empty.
        dialog.okView.performClick();
    }

    @Test
    @Config(qualifiers = "xxhdpi") // the filter popup takes its height below the pager, measured only once the pager is 100 px down
    public void aMaterialTabAndItsFilterShowTheirList() throws Exception {
        logIn("素材用户");
        MaterialActivity material = (MaterialActivity) open("/hotMaterial/index");
        // The first fragment's list is the topics tab. Its entries must come in server order, with
        // "#家常菜挑战" before "#旅行vlog".
        RecyclerView topics = material.fragments.get(0).binding.recyclerView;
        row(topics, "#家常菜挑战");
        assertTrue(texts(topics).indexOf("#家常菜挑战") < texts(topics).indexOf("#旅行vlog"));

        // the filter row opens the popup; its second row keeps the challenges only
        ((app.home.databinding.MaterialActivityBinding) material.binding).mboundView4.performClick();
        // Idling runs the click's posted work, so the popup is showing before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(material.filterPopup.isShowing());
        RecyclerView filters = material.filterPopup.binding.recyclerView;
        row(filters, "挑战赛").performClick();
        row(topics, "#萌宠挑战赛");
        // Finding a new row does not prove the old rows are gone, so the test also waits for
        // "#家常菜挑战" to vanish. The refetch is sent with rankType "2".
        await(() -> !texts(topics).contains("#家常菜挑战"));
        assertFalse(texts(topics).contains("#家常菜挑战"));
        assertEquals("2", server.lastRequest("/app/v1/app_challenge/hotList").param("rankType"));
        // The chosen filter's label is expected to appear on the screen itself.
        assertTrue(texts(material.binding.getRoot()).contains("挑战赛"));

        // the hot words tab
        material.binding.tabLayout.getTabAt(1).select();
        // Selecting the second tab makes its fragment load the hot words.
        row(material.fragments.get(1).binding.recyclerView, "年终总结");
    }

    @Test
    public void theMonitorSearchShowsInfluencersAndVideosAndSendsNoEmptyKeyword() throws Exception {
        logIn("监控用户");
        // as on a phone whose screen the user touched: the IME's search key moves no focus in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MonitorActivity monitor = (MonitorActivity) open("/dataMonitor/index");
        EditText search = monitor.getBinding().searchEdit;
        // A search with an empty field. After an idle and 200 ms of real time, no monitorData
        // request may have reached the server.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertNull(server.lastRequest("/app/v1/app_search/monitorData"));

        search.setText("美食");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Fragment 0 of the monitor pager holds the influencer results, and fragment 1 the video
        // results.
        RecyclerView users = ((MonitorListFragment) monitor.fragments.get(0)).binding.recyclerView;
        row(users, "美食小厨娘");
        row(users, "美食探店王");
        assertTrue(texts(users).contains("美食小厨娘"));
        assertFalse(texts(users).contains("旅行日记本"));

        monitor.getBinding().tabLayout.getTabAt(1).select();
        // The keyword is still in the field, so searching again on the video tab sends bizType
        // "video" with the same keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View video = row(((MonitorListFragment) monitor.fragments.get(1)).binding.recyclerView, "街边美食探店：十元吃饱");
        assertEquals("video", server.lastRequest("/app/v1/app_search/monitorData").param("bizType"));

        // a video's "monitor" opens the video monitor
        ((MonitorItemBinding2) DataBindingUtil.getBinding(video)).statusText.performClick();
        // The intent is only inspected; the video monitor screen is not started.
        assertEquals(VideoMonitorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The monitor search's row of an influencer, its "monitor" tapped: the settings screen it opens, its detail loaded. */
    private MonitorSettingActivity monitorFromSearch(String keyword, String nickname) throws Exception {
        // The keyword goes in the link's userValue parameter, so the results load without typing.
        MonitorActivity monitor = (MonitorActivity) open("/dataMonitor/index?userValue=" + keyword);
        View found = row(((MonitorListFragment) monitor.fragments.get(0)).binding.recyclerView, nickname);
        ((MonitorListItemBinding) DataBindingUtil.getBinding(found)).statusText.performClick();
        MonitorSettingActivity setting = (MonitorSettingActivity) startNext();
        // Waits for the loaded detail's bizId, then idles so the detail is bound into the form
        // before callers type into it.
        await(() -> setting.viewModel.monitorDetail.getBizId() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return setting;
    }

    @Test
    public void anInfluencerMonitorIsAddedListedEditedAndDeleted() throws Exception {
        Store.User user = logIn("达人监控用户");
        MonitorSettingActivity setting = monitorFromSearch("健身", "健身教练阿强");
        MonitorActBinding2 form = (MonitorActBinding2) setting.binding;
        // The inputs map to stored fields: inputThree to fansUpCount, inputTwo to fansDownCount,
        // inputFive to likeUpCount and inputFour to likeDownCount.
        form.inputThree.setText("100");
        form.inputTwo.setText("");
        form.inputFive.setText("50");
        form.inputFour.setText("20");
        form.buttonSecond.performClick();
        // Saving closes the screen, and the method reference serves as the BooleanSupplier that
        // await polls.
        await(setting::isFinishing);
        assertEquals(1, user.monitors.size());
        JsonObject kept = user.monitors.values().iterator().next();
        // "10003" is the bizId of the influencer picked from the search.
        assertEquals("10003", kept.get("bizId").getAsString());
        assertEquals("100", kept.get("fansUpCount").getAsString());
        // the count left empty is sent as "0"
        assertEquals("0", kept.get("fansDownCount").getAsString());
        assertEquals("50", kept.get("likeUpCount").getAsString());
        assertEquals("20", kept.get("likeDownCount").getAsString());

        DaRenMonitorListActivity list = (DaRenMonitorListActivity) open("/bigGunRemindList/index");
        // The monitor list shows the saved influencer by nickname.
        View listed = row(list(list.getWindow().getDecorView()), "健身教练阿强");

        // the row's settings open the monitor with the stored thresholds
        ((VideoMonitorItemBinding) DataBindingUtil.getBinding(listed)).divider.performClick();
        // The tap on the row's divider view is what opens the settings screen here.
        MonitorSettingActivity edit = (MonitorSettingActivity) startNext();
        MonitorActBinding2 editForm = (MonitorActBinding2) edit.binding;
        // The wait ends once the stored 100 is bound into the form, and the idle lets the rest of
        // the binding finish before an input is changed.
        await(() -> "100".equals(editForm.inputThree.getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", editForm.inputThree.getText().toString());
        editForm.inputFive.setText("80");
        editForm.buttonSecond.performClick();
        await(edit::isFinishing);
        // The edit updates the entry under the same monitorId rather than adding a new one.
        assertEquals("80", user.monitors.get(kept.get("monitorId").getAsString()).get("likeUpCount").getAsString());

        // Opening the same influencer from the search now that a monitor exists shows buttonFirst,
        // which deletes it.
        MonitorSettingActivity delete = monitorFromSearch("健身", "健身教练阿强");
        assertEquals(View.VISIBLE, ((MonitorActBinding2) delete.binding).buttonFirst.getVisibility());
        ((MonitorActBinding2) delete.binding).buttonFirst.performClick();
        confirm(delete);
        await(delete::isFinishing);
        assertTrue(user.monitors.isEmpty());
    }

    @Test
    public void aVideoMonitorIsAddedListedEditedAndDeleted() throws Exception {
        Store.User user = logIn("视频监控用户");
        VideoMonitorActivity add = (VideoMonitorActivity) open("/videoRemind/index?bizId=70004");
        VideoMonitorBinding form = (VideoMonitorBinding) add.binding;
        // A non-null commentUpCount shows the video's form data has loaded, and the idle binds it
        // before typing.
        await(() -> add.viewModel.commentUpCount.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The edits map to stored fields: likeEdit to commentUpCount, downEdit to likeUpCount and
        // titleEdit to likeDownCount. A video monitor is stored with bizType "2".
        form.likeEdit.setText("30");
        form.downEdit.setText("1000");
        form.titleEdit.setText("10");
        form.submitText.performClick();
        await(() -> !user.monitors.isEmpty());
        JsonObject kept = user.monitors.values().iterator().next();
        assertEquals("2", kept.get("bizType").getAsString());
        assertEquals("70004", kept.get("bizId").getAsString());
        assertEquals("30", kept.get("commentUpCount").getAsString());
        assertEquals("1000", kept.get("likeUpCount").getAsString());
        assertEquals("10", kept.get("likeDownCount").getAsString());

        VideoMonitorListActivity list = (VideoMonitorListActivity) open("/videoRemindList/index");
        row(list(list.getWindow().getDecorView()), "猫咪第一次见雪");

        String monitorId = kept.get("monitorId").getAsString();
        // Passing monitorId in the link opens the saved monitor for editing. The wait ends when
        // its likeUpCount of 1000 shows in downEdit.
        VideoMonitorActivity edit = (VideoMonitorActivity) open("/videoRemind/index?monitorId=" + monitorId + "&bizId=70004");
        VideoMonitorBinding editForm = (VideoMonitorBinding) edit.binding;
        await(() -> "1000".equals(editForm.downEdit.getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        editForm.downEdit.setText("2000");
        editForm.submitText.performClick();
        // Waits until the store holds the new value, so the assertion after it does not race the
        // save.
        await(() -> "2000".equals(user.monitors.get(monitorId).get("likeUpCount").getAsString()));
        assertEquals("2000", user.monitors.get(monitorId).get("likeUpCount").getAsString());

        // Deleting goes through the same confirmation dialog, after which the user's store must be
        // empty.
        editForm.deleteText.performClick();
        confirm(edit);
        await(user.monitors::isEmpty);
        assertTrue(user.monitors.isEmpty());
    }
}
