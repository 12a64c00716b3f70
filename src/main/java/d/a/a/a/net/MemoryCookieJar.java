/*
 * Keeps cookies in memory per host, keyed by an http URL built from the host alone. Scheme, port
 * and path are ignored, and each response replaces that host's whole list.
 */
package d.a.a.a.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MemoryCookieJar implements CookieJar {

    public final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap();

    public MemoryCookieJar(NetworkManager manager) {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = this.cookieStore.get(new HttpUrl.Builder().scheme("http").host(url.host()).build());
        // An unknown host gets a fresh empty list.
        return cookies == null ? new ArrayList<>() : cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        this.cookieStore.put(new HttpUrl.Builder().scheme("http").host(url.host()).build(), cookies);
    }

}
