/*
 * Adds an "x-at" header computed by HeaderSigner to three kinds of request. GET requests are
 * signed from their query parameters sorted by name, POST requests with an application/json body
 * from the body text, and POST requests with a FormBody from the form fields sorted by name. Every
 * other request goes out unchanged, and URL and body are left as they were.
 */
package app.net.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public final class SignInterceptor implements Interceptor {

    public Response intercept(Chain chain) throws IOException {
        Request origRequest = chain.request();
        String key;
        // IOExceptions, including those from chain.proceed inside the try, propagate as is. Any
        // other exception, such as a runtime failure while signing, is wrapped in an IOException
        // so it fits the Interceptor signature.
        try{
            if("GET".equals(origRequest.method())){
                HttpUrl originUrl = origRequest.url();
                Set queryNames = originUrl.queryParameterNames();
                TreeMap eachRequestParams = new TreeMap();
                Iterator iterator = queryNames.iterator();
                while (true){
                    if(iterator.hasNext()){
                        key = (String)iterator.next();
                        String value = originUrl.queryParameter(key);
                        // Unlike GetSignInterceptor, a parameter without a value is signed as ""
                        // rather than null.
                        if (value == null) {
                            value = "";
                        }
                        eachRequestParams.put(key, value);
                        continue;
                    }
                    origRequest = origRequest.newBuilder()
                            .addHeader("x-at", HeaderSigner.signParams(eachRequestParams))
                            .build();

                    Response response = chain.proceed(origRequest);
                    return response;
                }
            }else{
                boolean isPost = "POST".equals(origRequest.method());
                if(isPost){
                    RequestBody requestBody = origRequest.body();
                    MediaType mediaType = requestBody != null ? requestBody.contentType() : null;
                    // When the body has no content type the first test is false and
                    // short-circuits, so subtype is never read on null. Only type and subtype are
                    // compared, so "application/json; charset=utf-8" also matches.
                    if ("application".equals(mediaType != null ? mediaType.type() : null) && "json".equals(mediaType.subtype())) {
                        //处理请求的body为json字符串格式的
                        Request.Builder newRequestBuilder = origRequest.newBuilder();
                        // A JSON body is not a FormBody, so the request then skips the form branch
                        // and is sent by the final proceed.
                        origRequest = newRequestBuilder.addHeader("x-at", HeaderSigner.signBody(bodyToString(origRequest))).build();
                    }
                }
                //   处理请求PostForm
                if ("POST".equals(origRequest.method()) && origRequest.body() instanceof FormBody){
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    FormBody formBody = (FormBody)origRequest.body();
                    TreeMap formParams = new TreeMap();
                    int i = 0;
                    for(int size = formBody.size(); i < size; ++i){
                        formBodyBuilder.add(formBody.encodedName(i), formBody.encodedValue(i));
                        // Keys stay percent-encoded while values are decoded; for a repeated field
                        // name the TreeMap keeps the last value.
                        String k = formBody.encodedName(i);
                        String v = formBody.value(i);
                        formParams.put(k, v);
                    }
                    origRequest = origRequest.newBuilder().addHeader("x-at", HeaderSigner.signParams(formParams)).build();

                    Response response = chain.proceed(origRequest);
                    return response;
                }
            }
        }catch (IOException exception){
            throw exception;
        }catch (Exception exception){
            throw new IOException(exception);
        }

        // Reached by non-GET requests that are not form posts, including signed JSON posts.
        Response response = chain.proceed(origRequest);
        return response;
    }

    /**
     * Writes the body into a buffer and decodes it with the charset from its content type,
     * defaulting to UTF-8. Returns "" for a missing body or when writing throws IOException, in
     * which case the JSON signature covers the empty string.
     */
    public final String bodyToString(Request request) {
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            try {
                Request copy = request.newBuilder().build();
                Buffer buffer = new Buffer();
                RequestBody copyBody = copy.body();
                copyBody.writeTo(buffer);
                MediaType contentType = requestBody.contentType();
                Charset charSet = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
                if (charSet == null) {
                    charSet = StandardCharsets.UTF_8;
                }

                return buffer.readString(charSet);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
