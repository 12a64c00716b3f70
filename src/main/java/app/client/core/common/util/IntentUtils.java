/*
 * Opens the system page where this app's overlay permission is granted, first checking that some
 * activity resolves the intent, and otherwise opens the app's details page, which is started
 * without that check.
 */
package app.client.core.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents of the system pages the floating-window permission is given on.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Whether some activity takes the intent. */
    public static boolean isValid(Intent intent, Context context) {
        // resolveActivity returns null when no installed activity handles the intent; checking it
        // avoids an ActivityNotFoundException on devices that lack the overlay settings page.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** The system page of this app's "display over other apps" permission, else the app's details. */
    public static void openPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets the page start from a context that is not an Activity, such
        // as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isValid(intent, context)) {
            context.startActivity(intent);
        } else {
            openFallbackSettings(context);
        }
    }

    /** The app's details page of the system settings. */
    public static void openFallbackSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
