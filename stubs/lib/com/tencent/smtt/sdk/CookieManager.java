// Stands in for the X5 (Tencent TBS) CookieManager over the system android.webkit.CookieManager.
package com.tencent.smtt.sdk;

/**
 * Only removeAllCookie is provided, while the X5 CookieManager also sets and reads cookies.
 */
public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    public void removeAllCookie() {
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
    }
}
