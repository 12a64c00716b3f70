package com.prilanor.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void aPushOpensTheWebContainerAndItsTypeOneLightsTheMessageDot() throws Exception {
        List<Boolean> dot = new ArrayList<>();
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getSHOW_TAB_DOT(), Boolean.class).observeForever(dot::add);
        MmkvStore.remove("notify_id");
        String payload = "{\"link\":\"https://h5.example/activity?id=7&from=push\",\"type\":1,\"title\":\"新消息\",\"body\":\"你关注的作者发布了新作品\"}";
        QdPushService service = Robolectric.buildService(QdPushService.class).create().get();
        service.onReceiveMessageData(app, new GTTransmitMessage("task-1", "message-1", payload.getBytes(StandardCharsets.UTF_8)));

        Notification shown = notification(app, 4321);
        assertEquals("新消息", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("你关注的作者发布了新作品", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("lorlavel://web/webviewActivity?url=https%3A%2F%2Fh5.example%2Factivity%3Fid%3D7%26from%3Dpush", opened.getDataString());
        assertEquals("https://h5.example/activity?id=7&from=push", opened.getStringExtra("url"));
        assertEquals(app.getPackageName(), opened.getPackage());
        assertTrue(opened.getBooleanExtra("fromPush", false));
        assertEquals(4322, MmkvStore.store.decodeInt("notify_id", 0));
        assertEquals(List.of(true), dot);
    }
}
