/*
 * Runs the WeChat login of LoginActivity end to end against the test server. A fake WeChat package
 * is installed first. tickAndLogIn then ticks the agreement, taps the login control, and feeds
 * WXEntryActivity an intent built by weChatAnswer that carries the SDK's auth response with a code
 * the server maps to a user. Each test then checks what the server received and what MmkvStore and
 * UserSession hold. Some tests stop at the pending log-off notice and continue from its right
 * button.
 */
package com.prilanor.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlavel.android.wxapi.WXEntryActivity;
import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;
import com.prilanor.android.ibase.user.UserSession;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import account.ui.binding.LoginBinding;
import app.AppTest;
import app.dialog.MessageDialog;
import app.util.MmkvStore;
import backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9, 10, 11 and 21: WeChat login through the login gate, the agreement, a pending log-off withdrawn, an expired session. */
public class LoginTest extends AppTest {

    /** WeChat is installed (the SDK checks its package and signature before it sends the auth request). */
    @Before
    public void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(new byte[] {1})};
        // Registering the package with the shadow package manager makes it visible to the SDK's
        // install check within this test.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** What WeChat hands back after the user allowed the login: the auth response as the SDK reads it. */
    private static Intent weChatAnswer(String code) {
        // errCode 0 marks the response as a success, and code is what the app sends to the
        // server's login endpoint.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wx_state_login";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields in the form the SDK reads back in WXEntryActivity.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        // The answer goes straight to WXEntryActivity, the class the SDK uses to deliver
        // responses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", 0x28000000);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", 1);
        return intent;
    }

    /** Ticks the agreement, taps WeChat and hands back WeChat's answer; waits for the login to be stored or the log-off notice. */
    private LoginActivity tickAndLogIn(Intent intent, String code) throws InterruptedException {
        // The intent may carry an ARouter_path, which decides where the app goes after login.
        LoginActivity login = start(LoginActivity.class, intent);
        LoginBinding binding = (LoginBinding) login.binding;
        assertEquals("微信登录", binding.titleView.getText().toString());
        // The agreement is ticked first, because the login control refuses to proceed without it.
        binding.agreeIcon.performClick();
        binding.statusBarView.performClick();
        start(WXEntryActivity.class, weChatAnswer(code));
        // Either a stored user id or the log-off notice ends the wait, since a user with a pending
        // log-off stops at the notice.
        await(() -> !MmkvStore.getString("login_userId", "").isEmpty() || notice(login) != null);
        return login;
    }

    private static MessageDialog notice(LoginActivity login) {
        // The dialog is looked up by its tag, the class's simple name, and is null while it is not
        // shown.
        return (MessageDialog) login.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getSimpleName());
    }

    @Test
    public void logingInThroughTheGateStoresTheSessionAndReachesTheRoute() throws Exception {
        // Without a session, the route to /sensitiveWord/index is diverted to LoginActivity, and
        // its path travels in the ARouter_path extra.
        ARouter.getInstance().build("/sensitiveWord/index").navigation();
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("/sensitiveWord/index", toLogin.getStringExtra("ARouter_path"));

        tickAndLogIn(toLogin, "wx-code-1");
        // The server's store maps each WeChat code to the user it logs in.
        Store.User user = server.store.codes.get("wx-code-1");
        assertEquals("wx-code-1", server.lastRequest("/qc/v1/user/login").param("code"));
        assertEquals(user.token, MmkvStore.getString("login_token", ""));
        assertEquals(String.valueOf(user.id), MmkvStore.getString("login_userId", ""));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // After login, the app continues to the activity of the route that was first asked for.
        assertEquals(BadWordsCheckActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAgreementUntickedStopsTheLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((LoginBinding) login.binding).statusBarView.performClick();
        // The toast is posted through the main looper, so it is idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        // No login request may reach the server while the agreement is unticked.
        assertNull(server.lastRequest("/qc/v1/user/login"));
    }

    /** A user who asked to log off logs in with WeChat: the notice is shown and nothing is stored yet. */
    private MessageDialog pendingLogoffNotice(Store.User user) throws InterruptedException {
        // The server returns this logoffInfo on login, and the app shows it in the notice.
        user.logoffInfo = "账号将于7天后注销";
        server.store.codes.put("wx-code-2", user);
        MessageDialog notice = notice(tickAndLogIn(new Intent(), "wx-code-2"));
        assertEquals("您的账号已提交注销申请", notice.tvTitle.getText().toString());
        assertEquals("账号将于7天后注销", notice.tvContent.getText().toString());
        // While the notice is open, no token has been written to MMKV.
        assertEquals("", MmkvStore.getString("login_token", ""));
        return notice;
    }

    @Test
    public void givingUpThePendingLogoffWithdrawsIt() throws Exception {
        Store.User user = server.store.newUser("注销中");
        MessageDialog notice = pendingLogoffNotice(user);
        // The right button asks the server to withdraw the log-off, sending the user's token in
        // x-token even though MMKV holds none yet.
        notice.tvRight.performClick();
        await(() -> server.lastRequest("/qc/v1/user/cancellogoff") != null);
        assertTrue(ShadowToast.showedToast("已取消注销账号"));
        assertEquals(user.token, server.lastRequest("/qc/v1/user/cancellogoff").header("x-token"));
        // The server cleared logoffInfo, and the app stored the user id once the log-off was
        // withdrawn.
        assertNull(user.logoffInfo);
        assertEquals(String.valueOf(user.id), MmkvStore.getString("login_userId", ""));
    }

    @Test
    public void anExpiredSessionLogsOutAndOpensLogin() throws Exception {
        Store.User user = server.store.newUser("注销中");
        MessageDialog notice = pendingLogoffNotice(user);
        // the same WeChat logs in on another phone: the token this one holds no longer counts
        server.store.login(user);
        notice.tvRight.performClick();
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The default "x" is returned only for a missing key, so reading "" shows that the session
        // values were written as empty strings rather than removed.
        assertEquals("", MmkvStore.getString("login_token", "x"));
        assertEquals("", MmkvStore.getString("login_userId", "x"));
        assertEquals("", UserSession.userId);
    }
}
