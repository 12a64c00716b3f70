/*
 * Robolectric tests of app start. Each test gets its own server whose URL is stored as the app's
 * base URLs, and the consent and shown-upgrade keys are cleared so every run behaves as a first
 * start. The tests build SplashActivity or MainActivity and poll with await while the main looper
 * is idled. They check the consent dialog's refuse and agree paths, the tabs and config-driven
 * views of the main screen, routing to a named tab, and how often the upgrade dialog shows.
 */
package com.prilanor.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import app.download.apk.UpdateAppDialog;
import app.main.TabIndicatorView;
import app.permission.PermissionDialog;
import app.util.Foreground;
import app.util.MmkvStore;
import backend.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1, 2, 3 and 8: the start, the privacy consent, the upgrade prompt and the tab that /home/index names. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void startServer() {
        // The base URLs must be stored before the application's onCreate runs again below, so that
        // its setup reads the new server.
        server = new StandInServer().start();
        MmkvStore.putString("baseUrl", server.baseUrl());
        MmkvStore.putString("baseH5Url", server.baseUrl());
        MmkvStore.remove("is_agree_pri");
        MmkvStore.remove("apk_show_dialog");
        // Robolectric keeps statics between tests: the new application registers its own activity tracker
        Foreground.instance = null;
        // Starting an activity that nothing resolves now throws, so a wrong route fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about 2 s, idling the main looper each round. On timeout
        // it returns quietly, so the assertion that follows is what fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private PermissionDialog firstRunDialog(SplashActivity splash) throws InterruptedException {
        await(() -> splash.getSupportFragmentManager().findFragmentByTag("permission") != null);
        return (PermissionDialog) splash.getSupportFragmentManager().findFragmentByTag("permission");
    }

    @Test
    public void firstRunAsksForConsentAndRefusingLeaves() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() runs the activity through create, start and resume; initconfig is requested by
        // the time the consent dialog is attached.
        PermissionDialog dialog = firstRunDialog(splash);
        assertNotNull(server.lastRequest("/qc/v1/common/initconfig"));
        assertTrue(dialog.binding.badgeView.getText().toString().contains("《隐私政策》"));

        // subtitleView is the refusing button. It finishes the splash without starting anything or
        // storing consent.
        dialog.binding.subtitleView.performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(MmkvStore.getBoolean("is_agree_pri", false));
    }

    @Test
    public void agreeingOpensMainWithItsTabsAndIsRemembered() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // footerView is the agreeing button; it stores consent and starts MainActivity.
        firstRunDialog(splash).binding.footerView.performClick();
        assertTrue(MmkvStore.getBoolean("is_agree_pri", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the very intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < main.binding.tabLayout.getTabCount(); i++) {
            // Each tab's title lives in its custom TabIndicatorView, not in the tab's own text.
            titles.append(((TabIndicatorView) main.binding.tabLayout.getTabAt(i).getCustomView()).getTvTitle().getText()).append(' ');
        }
        assertEquals("首页 提取文案 提词器 文案库 消息 我的 ", titles.toString());

        // With consent stored, a second splash goes straight to MainActivity and never attaches
        // the dialog.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("permission"));
    }

    @Test
    public void theInitConfigCanHideTheWatermarkShortcut() throws Exception {
        // showWatermark 0 in initconfig hides the main screen's container.
        server.on("GET", "/qc/v1/common/initconfig", request -> {
            JsonObject bean = server.data("initconfig").getAsJsonObject();
            bean.addProperty("showWatermark", 0);
            return bean;
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        firstRunDialog(splash).binding.footerView.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, main.binding.container.getVisibility());
    }

    @Test
    public void homeIndexSelectsTheTabItNames() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ARouter.getInstance().build("/home/index").withString("home_tab_checked_change", "文案库").navigation(main);
        // Routing to /home/index starts MainActivity again, with the tab name as an extra.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent routed = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        // Delivers the routed intent to the running activity as a new intent, instead of building
        // a second one.
        controller.newIntent(routed);
        // Index 3 is 文案库 in the tab order checked above, and the pager follows the tab.
        assertEquals(3, main.binding.tabLayout.getSelectedTabPosition());
        assertEquals(3, main.binding.viewPager.getCurrentItem());
    }

    private UpdateAppDialog upgradeDialog() throws InterruptedException {
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // If no upgrade dialog appears, this wait runs its full 2 s before giving up.
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is an UpdateAppDialog that is still showing.
        return dialog instanceof UpdateAppDialog && dialog.isShowing() ? (UpdateAppDialog) dialog : null;
    }

    @Test
    public void upgradeIsOfferedOncePerVersionUnlessItCannotBeClosed() throws Exception {
        UpdateAppDialog first = upgradeDialog();
        assertNotNull(first);
        assertEquals(View.VISIBLE, first.findViewById(com.lorlavel.android.R.id.ivClose).getVisibility());
        // Showing the dialog stores its version name, and a second start of the same version shows
        // nothing.
        assertEquals("1.1.0", MmkvStore.getString("apk_show_dialog", ""));
        assertNull(upgradeDialog());

        server.on("GET", "/qc/v1/common/upgrade", request -> {
            JsonObject bean = server.data("upgrade").getAsJsonObject();
            bean.addProperty("canClose", false);
            // The forced answer carries a new version, 1.2.0, so the stored 1.1.0 cannot be what
            // decides whether it shows.
            bean.getAsJsonObject("upgrade").addProperty("versionName", "1.2.0");
            bean.getAsJsonObject("upgrade").addProperty("show", true);
            return bean;
        });
        UpdateAppDialog forced = upgradeDialog();
        // A forced dialog has no close button, shows again on the next start, and its version is
        // not stored under the shown key.
        assertEquals(View.GONE, forced.findViewById(com.lorlavel.android.R.id.ivClose).getVisibility());
        assertNotNull(upgradeDialog());
        assertFalse(MMKV.defaultMMKV().decodeString("apk_show_dialog", "").equals("1.2.0"));
    }
}
