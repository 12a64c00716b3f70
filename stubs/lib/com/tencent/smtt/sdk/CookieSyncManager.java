// Stands in for the X5 (Tencent TBS) CookieSyncManager: sync() writes the system cookie store through.
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    /**
     * The context is neither used nor checked, so a null one is accepted, whereas the system
     * CookieSyncManager.createInstance throws on a null context.
     */
    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
