/*
 * Signs GET requests by rebuilding the URL. The query parameters are collected sorted by name and
 * passed to HeaderSigner.signParams, and the result is appended as the "_at" query parameter.
 * HeaderSigner.addHeaders then edits the same URL builder. Other methods pass through unchanged.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GetSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        if (originRequest.method().equals("GET")) {
            HttpUrl originUrl = originRequest.url();
            Set queryNames = originUrl.queryParameterNames();
            TreeMap eachRequestParams = new TreeMap();
            Iterator iterator = queryNames.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // For a repeated name only the first value is kept, and a name with no "=" gives
                // null, which the TreeMap stores as is.
                String value = originUrl.queryParameter(key);
                eachRequestParams.put(key, value);
            }
            HttpUrl.Builder newBuilder = originUrl.newBuilder();
            // Locks the same monitor as HeaderInterceptor, so signing here and header filling
            // there don't interleave.
            synchronized (HeaderSigner.class) {
                String xAt = HeaderSigner.signParams(eachRequestParams);
                newBuilder.addEncodedQueryParameter("_at", xAt);
                HeaderSigner.addHeaders(newBuilder);
            }
            HttpUrl newUrl = newBuilder.build();
            originRequest = originRequest.newBuilder().url(newUrl).build();
        }
        Response response = chain.proceed(originRequest);
        return response;
    }
}
