/*
 * Turns each push payload that the push SDK's intent service delivers into a local notification.
 * onReceiveMessageData decodes the bytes as UTF-8 JSON into PushInfo and may raise the message tab
 * dot. It then builds a view intent from the link and shows a notification under an id kept in
 * MMKV. After that it bumps the id and sends feedback for the task and message ids. The other
 * callbacks only log when debugging is on, or do nothing.
 */
package com.prilanor.android.common.gtpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.gtpush.bean.PushInfo;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.tencent.mmkv.MMKV;

import app.util.DebugConfig;
import app.util.MmkvStore;
import app.util.NotificationHelper;

import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QdPushService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Throws if the SDK passes a null client id.
        Intrinsics.checkParameterIsNotNull(clientid, "clientid");
        String msg = "onReceiveClientId -> clientid = " + clientid;
        Intrinsics.checkParameterIsNotNull("GTIntentService", "tag");
        if (DebugConfig.enabled) {
            Log.e("GTIntentService", "" + msg);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gTTransmitMessage) {

        String taskId = gTTransmitMessage != null ? gTTransmitMessage.getTaskId() : null;
        byte[] bytes = gTTransmitMessage != null ? gTTransmitMessage.getPayload() : null;
        String messageId = gTTransmitMessage != null ? gTTransmitMessage.getMessageId() : null;

        // A null message or null payload ends here, with no notification and no feedback.
        if (bytes == null) {
            return;
        }

        String messageStr = new String(bytes, kotlin.text.Charsets.UTF_8);

        // A payload that is literally the text "null" would make Gson return null, so it is
        // dropped as empty.
        if (Intrinsics.areEqual((Object) messageStr, (Object) "null")) {
            if (DebugConfig.enabled) {
                Log.d("ILog", "推送消息文本为空");
            }
            return;
        }

        String msg = "推送消息文本为-->" + messageStr;
        if (DebugConfig.enabled) {
            Log.d("ILog", msg);
        }

        // Any exception from here on is printed and swallowed. The notification, the id bump and
        // the feedback are then all skipped.
        try {
            // Get the message info
            PushInfo pushInfo = new Gson().fromJson(messageStr, PushInfo.class);

            String link = pushInfo != null ? pushInfo.getLink() : null;
            Integer type = pushInfo != null ? pushInfo.getType() : null;
            //刷新消息小红点
            if (type != null && type == 1) {
                // Only type 1 posts true on the tab-dot channel, whether or not a link is present.
                LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getSHOW_TAB_DOT(), boolean.class)
                        .post(true);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);

            Bundle bundle = new Bundle();
            // With no link, the intent gets neither data nor package and carries only the extras.
            if (link != null) {

                // Limits intent resolution to this app's own package.
                intent.setPackage(context != null ? context.getPackageName() : null);

                //http链接改为通过内置网页打开
                if (link.startsWith("http")) {
                    bundle.putString("url", link);
                    link = "lorlavel://web/webviewActivity?url=" + URLEncoder.encode(link);
                }
                intent.setData(Uri.parse(link));
            }
            bundle.putBoolean("fromPush", true);
            //透传数据
            bundle.putString("taskid", taskId);
            bundle.putString("messageid", messageId);

            intent.putExtras(bundle);

            MMKV mmkv = MmkvStore.store;
            // Falls back to 4321 when no id is stored yet. A null store makes checkNotNull throw,
            // which the catch above absorbs.
            Integer storedId = mmkv != null ? mmkv.decodeInt("notify_id", 4321) : null;
            Intrinsics.checkNotNull(storedId);
            int notifyId = storedId;

            NotificationHelper.show(notifyId, pushInfo != null ? pushInfo.getTitle() : null, pushInfo != null ? pushInfo.getBody() : null, intent, context);

            //每次生成的通知id自增
            MMKV store = MmkvStore.store;
            if (store != null) {
                // Stores the next id, so the first push uses 4321 and saves 4322, and each later
                // push gets a new id. At Integer.MAX_VALUE the increment wraps to a negative
                // value.
                store.encode("notify_id", ++notifyId);
            }

            // Feedback with code 90001 is sent only after the notification call returns without
            // error.
            PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        // A null command message logs "null" in place of the action.
        String msg = "onReceiveCommandResult -> message = " + (gtCmdMessage != null ? Integer.valueOf(gtCmdMessage.getAction()) : null);
        Intrinsics.checkParameterIsNotNull("GTIntentService", "tag");
        if (DebugConfig.enabled) {
            Log.e("GTIntentService", "" + msg);
        }
    }

    /**
     * Notification arrival and click callbacks take no action here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gTNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gTNotificationMessage) {
    }
}
