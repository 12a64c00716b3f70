/*
 * Adds a fixed User-Agent to each request, then every entry of HeaderSigner.headers once
 * HeaderSigner.fillHeaders has refreshed that map.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求添加 UserAgent Header 属性
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().addHeader("User-Agent", "demoapp4Android");
        // Filling and reading the shared map happen under one lock, so another thread using the
        // class monitor can't change it mid-iteration. addHeader appends, so a name already
        // present gets a second value.
        synchronized (HeaderSigner.class) {
            HeaderSigner.fillHeaders();
            Iterator headerIterator = HeaderSigner.headers.entrySet().iterator();
            while (headerIterator.hasNext()) {
                Map.Entry eachHeader = (Map.Entry) headerIterator.next();
                builder.addHeader((String) eachHeader.getKey(), (String) eachHeader.getValue());
            }
        }
        Response response = chain.proceed(builder.build());
        return response;
    }
}
