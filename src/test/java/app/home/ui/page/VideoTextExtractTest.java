/*
 * Tests watermark removal, link extraction on the extract tab, and the service that polls a
 * running task. A task is saved under "videoTextExtractState" with its id and a state: 1 once
 * submitted, 3 when the text has arrived, and 2 in the saved unfinished task that MainActivity
 * restarts. The polling service is started with the task id as its intent action. Robolectric does
 * not run started services, so the tests build them by hand. awaitRunning lets looper time run for
 * the one-second waits between polls.
 */
package app.home.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.homemodule.service.VideoTextExtractService;
import com.prilanor.android.homemodule.ui.activity.WatermarkActivity;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.AppTest;
import app.dialog.CommonDialogFragment;
import app.util.MmkvStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 39, 40 and 41: watermark removal, the 提取文案 tab and its polling service. */
public class VideoTextExtractTest extends AppTest {
    /**
     * The whole shared message is pasted, with the link inside it, so the app must accept the text
     * around the link.
     */
    private static final String LINK = "7.43 复制打开抖音，看看【口播课】 https://v.douyin.com/7301aZ/";
    /**
     * This is the text the server returns for the link and the text the tab must end up showing
     * and saving.
     */
    private static final String TEXT = "大家好，今天教大家三步写出一条爆款口播文案。第一步，找准痛点；第二步，给出方法；第三步，引导互动。";

    @Before
    public void noSavedTask() {
        // Clearing both keys keeps MainActivity from restarting an old task when it starts, which
        // the last test shows it would do.
        MmkvStore.remove("videoTextExtractState");
        MmkvStore.remove("video_watermark_url");
    }

    /** Like {@link #await}, letting the main looper's clock run too (the polls wait a second on it). */
    private static void awaitRunning(BooleanSupplier done) throws InterruptedException {
        // Each try sleeps 20 ms and advances the looper 100 ms: up to 300 tries, or 30 s of looper
        // time in about 6 s of wall time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copy", text));
    }

    private VideoTextExtractFragment extractTab() throws InterruptedException {
        MainActivity main = start(MainActivity.class, new Intent());
        // A non-null binding means the fragment's view has been created.
        await(() -> tab(main) != null && tab(main).binding != null);
        return tab(main);
    }

    private static VideoTextExtractFragment tab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoTextExtractFragment) {
                return (VideoTextExtractFragment) fragment;
            }
        }
        return null;
    }

    private static CommonDialogFragment dialog(FragmentActivity activity) {
        return (CommonDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
    }

    private static VideoTextExtractState saved() {
        // Returns null when no task is saved; the clearing test waits for exactly that.
        return MmkvStore.getObject("videoTextExtractState", VideoTextExtractState.class);
    }

    /** Pastes the copied link and starts; the view model asks for the polling service. */
    private Intent submit(VideoTextExtractFragment tab) throws InterruptedException {
        copy(LINK);
        // The paste button copies the clipboard into the link field.
        tab.binding.buttonView.performClick();
        await(() -> LINK.equals(tab.binding.editLink.getText().toString()));
        assertEquals(LINK, tab.binding.editLink.getText().toString());
        assertEquals("开始提取", tab.binding.submitView.getText().toString());
        tab.binding.submitView.performClick();
        // The service is requested only after the submit's request has been answered, hence the
        // wait.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void extractingCountsDownThenShowsAndKeepsTheText() throws Exception {
        logIn("创作者");
        VideoTextExtractFragment tab = extractTab();
        Intent service = submit(tab);
        String taskId = saved().getVideoTextExtractTaskId();
        assertEquals(taskId, service.getAction());
        assertEquals(1, saved().getState());

        // It is built and started by hand with start id 1, because Robolectric only records a
        // started service.
        Robolectric.buildService(VideoTextExtractService.class, service).create().startCommand(0, 1);
        // The progress label counts down in mm:ss.
        awaitRunning(() -> "00:03".equals(tab.binding.progressLabel.getText().toString()));
        assertEquals(View.VISIBLE, tab.binding.progressLabel.getVisibility());

        awaitRunning(() -> TEXT.equals(tab.binding.scrollEdit.getText().toString()));
        assertEquals(TEXT, tab.binding.scrollEdit.getText().toString());
        assertEquals(3, saved().getState());
        assertEquals(TEXT, saved().getVideoTextExtractVideoText());
        // When the text arrives, a dialog says the extraction is finished, and the task stays
        // saved with state 3.
        assertEquals("您的文案已提取完成", dialog(tab.requireActivity()).contentView.getText().toString());
    }

    @Test
    public void theLinkFieldNamesThePlatformsToCopyFrom() throws Exception {
        VideoTextExtractFragment tab = extractTab();
        // The hint names the two platforms that links can be copied from.
        String hint = "请从 抖音、快手 复制视频链接到此处";
        await(() -> hint.equals(String.valueOf(tab.binding.editLink.getHint())));
        assertEquals(hint, String.valueOf(tab.binding.editLink.getHint()));
    }

    @Test
    public void anEmptyLinkIsRefused() throws Exception {
        logIn("创作者");
        VideoTextExtractFragment tab = extractTab();
        // With no link typed, submit is refused with a toast; the only server request checked is
        // the GET of the tab's index.
        tab.binding.submitView.performClick();
        await(() -> "请输入视频链接".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        assertEquals("GET", server.lastRequest("/qc/v1/video/extract/index").method);
    }

    @Test
    public void anUnfinishedTaskIsOfferedForClearing() throws Exception {
        logIn("创作者");
        VideoTextExtractFragment tab = extractTab();
        submit(tab);
        String taskId = saved().getVideoTextExtractTaskId();

        // The second click on the same button has to fall outside the 300 ms throttle.
        Thread.sleep(350);
        tab.binding.submitView.performClick();
        await(() -> dialog(tab.requireActivity()) != null && dialog(tab.requireActivity()).okView != null);
        CommonDialogFragment dialog = dialog(tab.requireActivity());
        assertEquals("您当前还有未完成的任务,\n是否清除次任务?", dialog.titleView.getText().toString());
        assertEquals("清除", ((android.widget.TextView) dialog.okView).getText().toString());

        // Confirming sends a cancel request carrying the task id and removes the saved task.
        dialog.okView.performClick();
        await(() -> saved() == null);
        assertEquals(taskId, server.lastRequest("/qc/v1/video/extract/cancel").param("taskId"));
        assertNull(saved());
    }

    @Test
    public void aWatermarkTaskEndsWithTheCleanLinkToCopy() throws Exception {
        logIn("创作者");
        // The agreement flag is stored before the splash starts, and the test then expects the
        // splash to open MainActivity.
        MmkvStore.store.encode("is_agree_pri", true);
        // The link is copied before the app starts, so the watermark screen finds it on the
        // clipboard.
        copy("https://v.kuaishou.com/K9x2Qe 看看这个作品");
        start(SplashActivity.class, new Intent());
        MainActivity main = (MainActivity) startNext();
        main.binding.container.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent routed = shadowOf(main).getNextStartedActivity();
        WatermarkActivity watermark = start(WatermarkActivity.class, routed);
        // The watermark screen finds the link on the clipboard and asks whether to remove the
        // watermark before anything is typed.
        await(() -> dialog(watermark) != null && dialog(watermark).okView != null);
        assertEquals("检测到链接，是否去水印？", dialog(watermark).contentView.getText().toString());
        assertTrue(watermark.binding.inputEdit.getHint().toString().contains("抖音、快手"));

        dialog(watermark).okView.performClick();
        awaitRunning(() -> watermark.binding.descText.getVisibility() == View.VISIBLE);
        watermark.binding.descText.performClick();
        // The clean address is the server's video path built from the link's id K9x2Qe with
        // "_clean.mp4" appended.
        String clean = server.baseUrl() + "video/K9x2Qe_clean.mp4";
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the description copies the clean link and confirms with a toast.
        assertEquals(clean, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedUnfinishedTaskRestartsItsServiceAtStart() throws Exception {
        VideoTextExtractState state = new VideoTextExtractState();
        // State 2 with task "512" is saved as unfinished before the app opens.
        state.setState(2);
        state.setVideoTextExtractTaskId("512");
        MmkvStore.putObject("videoTextExtractState", state);
        start(MainActivity.class, new Intent());
        // The service is read right after start, with no wait, so it is requested during
        // MainActivity's setup.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(VideoTextExtractService.class.getName(), service.getComponent().getClassName());
        assertEquals("512", service.getAction());
    }
}
