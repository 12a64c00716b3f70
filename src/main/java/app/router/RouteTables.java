/*
 * Finds which of a fixed list of ARouter table classes can be loaded and stores their names, with
 * the current version name and code, in ARouter's cache preferences. It must run before
 * ARouter.init reads them.
 */
package app.router;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Does the job of ARouter's Gradle register plugin. With the version unchanged, ARouter.init loads
 * the tables named in its "SP_AROUTER_CACHE" preferences instead of scanning dex files (which a
 * JVM does not have), so this writes there the tables that arouter-compiler generated.
 */
public final class RouteTables {
    /**
     * Root, interceptor and provider tables for app and arouterapi; names that do not load are
     * dropped below.
     */
    private static final String[] TABLES = {
        "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
        "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
        "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    public static void register(Context context) {
        Set<String> names = new HashSet<>();
        for (String name : TABLES) {
            try {
                // the app's root and provider tables exist only once some @Route class is built
                Class.forName(name);
                names.add(name);
            } catch (ClassNotFoundException e) {
            }
        }
        // When no table loads, an empty set is stored. apply updates the in-memory preferences at
        // once, so a read in this process right afterwards already sees the new values.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", names)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package turns into an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
