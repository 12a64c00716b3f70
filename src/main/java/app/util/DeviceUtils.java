/*
 * Checks the device maker through Build fields, and the system build through a system property or,
 * when no property is known, the display string.
 */
package app.util;

import android.os.Build;

/**
 * Device brand checks.
 */
public final class DeviceUtils {

    public static boolean isBrand(String brand) {
        // Matches if either the brand or the manufacturer equals the argument, ignoring case;
        // brand must not be null.
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A system property (android.os.SystemProperties), null when it cannot be read. */
    public static String getSystemProperty(String name) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the ROM is MIUI, EMUI, OPPO (ColorOS) or FLYME, by what each of them sets. */
    public static boolean checkRom(String rom) {
        String property = "MIUI".equals(rom) ? "ro.miui.ui.version.name" : "EMUI".equals(rom) ? "ro.build.version.emui"
                : "OPPO".equals(rom) ? "ro.build.version.opporom" : null;
        if (property == null) {
            // For names without a property, the upper-cased display id is searched, so rom must be
            // passed in upper case.
            return Build.DISPLAY.toUpperCase().contains(rom);
        }
        String value = getSystemProperty(property);
        // An unset property reads as empty, and both empty and unreadable mean no.
        return value != null && !value.isEmpty();
    }
}
