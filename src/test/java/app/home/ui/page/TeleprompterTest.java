/*
 * Tests the prompter tab of MainActivity end to end: entering text, the history list and its
 * storage, the text prompter's scrolling and pause, the article list, the floating window and its
 * upload, and the voice prompter's length limit and audio source. Each test opens the tab through
 * openTab and reaches controls through the fragment's cached views. Buttons are pressed with
 * click, which waits out the app's click throttle. Requests made and data pushed are checked on
 * the server.
 */
package app.home.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorlavel.android.R;
import com.prilanor.android.homemodule.ui.activity.AudioTeleprompterActivity;
import com.prilanor.android.homemodule.ui.activity.TextTeleprompterActivity;
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean;
import com.prilanor.android.homemodule.view.ScrollerContainerLayout;
import com.prilanor.android.ui.main.MainActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.HexFormat;
import java.util.Arrays;
import java.util.List;

import app.AppTest;
import app.dialog.CommonDialogFragment;
import app.media.AudioPlayer;
import app.util.MmkvStore;
import backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 42 to 45: the 提词器 tab with its history, the text, floating and voice prompters. */
public class TeleprompterTest extends AppTest {

    @Before
    public void freshPrompter() {
        // JUnit runs the superclass's @Before first, so the stored history and settings are
        // removed after the app has started but before any screen opens.
        MmkvStore.remove("prompter_history");
        MmkvStore.remove("text_teleprompter");
    }

    /** The main screen on the 提词器 tab, its page shown. */
    private PrompterFragment openTab() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // The tab is chosen by its title, passed in the extra.
        main.selectTab(new Intent().putExtra("home_tab_checked_change", "提词器"));
        // Switching tabs goes through fragment transactions, so the wait is for both the fragment
        // and its view.
        await(() -> prompter(main) != null && prompter(main).getView() != null);
        return prompter(main);
    }

    private static PrompterFragment prompter(MainActivity main) {
        // Only the activity's top-level fragments are searched. The result is null until the page
        // is added, and openTab's wait relies on that.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrompterFragment) {
                return (PrompterFragment) fragment;
            }
        }
        return null;
    }

    private static void type(PrompterFragment page, String text) {
        ((TextView) page.getCachedView(R.id.etInput)).setText(text);
    }

    /** A button after the one before it (the app drops clicks within 300 ms of wall-clock time). */
    private static void click(View view) throws InterruptedException {
        // idleFor advances only the looper's clock and runs what the last click posted. The 350 ms
        // sleep is what moves wall-clock time past the 300 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(350);
        view.performClick();
    }

    /** The text prompter in portrait from the tab, as the user starts it: 文字提词, then 竖屏提词 on the overlay. */
    private Intent promptText(PrompterFragment page, String text) throws Exception {
        type(page, text);
        ViewGroup content = page.requireActivity().findViewById(android.R.id.content);
        // The child count is taken before the click, so the overlay the click adds is the child at
        // this index.
        int overlays = content.getChildCount();
        click(page.getCachedView(R.id.flTextPrompter));
        await(() -> content.getChildCount() > overlays);
        click(content.getChildAt(overlays).findViewById(R.id.llPort));
        return nextStarted();
    }

    @SuppressWarnings("unchecked")
    private static List<String> history(PrompterFragment page) {
        return page.historyAdapter.getData();
    }

    @Test
    public void enteredTextGoesToHistoryNewestFirstWithoutDuplicatesAtMostFive() throws Exception {
        PrompterFragment page = openTab();
        assertEquals(View.VISIBLE, page.getCachedView(R.id.llHistoryBlock).getVisibility());
        // Text of only spaces counts as empty: the app shows a toast and sends no check request.
        type(page, "  ");
        click(page.getCachedView(R.id.flTextPrompter));
        assertEquals("请输入内容再进行提词", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/qc/v1/teleprompter/check"));

        type(page, "今天说三件事");
        // The counter shows characters typed out of a 5000 limit; the six-character text gives
        // "6/5000".
        assertEquals("6/5000", ((TextView) page.getCachedView(R.id.tvTextCountTip)).getText().toString());
        // The texts come as 1, 2, 3, 2, 4, 5, 6. A repeat is ignored, not moved up, so the list
        // grows to 5, 4, 3, 2, 1, and the sixth text pushes out the first: 6, 5, 4, 3, 2.
        for (String text : Arrays.asList("第一条", "第二条", "第三条", "第二条", "第四条", "第五条", "第六条")) {
            Intent started = promptText(page, text);
            assertEquals(TextTeleprompterActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(text, started.getStringExtra("teleprompter_content"));
        }
        assertEquals(Arrays.asList("第六条", "第五条", "第四条", "第三条", "第二条"), history(page));
        assertTrue(MmkvStore.getString("prompter_history", "").contains("第六条"));
        // a guest's text stays on the phone
        assertNull(server.lastRequest("/qc/v1/copywriting/save"));
    }

    @Test
    public void textPrompterScrollsBySpeedAndPausesOnTap() throws Exception {
        TextTeleprompterConfigBean config = new TextTeleprompterConfigBean();
        config.setSpeed(2f);
        // The speed is saved before the prompter opens, because the activity reads the stored
        // settings when it starts.
        MmkvStore.putObject("text_teleprompter", config);
        Intent intent = promptText(openTab(), "开场白\n正文\n结尾");
        TextTeleprompterActivity prompter = start(TextTeleprompterActivity.class, intent);
        ScrollerContainerLayout scroller = prompter.findViewById(R.id.scrollerLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // playState is 1 while the text scrolls and -1 once it is paused.
        assertEquals(1, scroller.playState);
        assertEquals("开场白\n正文\n结尾", scroller.getScrollTextView().getText().toString());

        // speed 2: 2 px a tick, a tick at most every 16 + 16 / 2 ms (the looper runs one rescheduled tick per frame)
        int top = scroller.getChildAt(0).getTop();
        // 240 ms at no more than one tick per 24 ms allows at most 10 ticks, or 20 px. The test
        // accepts as few as 5 ticks, or 10 px, and needs an even count because each tick moves
        // exactly 2 px.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(24 * 10));
        int moved = top - scroller.getChildAt(0).getTop();
        assertEquals(0, moved % 2);
        assertTrue("moved " + moved, moved >= 2 * 5 && moved <= 2 * 10);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap; the 400 ms idle gives the tap
        // handling time to run.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(-1, scroller.playState);
        assertEquals(View.VISIBLE, prompter.findViewById(R.id.start).getVisibility());
        int paused = scroller.getChildAt(0).getTop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The text stays still for a second while paused, so no tick runs in that state.
        assertEquals(paused, scroller.getChildAt(0).getTop());
    }

    @Test
    public void theArticlesShowWithoutABanner() throws Exception {
        // The index answer keeps the server's articles but sends an empty banner array.
        server.on("GET", "/qc/v1/teleprompter/index", request -> {
            JsonObject bean = new JsonObject();
            bean.add("articles", server.data("teleprompter").getAsJsonObject().get("articles"));
            bean.add("banner", new JsonArray());
            return bean;
        });
        PrompterFragment page = openTab();
        await(() -> page.adsAdapter.getData().size() == 3);
        assertEquals(View.VISIBLE, page.getCachedView(R.id.llAds).getVisibility());
        // With an empty banner, only the banner view is hidden; the article block stays visible.
        assertEquals(View.GONE, page.getCachedView(R.id.banner).getVisibility());
    }

    @Test
    public void floatingPrompterShowsTheTextInItsWindowAndPushesIt() throws Exception {
        // A logged-in user is needed here: unlike a guest, this user's text is pushed to the
        // server.
        Store.User user = logIn("主播");
        // Overlay permission is granted ahead of time, so opening the window asks for nothing.
        ShadowSettings.setCanDrawOverlays(true);
        PrompterFragment page = openTab();
        assertEquals(View.VISIBLE, page.getCachedView(R.id.tvHistory).getVisibility());
        type(page, "  悬浮着念的词  ");
        click(page.getCachedView(R.id.flFloatPrompter));
        await(() -> page.getChildFragmentManager().findFragmentByTag("prompter_setting") != null);
        View dialog = page.getChildFragmentManager().findFragmentByTag("prompter_setting").getView();
        // The dialog already shows the text with its surrounding spaces trimmed.
        assertEquals("悬浮着念的词", ((permission.dialog.MessageDialogFragment) page.getChildFragmentManager().findFragmentByTag("prompter_setting")).message.toString());
        click(dialog.findViewById(R.id.tvOpen));

        WindowManager windows = (WindowManager) page.requireActivity().getSystemService(Context.WINDOW_SERVICE);
        View window = null;
        // The window manager's shadow lists every view added to it; the one holding the scroller
        // is the prompter's window.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.findViewById(R.id.scrollerLayout) != null) {
                window = view;
            }
        }
        assertNotNull(window);
        ScrollerContainerLayout scroller = window.findViewById(R.id.scrollerLayout);
        assertEquals("悬浮着念的词", scroller.getScrollTextView().getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, scroller.playState);
        // The window is removed with removeViewImmediate, the same call the close mark makes.
        windows.removeViewImmediate(window);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("closing the window stops the scrolling", -1, scroller.playState);

        // The upload finishes asynchronously. The server keeps the pushed texts per user id as a
        // list of JSON objects.
        await(() -> server.store.copywriting.get(user.id) != null && !server.store.copywriting.get(user.id).isEmpty());
        JsonObject pushed = server.store.copywriting.get(user.id).get(0);
        assertEquals("悬浮着念的词", pushed.get("content").getAsString());
    }

    @Test
    public void voicePrompterRefusesMoreThan300AndPlaysTheReturnedAddress() throws Exception {
        // Every media source reports a 4000 ms duration and is prepared without delay, so the
        // player gets a data source at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        PrompterFragment page = openTab();
        // 301 characters is one over the limit: the app shows a dialog and never reaches the check
        // request.
        type(page, "字".repeat(301));
        click(page.getCachedView(R.id.flVoicePrompter));
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment refused = (CommonDialogFragment) page.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(CommonDialogFragment.class.getSimpleName());
        assertTrue(refused.content.startsWith("语音提词正在内测,目前只开放到300字"));
        assertNull(server.lastRequest("/qc/v1/teleprompter/check"));
        refused.dismiss();

        // Exactly 300 characters is accepted and goes on to the voice prompter.
        type(page, "字".repeat(300));
        click(page.getCachedView(R.id.flVoicePrompter));
        Intent intent = nextStarted();
        assertEquals(AudioTeleprompterActivity.class.getName(), intent.getComponent().getClassName());
        start(AudioTeleprompterActivity.class, intent);
        await(() -> AudioPlayer.mediaPlayer != null && shadowOf(AudioPlayer.mediaPlayer).getDataSource() != null);
        assertEquals("1", server.lastRequest("/qc/v1/teleprompter/voice").param("type"));
        // the voice of mode 1 for this text, at the address the server answered and serves
        String path = "/voice/1/" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(("1" + "字".repeat(300)).getBytes(StandardCharsets.UTF_8))) + ".wav";
        // The path's leading slash is dropped because it is joined to baseUrl directly.
        assertEquals(DataSource.toDataSource(server.baseUrl() + path.substring(1)), shadowOf(AudioPlayer.mediaPlayer).getDataSource());
        assertNotNull(server.file(path));
    }
}
