/*
 * Asks the package manager for the running app's own package info and returns its version label.
 */
package app.databinding3;

import android.content.Context;

public final class DeviceInfoUtil {

    /** The app's versionName, or "" if the package lookup fails. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
