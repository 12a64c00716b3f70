/*
 * Robolectric tests of two background paths. A push payload handed to QdPushService must post a
 * notification whose tap opens the web page and, for type 1, light the messages dot. The forced
 * upgrade dialog must start ApkDownloadService and offer the downloaded file for install. Since
 * Robolectric records started services without running them, the test finds the download intent
 * and runs the service itself. Both tests read the posted notification through the shadow
 * NotificationManager.
 */
package com.prilanor.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorlavel.android.R;
import com.prilanor.android.common.gtpush.QdPushService;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ui.main.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.download.apk.UpdateAppDialog;
import app.util.MmkvStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 and 7: the APK download that the upgrade dialog starts, and a push message as the SDK hands it over. */
public class ApkDownloadAndPushTest extends AppTest {

    private static Notification notification(Context context, int id) {
        // Returns the notification last posted under that id, or null if none was.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void aPushOpensTheWebContainerAndItsTypeOneLightsTheMessageDot() throws Exception {
        List<Boolean> dot = new ArrayList<>();
        // observeForever records every value posted on the dot event, so the test can see both how
        // many there were and what they were.
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getSHOW_TAB_DOT(), Boolean.class).observeForever(dot::add);
        // With notify_id removed, the first notification takes id 4321 and the stored counter
        // moves on to 4322.
        MmkvStore.remove("notify_id");
        String payload = "{\"link\":\"https://h5.example/activity?id=7&from=push\",\"type\":1,\"title\":\"新消息\",\"body\":\"你关注的作者发布了新作品\"}";
        QdPushService service = Robolectric.buildService(QdPushService.class).create().get();
        // The service is created and then called directly with the payload's UTF-8 bytes, the way
        // the push SDK hands a transmitted message over.
        service.onReceiveMessageData(app, new GTTransmitMessage("task-1", "message-1", payload.getBytes(StandardCharsets.UTF_8)));

        Notification shown = notification(app, 4321);
        assertEquals("新消息", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("你关注的作者发布了新作品", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        // The link travels percent-encoded in the url parameter of a web-container route. The same
        // link also goes raw in the url extra, and the intent is limited to this app's package.
        assertEquals("lorlavel://web/webviewActivity?url=https%3A%2F%2Fh5.example%2Factivity%3Fid%3D7%26from%3Dpush", opened.getDataString());
        assertEquals("https://h5.example/activity?id=7&from=push", opened.getStringExtra("url"));
        assertEquals(app.getPackageName(), opened.getPackage());
        assertTrue(opened.getBooleanExtra("fromPush", false));
        assertEquals(4322, MmkvStore.store.decodeInt("notify_id", 0));
        // Exactly one true was posted, which comes from the payload's type of 1.
        assertEquals(List.of(true), dot);
    }

    @Test
    public void theForcedUpgradeDownloadsTheApkFromTheServerAndOffersInstall() throws Exception {
        // With storage permissions granted, the dialog goes straight to downloading.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A stored version under this key stops the dialog from showing again, as StartTest shows,
        // so it is removed first.
        MmkvStore.remove("apk_show_dialog");
        // The upgrade answer is made forced (canClose false) and shown (show true).
        server.on("GET", "/qc/v1/common/upgrade", request -> {
            JsonObject bean = server.data("upgrade").getAsJsonObject();
            bean.addProperty("canClose", false);
            bean.getAsJsonObject("upgrade").addProperty("show", true);
            return bean;
        });
        // Reset so that getLatestDialog only sees dialogs raised by this start.
        ShadowDialog.reset();
        start(MainActivity.class, null);
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        UpdateAppDialog dialog = (UpdateAppDialog) ShadowDialog.getLatestDialog();
        TextView action = dialog.findViewById(R.id.tvAction);
        ProgressBar bar = dialog.findViewById(R.id.downLoadBar);
        action.performClick();
        // While the download runs, the button already reads 立即安装 but stays disabled, with the
        // progress bar shown.
        assertEquals("立即安装", action.getText().toString());
        assertFalse(action.isEnabled());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // the service the dialog started, run as Android would
        Intent download = shadowOf(app).getNextStartedService();
        // Started services are popped in order until the download service's intent turns up,
        // skipping any the main screen started first.
        while (!download.getComponent().getClassName().equals(ApkDownloadService.class.getName())) {
            download = shadowOf(app).getNextStartedService();
        }
        // The APK URL comes to the service as the intent's action.
        assertEquals(server.baseUrl() + "download/app-release.apk", download.getAction());
        // Runs the service with the intent the dialog sent (flags 0, start id 1), as Android
        // would.
        Robolectric.buildService(ApkDownloadService.class, download).create().startCommand(0, 1);
        // The button turns enabled again once the download has finished, so the progress, the
        // notification text and the file bytes can only be checked after that.
        await(action::isEnabled);
        assertEquals(100, bar.getProgress());
        assertEquals("下载完成", notification(app, 4321).extras.getString(Notification.EXTRA_TEXT));
        assertArrayEquals(server.file("/download/app-release.apk"), Files.readAllBytes(dialog.apkFile.toPath()));

        // the button takes a second tap only after 300 ms
        Thread.sleep(350);
        Uri apk = Uri.parse("content://com.prilanor.android.fileprovider/apk/" + dialog.apkFile.getName());
        // Registers a handler for viewing that content URI, so starting the installer resolves.
        otherAppAnswers(new Intent(Intent.ACTION_VIEW, apk));
        action.performClick();
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk, install.getData());
    }
}
