/*
 * Drives the 我的 tab of MainActivity and the pages it leads to, then checks what the screens show
 * and what ends up in MmkvStore, UserSession and the server's Store. A typical test logs in with
 * logIn, opens the tab through mineTab, clicks a row by its title with clickItem, and takes the
 * activity that click started with startNext. Results that arrive asynchronously are waited for
 * with await before anything is asserted. Dialogs are found by scanning an activity's fragments,
 * so each lookup helper returns null until its dialog is attached.
 */
package app.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.homemodule.ui.activity.AccountDiagnosisTest;
import com.prilanor.android.ibase.user.UserSession;
import com.prilanor.android.mine.ui.activity.AboutAppActivity;
import com.prilanor.android.mine.ui.activity.SettingActivity;
import com.prilanor.android.mine.ui.activity.UserInfoDetailActivity;
import com.prilanor.android.mine.ui.activity.logoff.ConfirmLogoffAccountActivity;
import com.prilanor.android.mine.ui.activity.logoff.LogoffAccountActivity;
import com.prilanor.android.mine.ui.activity.logoff.RequestLogoffAccountActivity;
import com.prilanor.android.service.ApkDownloadService;
import com.prilanor.android.testmodel.DebugActivity;
import com.prilanor.android.ui.main.MainActivity;

import app.AppTest;
import app.adapter.loadmore.ServerButton;
import app.mine.R;
import app.mine.databinding.BindPhoneBindingImpl;
import app.mine.databinding.UserInfoDetailBinding2;
import app.mine.dialog.BindPhoneDialogFragment;
import app.dialog.CommonDialogFragment;
import app.mine.dialog.LogoffDialog;
import app.util.MmkvStore;
import backend.Store;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The 我的 tab, its server links, settings and log out. */
public class MinePageTest extends AppTest {

    /** Opens the 我的 tab of the main screen and waits for the mine info to arrive. */
    private MineFragment2 mineTab() throws InterruptedException {
        MainActivity main = start(MainActivity.class, null);
        // Selects the tab at index getTabCount() - 1; this helper takes the last tab to be the 我的
        // tab.
        main.binding.tabLayout.selectTab(main.binding.tabLayout.getTabAt(main.binding.tabLayout.getTabCount() - 1));
        // tab(main) is null until the fragment is resumed, so it is checked before its adapter is
        // read. An item count above zero means the mine info has been bound.
        await(() -> tab(main) != null && tab(main).adapter.getItemCount() > 0);
        return tab(main);
    }

    /**
     * Returns the first MineFragment2 that is resumed, or null if there is none. The resumed check
     * skips an instance that is attached but not in front.
     */
    public static MineFragment2 tab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment2 && fragment.isResumed()) {
                return (MineFragment2) fragment;
            }
        }
        return null;
    }

    /**
     * The result type is inferred from the caller, so an id whose view is not a TextView fails
     * with a ClassCastException at the call site.
     */
    private static TextView text(MineFragment2 tab, int id) {
        return tab.getRootView().findViewById(id);
    }

    /** Clicks the row of the mine list with this title. */
    public static void clickItem(MineFragment2 tab, String title) {
        RecyclerView list = tab.getRootView().findViewById(R.id.rvMineSetting);
        // RecyclerView only attaches the rows that fit the height it is laid out at. Measuring and
        // laying it out at a fixed 1080 by 4000 pixels makes those rows children, so the loop
        // below can see them. A row beyond that height is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // getText returns a CharSequence that need not be a String, so contentEquals compares
            // the characters where equals could fail.
            if (title.contentEquals(((TextView) row.findViewById(R.id.tvSettingName)).getText())) {
                row.performClick();
                return;
            }
        }
        // Failing with the missing title makes a wrong label or a missing row show up in the test
        // report.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void theMineTabShowsTheUserAfterLogin() throws Exception {
        logIn("小草莓");
        MineFragment2 tab = mineTab();
        // The name arrives after the mine info is fetched, so the test waits for it rather than
        // reading it at once.
        await(() -> "小草莓".contentEquals(text(tab, R.id.tvUserName).getText()));
        assertEquals("小草莓", text(tab, R.id.tvUserName).getText().toString());
        assertEquals(View.VISIBLE, text(tab, R.id.tvUserName).getVisibility());
        assertEquals(View.GONE, text(tab, R.id.tvLogin).getVisibility());
        // Nine rows are expected for a logged-in user.
        assertEquals(9, tab.adapter.getItemCount());
    }

    @Test
    public void theMineTabOffersLoginWhenLoggedOut() throws Exception {
        // No logIn call here, so the header offers the 登录 button instead of a user name.
        MineFragment2 tab = mineTab();
        assertEquals(View.VISIBLE, text(tab, R.id.tvLogin).getVisibility());
        assertEquals("登录", text(tab, R.id.tvLogin).getText().toString());
        assertEquals(View.GONE, text(tab, R.id.tvUserName).getVisibility());
    }

    @Test
    public void aLinkItemOpensItsRoute() throws Exception {
        clickItem(mineTab(), "设置");
        // Only the intent of the started activity is checked; the SettingActivity itself is never
        // created in this test.
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggingOutInSettingsClearsTheSession() throws Exception {
        Store.User user = logIn("小草莓");
        clickItem(mineTab(), "设置");
        SettingActivity setting = (SettingActivity) startNext();
        View logout = setting.findViewById(R.id.tvLogout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        // Logging out completes asynchronously, and the empty stored token is the signal that it
        // has finished. The following lines then check the user id in MMKV and in UserSession, and
        // the token on the server side.
        await(() -> MmkvStore.getString("login_token", "").isEmpty());
        assertEquals("", MmkvStore.getString("login_userId", ""));
        assertEquals("", UserSession.userId);
        assertNull(user.token);
        // After logging out, the app returns to MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggingOutOnTheProfilePageClearsTheSession() throws Exception {
        Store.User user = logIn("小草莓");
        clickItem(mineTab(), "个人资料");
        UserInfoDetailActivity profile = (UserInfoDetailActivity) startNext();
        // The profile page must have loaded the user info before its rows are clicked.
        await(() -> server.lastRequest("/app/v2/user/info") != null);
        // the log-out row of the profile page, then the OK of its "确认退出？" dialog
        ((UserInfoDetailBinding2) profile.binding).getAgreementTitle().performClick();
        // The dialog fragment is attached before its views exist, so okView is also waited for.
        await(() -> quitDialog(profile) != null && quitDialog(profile).okView != null);
        assertEquals("确认退出？", quitDialog(profile).titleView.getText().toString());
        quitDialog(profile).okView.performClick();
        await(() -> MmkvStore.getString("login_token", "").isEmpty());
        assertEquals("", UserSession.userId);
        assertNull(user.token);
        // Confirming quits the profile page, which happens after the session is cleared.
        await(profile::isFinishing);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void theProfileCountsTheAuthorisedDouyinAccounts() throws Exception {
        Store.User user = logIn("小草莓");
        // Two accounts are authorised on the server, so the profile's account row should read
        // 已授权2个账号.
        AccountDiagnosisTest.authorise(server, user, "dy1001");
        AccountDiagnosisTest.authorise(server, user, "dy1002");
        clickItem(mineTab(), "个人资料");
        UserInfoDetailBinding2 profile = (UserInfoDetailBinding2) ((UserInfoDetailActivity) startNext()).binding;
        // The count comes from a request the profile page makes, so the text is awaited before it
        // is asserted.
        await(() -> "已授权2个账号".contentEquals(profile.getAccountValue().getText()));
        assertEquals("已授权2个账号", profile.getAccountValue().getText().toString());
    }

    /**
     * Returns the first CommonDialogFragment on the profile page, or null before the quit dialog
     * is shown.
     */
    private static CommonDialogFragment quitDialog(UserInfoDetailActivity profile) {
        for (Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment) {
                return (CommonDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theFloatingServiceButtonOpensTheCustomerServicePage() throws Exception {
        // No login is needed here; SettingActivity is started directly and its floating button is
        // checked.
        SettingActivity setting = start(SettingActivity.class, null);
        FrameLayout decor = (FrameLayout) setting.getWindow().getDecorView();
        View button = null;
        // The ServerButton is a direct child of the window's decor FrameLayout. The loop keeps the
        // last child of that type it finds.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ServerButton) {
                button = decor.getChildAt(i);
            }
        }
        button.performClick();
        // The page parameter of the started link is percent-encoded, so each slash appears as %2F.
        assertEquals("demolink://mini/page?page=pages%2FcustomerService%2FcustomerService", nextStarted().getDataString());
    }

    @Test
    public void bindingAPhoneWithTheCodeTheServerSentSucceeds() throws Exception {
        Store.User user = logIn("小草莓");
        clickItem(mineTab(), "个人资料");
        UserInfoDetailActivity profile = (UserInfoDetailActivity) startNext();
        await(() -> server.lastRequest("/app/v2/user/info") != null);
        // the phone row of the profile page
        ((UserInfoDetailBinding2) profile.binding).getLogoutRow().performClick();
        await(() -> dialog(profile) != null);
        BindPhoneBindingImpl form = (BindPhoneBindingImpl) dialog(profile).binding;

        // With an empty phone field, the code button only shows a toast and no SMS code is stored
        // on the server.
        form.submitButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.smsCodes.isEmpty());

        form.phoneEdit.setText("13800001111");
        form.submitButton.performClick();
        // A valid number starts the resend countdown, whose label ends with s后重发.
        await(() -> form.submitButton.getText().toString().endsWith("s后重发"));
        String counting = form.submitButton.getText().toString();
        // Advancing the main looper by 3 seconds must change the countdown label, which shows that
        // it ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(counting + " then " + form.submitButton.getText(), !counting.contentEquals(form.submitButton.getText()));
        // After another 60 seconds the countdown has ended and the button reads 获取验证码 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", form.submitButton.getText().toString());

        // The code the server stored for this number is entered, so binding should succeed.
        form.codeEdit.setText(server.store.smsCodes.get("13800001111"));
        form.loginButton.performClick();
        // The bind request is asynchronous; the server-side user record gets the phone once it is
        // handled.
        await(() -> "13800001111".equals(user.phone));
        assertEquals("13800001111", user.phone);
    }

    /**
     * Returns the BindPhoneDialogFragment on the profile page, or null until the phone row has
     * opened it.
     */
    private static BindPhoneDialogFragment dialog(UserInfoDetailActivity profile) {
        for (Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BindPhoneDialogFragment) {
                return (BindPhoneDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theLogOffStepsReachTheServersLogOff() throws Exception {
        Store.User user = logIn("小草莓");
        // Two empty JsonObject entries are stored for this user, so step 2 should count 2 items of
        // content.
        server.store.copywriting.put(user.id, new ArrayList<>(List.of(new JsonObject(), new JsonObject())));
        clickItem(mineTab(), "设置");
        SettingActivity setting = (SettingActivity) startNext();
        setting.findViewById(R.id.llLogoffAccount).performClick();

        // step 1: the server's notice, and no next step before the notice is ticked
        RequestLogoffAccountActivity request = (RequestLogoffAccountActivity) startNext();
        TextView notice = request.findViewById(R.id.tvLogoffContent);
        // The notice text comes from the server, so the test waits for it before checking how it
        // begins.
        await(() -> notice.getText().length() > 0);
        assertTrue(notice.getText().toString().startsWith("注销账号后"));
        // Tapping next before the box is ticked must only show the 请先阅读并勾选 toast and start no
        // activity.
        request.findViewById(R.id.tvNext).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先阅读并勾选"));
        request.findViewById(R.id.ivSelectStatus).performClick();
        // Real time passes between the tick and the next tap; the about test pauses the same way
        // before its second tap.
        Thread.sleep(350);
        request.findViewById(R.id.tvNext).performClick();

        // step 2: what the deletion takes with it
        LogoffAccountActivity account = (LogoffAccountActivity) startNext();
        // The 2 is the number of entries stored for this user above.
        assertEquals("2", ((TextView) account.findViewById(R.id.tvHisContentCounts)).getText().toString());
        assertEquals(View.VISIBLE, account.findViewById(R.id.tvHisContentCounts).getVisibility());
        account.findViewById(R.id.tvConfirm).performClick();

        // step 3: the confirmation dialog sends the log-off, then the app logs out
        ConfirmLogoffAccountActivity confirm = (ConfirmLogoffAccountActivity) startNext();
        confirm.findViewById(R.id.tvConfirm).performClick();
        await(() -> logoffDialog(confirm) != null && logoffDialog(confirm).okView != null);
        // cancelView is declared as a plain view, so it is cast to read its label.
        assertEquals("取消", ((TextView) logoffDialog(confirm).cancelView).getText().toString());
        logoffDialog(confirm).okView.performClick();
        // The log-off ends with a logout, so the cleared token marks the end of the flow.
        await(() -> MmkvStore.getString("login_token", "").isEmpty());
        // The log-off request reached the server, the server recorded logoffInfo and dropped the
        // token, and the app returned to MainActivity.
        assertNotNull(server.lastRequest("/qc/v1/user/logoff"));
        assertNotNull(user.logoffInfo);
        assertNull(user.token);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Returns the LogoffDialog on the confirm page, or null before its confirm button has been
     * tapped.
     */
    private static LogoffDialog logoffDialog(ConfirmLogoffAccountActivity confirm) {
        for (Fragment fragment : confirm.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LogoffDialog) {
                return (LogoffDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void theAboutPageOffersTheNewVersionAndDownloadsItOnce() throws Exception {
        clickItem(mineTab(), "关于");
        AboutAppActivity about = (AboutAppActivity) startNext();
        assertEquals("版本1.0.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        TextView tip = about.findViewById(R.id.tvVersionTip);
        // The update tip depends on the server's version answer, so it is awaited. The server
        // offers 1.1.0 against the installed 1.0.0.
        await(() -> tip.getText().length() > 0);
        assertEquals("有新版本1.1.0，立即更新", tip.getText().toString());

        // the system's permission prompt, where the user allows both storage permissions
        otherAppAnswers(new Intent("android.content.pm.action.REQUEST_PERMISSIONS").setPackage("org.robolectric.permissioncontroller"));
        tip.performClick();
        // one grant: one download, and no "downloading" notice
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array holds only zeros, and zero is PackageManager.PERMISSION_GRANTED, so
        // every requested permission reads as granted.
        about.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // No toast may appear on this first grant.
        assertEquals(0, ShadowToast.shownToastCount());
        Intent download = shadowOf(app).getNextStartedService();
        // Other services may have been started before, so the queue is drained until the
        // ApkDownloadService intent turns up.
        while (!download.getComponent().getClassName().equals(ApkDownloadService.class.getName())) {
            download = shadowOf(app).getNextStartedService();
        }
        // The service receives the APK address, built from the server's base URL, as its action.
        assertEquals(server.baseUrl() + "download/app-release.apk", download.getAction());
        Thread.sleep(350);
        tip.performClick();
        // A second tap while the download runs only shows the 后台下载中请稍等... toast, so the download
        // is started once.
        assertEquals("后台下载中请稍等...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDebugScreenStoresACustomHostOnlyWithHttp() throws Exception {
        logIn("小草莓");
        // a host other than the release one keeps the debug mode on: one tap opens the screen
        mineTab().getRootView().findViewById(R.id.debug_entry).performClick();
        DebugActivity debug = (DebugActivity) startNext();
        EditText host = debug.findViewById(R.id.editTest);

        // A host without an http or https scheme is refused. The toast appears, baseUrl stays at
        // the test server, and the login token is kept.
        host.setText("devapi.app.example");
        debug.findViewById(R.id.btnCustom).performClick();
        assertEquals("请设置正确域名,http/https", ShadowToast.getTextOfLatestToast());
        assertEquals(server.baseUrl(), MmkvStore.getString("baseUrl", ""));
        assertTrue(MmkvStore.getString("login_token", "").length() > 0);

        host.setText("http://10.0.2.2:8080/");
        debug.findViewById(R.id.btnCustom).performClick();
        assertEquals("http://10.0.2.2:8080/", MmkvStore.getString("baseUrl", ""));
        assertEquals("https://h5dev.app.example/", MmkvStore.getString("baseH5Url", ""));
        assertEquals("", MmkvStore.getString("login_token", ""));
    }
}
