/*
 * Posts one notification on a shared channel of default importance; id is both the notification's
 * key and the PendingIntent's request code.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorlavel.android.R;

/**
 * Shows a message as a system notification whose click starts the given intent.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "notification_channel_id";

    public static void show(int id, String title, String body, Intent intent, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every call; creating a channel whose id already exists does not add a
            // second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // For an id already in use, FLAG_UPDATE_CURRENT replaces the earlier intent's extras, and
        // FLAG_IMMUTABLE stops the receiving side from changing the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Posting with an id already shown replaces that notification, and auto-cancel removes it
        // once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_launch_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
