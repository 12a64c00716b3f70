package com.prilanor.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlavel.android.wxapi.WXEntryActivity;
import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.account.login.LoginVm;
import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;
import com.prilanor.android.ibase.user.UserSession;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.ui.binding.LoginBinding;
import app.account.login.GiveUpLogoffCoroutine;
import app.dialog.MessageDialog;
import app.util.Foreground;
import app.util.MmkvStore;
import backend.StandInServer;
import backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the login screen stops without the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;
    private Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        server = new StandInServer().start();
        MmkvStore.putString("baseUrl", server.baseUrl());
        MmkvStore.putString("baseH5Url", server.baseUrl());
        MmkvStore.putString("login_token", "");
        MmkvStore.putString("login_userId", "");
        UserSession.userId = "";
        UserSession.token = "";
        Foreground.instance = null;
        app = RuntimeEnvironment.getApplication();
        app.onCreate();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    @After
    public void stopServer() {
        // Robolectric keeps the bus between tests: no screen of this test may take the next one's events
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent nextStarted() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** What WeChat hands back after the user allowed the login: the auth response as the SDK reads it. */
    private static Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wx_state_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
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

    private LoginActivity tickAndLogIn(Intent intent, String code) throws InterruptedException {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        controllers.add(controller);
        LoginActivity login = controller.get();
        LoginBinding binding = (LoginBinding) login.binding;
        binding.agreeIcon.performClick();
        binding.statusBarView.performClick();
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(code)).setup();
        await(() -> server.lastRequest("/qc/v1/user/login") != null && !MmkvStore.getString("login_userId", "").isEmpty()
                || login.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getSimpleName()) != null);
        return login;
    }

    @Test
    public void theAgreementUntickedStopsTheLogin() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controllers.add(controller);
        LoginActivity login = controller.get();
        ((LoginBinding) login.binding).statusBarView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/qc/v1/user/login"));
    }
}
