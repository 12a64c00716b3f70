package app.util;

import android.os.Build;

/**
 * Device brand checks.
 */
public final class DeviceUtils {

    public static boolean isBrand(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
