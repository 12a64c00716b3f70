/*
 * Robolectric tests for the web container, deep links, page bridge commands, video player and
 * WeChat sharing. Each test opens a page through Router, takes the activity that navigation
 * started, and checks the result in three places: the URL loaded by the inner system WebView, the
 * toasts shown, and the intents started. Page commands go straight into JsApi as JSON, and the
 * main looper is drained afterwards. WeChat is faked by registering its package and swapping the
 * static WeChatShare.api for a proxy that records each request; the @After method clears that
 * static again.
 */
package com.prilanor.android.common.view.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.prilanor.android.JumpScheduleActivity;
import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.common.view.videoplayer.VideoPlayerActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.mine.dialog.BindPhoneDialogFragment;
import app.share.WeChatShare;
import app.util.Router;
import app.web.jsbridge.JsApi;
import backend.Store;
import cn.jzvd.JzvdStd;
import wendu.dsbridge.CompletionHandler;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5, 6, 62 to 76: links and deep links, the web containers, the commands a page runs through the bridge, the video player, WeChat sharing. */
public class WebContainerTest extends AppTest {
    /** What the app handed to WeChat (the SDK cannot reach a WeChat app here). */
    private final List<BaseReq> sentToWeChat = new ArrayList<>();

    @After
    public void forgetWeChat() {
        // The api field is static and outlives the test, so without this reset a proxy from one
        // test would keep recording, and report WeChat as present, in every later test.
        WeChatShare.api = null;
    }

    private void installWeChat() {
        // Records into this test's own list, which a fresh test instance starts empty.
        installWeChat(app, sentToWeChat);
    }

    /** WeChat is installed; what the app hands it lands in sent. */
    public static void installWeChat(Application app, List<BaseReq> sent) {
        // A package under WeChat's package name with one one-byte signature is enough for the
        // package manager to report WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // The proxy records each sendReq argument and reports success, so a share or mini-program
        // launch can be checked from sent without a real WeChat app.
        WeChatShare.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
                return true;
            }
            // Every other call is answered with false for boolean methods and null for the rest,
            // so checks made through the api come out negative.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    private static String encode(String text) throws Exception {
        // Form encoding as UTF-8, e.g. "pages/index?id=7" becomes "pages%2Findex%3Fid%3D7", so a
        // nested path or address survives as a single query value.
        return URLEncoder.encode(text, "UTF-8");
    }

    /** The system view under the X5 stand-in, where the page loads. */
    private static WebView engine(com.tencent.smtt.sdk.WebView webView) {
        // Robolectric shadows only android.webkit.WebView, so loaded URLs, settings and back
        // navigation are read from this first child.
        return (WebView) webView.getChildAt(0);
    }

    private WebViewActivity openPage() throws Exception {
        // The link has no isShowToolBar parameter, so the container opens with its top bar hidden.
        Router.navigateUrl(app, server.baseUrl() + "lorlavel/help-center");
        return (WebViewActivity) startNext();
    }

    /** The page calls prilanorH5toApp on the bridge object the container registered. */
    private static void pageCalls(WebViewActivity web, String message) {
        // Calls the bridge method directly, with a fresh JsApi bound to the activity and a handler
        // that overrides nothing; idling the main looper then runs whatever the command posted, so
        // assertions see its effects.
        new JsApi(web).prilanorH5toApp(message, new CompletionHandler<String>() {
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anHttpLinkOpensTheWebContainerWithTheSystemParameters() throws Exception {
        // Logging in first gives the container a token to append.
        Store.User amy = logIn("amy");
        String link = server.baseUrl() + "lorlavel/help-center?isShowToolBar=1&webviewTitle=" + encode("帮助中心");
        Router.navigateUrl(app, link);
        WebViewActivity web = (WebViewActivity) startNext();

        String loaded = shadowOf(engine(web.webView)).getLastLoadedUrl();
        // The system parameters are appended after the link's own query with "&", the first being
        // an x- name; token and app are each framed by "&" on both sides, proving neither one is
        // the last parameter.
        assertTrue(loaded, loaded.startsWith(link + "&x-"));
        assertTrue(loaded, loaded.contains("&x-token=" + amy.token + "&"));
        assertTrue(loaded, loaded.contains("&x-app=qc&"));
        assertTrue(engine(web.webView).getSettings().getUserAgentString().endsWith(" prilanor4android"));
        assertEquals(View.VISIBLE, web.binding.topBar.getVisibility());
        // The shadow runs no page lifecycle, so the finish callback is invoked by hand; the title
        // then comes from the decoded webviewTitle parameter.
        web.pageClient.onPageFinished(web.webView, loaded);
        assertEquals("帮助中心", web.binding.titleText.getText().toString());

        // a link tapped in the page loads with them too
        String tapped = server.baseUrl() + "lorlavel/faq?id=3";
        // Returning true means the container loads the tapped link itself, and it appends the same
        // system parameters to it.
        assertTrue(shadowOf(engine(web.webView)).getWebViewClient().shouldOverrideUrlLoading(engine(web.webView), tapped));
        loaded = shadowOf(engine(web.webView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(tapped + "&x-") && loaded.contains("&x-token=" + amy.token + "&"));

        // a parameter without a value keeps the ones after it
        Router.navigateUrl(app, server.baseUrl() + "lorlavel/help-center?from&isShowToolBar=1");
        // "from" has no "=", and parsing must still reach isShowToolBar=1 after it, which shows
        // the top bar.
        assertEquals(View.VISIBLE, ((WebViewActivity) startNext()).binding.topBar.getVisibility());
    }

    @Test
    public void aPageTitleThatIsAnAddressIsNotShown() throws Exception {
        WebViewActivity web = openPage();
        assertEquals(View.GONE, web.binding.topBar.getVisibility());
        // An old title is set first, so the empty result proves it was cleared rather than never
        // set.
        web.setTitleText("旧标题");
        // the engine here names a page by its address
        web.pageClient.onPageFinished(web.webView, shadowOf(engine(web.webView)).getLastLoadedUrl());
        assertEquals("", web.binding.titleText.getText().toString());
    }

    @Test
    public void closePageClosesTheContainer() throws Exception {
        WebViewActivity web = openPage();
        pageCalls(web, "{\"type\":\"close_page\"}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void closeToLoginOpensTheLoginPage() throws Exception {
        WebViewActivity web = openPage();
        pageCalls(web, "{\"type\":\"close_to_login\"}");
        assertTrue(web.isFinishing());
        // The login page opens as the container finishes.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void navigateNativePageOpensTheLinkItNames() throws Exception {
        WebViewActivity web = openPage();
        String agreement = server.baseUrl() + "lorlavel/user-agreement";
        // The targetPath is a lorlavel link whose url parameter holds the encoded agreement
        // address, and it opens NativeWebViewActivity.
        pageCalls(web, "{\"type\":\"navigate_native_page\",\"data\":{\"targetPath\":\"lorlavel://web/nativeWebActivity?url=" + encode(agreement) + "\"}}");
        NativeWebViewActivity page = (NativeWebViewActivity) startNext();
        // a plain page: no system parameters
        assertEquals(agreement, shadowOf(page.webView).getLastLoadedUrl());
        // Opening a web link leaves needsReload false, while the bare path below sets it.
        assertFalse(web.needsReload);

        pageCalls(web, "{\"type\":\"navigate_native_page\",\"data\":{\"targetPath\":\"/bigGunRemind/index\"}}");
        assertTrue(web.needsReload);
    }

    @Test
    public void showBindPhoneDialogShowsIt() throws Exception {
        WebViewActivity web = openPage();
        pageCalls(web, "{\"type\":\"show_bind_phone_dialog\"}");
        // The dialog counts as shown once its fragment is in the container's fragment manager.
        assertTrue(web.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BindPhoneDialogFragment));
    }

    @Test
    public void openMiniAppWithoutWeChatOpensTheSuggestionPage() throws Exception {
        WebViewActivity web = openPage();
        // With no installWeChat call, WeChat is absent, so the command falls back to a demolink
        // mini/page intent carrying the encoded path.
        pageCalls(web, "{\"type\":\"open_miniapp\",\"data\":{\"path\":\"pages/customerService/customerService\"}}");
        Intent link = nextStarted();
        assertEquals("demolink://mini/page?page=" + encode("pages/customerService/customerService"), link.getDataString());
        // The manifest routes that link to JumpScheduleActivity, which is then launched by hand.
        assertEquals(JumpScheduleActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        JumpScheduleActivity jump = start(JumpScheduleActivity.class, link);
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(jump.isFinishing());
        Intent suggestion = nextStarted();
        assertEquals(WebViewActivity.class.getName(), suggestion.getComponent().getClassName());
        // Without WeChat it toasts, finishes, and opens the suggestion page in a web container
        // through the url extra.
        assertEquals(server.baseUrl() + "app/suggestion", suggestion.getStringExtra("url"));
    }

    @Test
    public void aMiniPageDeepLinkGoesToWeChat() throws Exception {
        installWeChat();
        // The page parameter is decoded back to the path, with its own query kept intact.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("demolink://mini/page?page=" + encode("pages/index?id=7")));
        JumpScheduleActivity jump = start(JumpScheduleActivity.class, link);
        assertTrue(jump.isFinishing());
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) sentToWeChat.get(0);
        assertEquals("pages/index?id=7", req.path);
        assertEquals("YOUR_MINI_PROGRAM_USER_NAME", req.userName);
        // Type 0 is the SDK's release program type, and the user name comes from the app's
        // configuration.
        assertEquals(0, req.miniprogramType);
    }

    @Test
    public void aDemolinkOpensItsRoute() throws Exception {
        String video = server.baseUrl() + "video/1.mp4";
        // The video route takes the media address and the title as encoded query values.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("demolink://video/videoActivity?videoUrl=" + encode(video) + "&title=" + encode("开箱")));
        start(JumpScheduleActivity.class, link);
        VideoPlayerActivity player = (VideoPlayerActivity) startNext();
        JzvdStd jz = player.findViewById(com.lorlavel.android.R.id.jz_video);
        assertEquals("开箱", jz.titleTextView.getText().toString());
        assertEquals(video, jz.jzDataSource.getCurrentUrl().toString());
        // The player shows the decoded title and address, and its fullscreen button is hidden.
        assertEquals(View.GONE, jz.fullscreenButton.getVisibility());
    }

    @Test
    public void shareSendsAMiniProgramCardToWeChat() throws Exception {
        installWeChat();
        WebViewActivity web = openPage();
        pageCalls(web, "{\"type\":\"share\",\"data\":{\"title\":\"我的主页\",\"path\":\"pages/home?uid=3\"}}");
        SendMessageToWX.Req req = (SendMessageToWX.Req) sentToWeChat.get(0);
        // WXSceneSession sends the card to a chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("我的主页", req.message.title);
        // The share path travels inside a mini-program media object.
        assertEquals("pages/home?uid=3", ((WXMiniProgramObject) req.message.mediaObject).path);
    }

    @Test
    public void shareWhoseImageIsNoPictureIsSentWithoutThumbnail() throws Exception {
        // With invalid data disallowed, BitmapFactory returns no bitmap for these text bytes, so
        // the thumbnail cannot be decoded.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.file("/images/thumb.png", "thumb".getBytes(StandardCharsets.UTF_8));
        installWeChat();
        WebViewActivity web = openPage();
        pageCalls(web, "{\"type\":\"share\",\"data\":{\"title\":\"我的主页\",\"path\":\"pages/home?uid=3\",\"imageUrl\":\"" + server.baseUrl() + "images/thumb.png\"}}");
        // The image is fetched asynchronously, so the test waits until exactly one request
        // arrives, then checks that the share went through anyway.
        await(() -> sentToWeChat.size() == 1);
        assertEquals("我的主页", ((SendMessageToWX.Req) sentToWeChat.get(0)).message.title);
    }

    @Test
    public void webGoBackGoesBackInThePageThenLeaves() throws Exception {
        WebViewActivity web = openPage();
        // setCanGoBack decides what the engine's canGoBack reports to the command.
        shadowOf(engine(web.webView)).setCanGoBack(true);
        pageCalls(web, "{\"type\":\"web_go_back\"}");
        // While history exists, the command steps back one page and keeps the container open.
        assertEquals(1, shadowOf(engine(web.webView)).getGoBackInvocations());
        assertFalse(web.isFinishing());

        shadowOf(engine(web.webView)).setCanGoBack(false);
        pageCalls(web, "{\"type\":\"web_go_back\"}");
        // With no history left, the same command closes the container.
        assertTrue(web.isFinishing());
    }

    @Test
    public void openWeChatOrDouyinWithoutTheAppSaysSo() throws Exception {
        WebViewActivity web = openPage();
        pageCalls(web, "{\"type\":\"open_wechat\"}");
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        pageCalls(web, "{\"type\":\"open_douyin\"}");
        // Each command whose app is missing shows its own toast.
        assertEquals("您没有安装抖音", ShadowToast.getTextOfLatestToast());
        pageCalls(web, "{\"type\":\"open_douyin_auth\"}");
        // A third toast proves open_douyin_auth also reports the missing app; its text is not
        // checked.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void downloadResourceSavesTheImageAndSaysSo() throws Exception {
        // Storage permissions are granted so the image can be written to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] poster = "poster".getBytes(StandardCharsets.UTF_8);
        server.file("/images/poster.png", poster);
        WebViewActivity web = openPage();
        pageCalls(web, "{\"type\":\"download_resource\",\"data\":{\"url\":\"" + server.baseUrl() + "images/poster.png\"}}");
        // The download runs off the main thread, so the test waits for the first toast.
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The image must land as exactly one file under DCIM/Camera in external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        // the listener also says so at connect when the file already stands; the bytes follow
        await(() -> saved[0].length() == poster.length);
        assertArrayEquals(poster, Files.readAllBytes(saved[0].toPath()));
    }
}
