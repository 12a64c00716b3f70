/*
 * Builds a Retrofit builder with a Gson converter and an OkHttp client whose interceptors run
 * logging, header, sign and GET sign in that order. The client uses a 60 second read timeout, a 30
 * second connect timeout and in-memory cookies. The base URL comes from ApiConfig, or from
 * MmkvStore under key "baseUrl" when ApiConfig holds none, and is written back to ApiConfig.
 * createService delegates to ApiClient's shared instance.
 */
package d.a.a.a.net;

import android.util.Log;

import app.net.interceptor.ApiClient;
import app.net.interceptor.GetSignInterceptor;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.SignInterceptor;
import app.util.MmkvStore;

import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {
    public static NetworkManager instance;
    public Retrofit.Builder retrofit;

    /**
     * Creates the shared instance on the first call and returns it on later calls.
     */
    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                instance = new NetworkManager();
            }
        }
        return instance;
    }

    public NetworkManager() {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofit.addConverterFactory(converterFactory);
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();

        SSLSocketFactory sslSocketFactory = null;
        try {
            // If the context cannot be created, the failure is logged and the client keeps
            // OkHttp's default socket factory.
            SSLContext context = SSLContext.getInstance("SSL");
            // null trust managers keep the platform's certificate validation
            context.init(null, null, new SecureRandom());
            sslSocketFactory = context.getSocketFactory();
        } catch (Exception e) {
            Log.e("e", e.getMessage());
        }
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder clientBuilder = null;
        clientBuilder = (new OkHttpClient.Builder()).addInterceptor(logInterceptor).addInterceptor(new HeaderInterceptor()).addInterceptor(new SignInterceptor()).addInterceptor(new GetSignInterceptor()).readTimeout(60L, TimeUnit.SECONDS).connectTimeout(30L, TimeUnit.SECONDS);
        if (sslSocketFactory != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory);
        }
        // The cookie jar receives this manager, but its constructor keeps nothing from it.
        OkHttpClient client = clientBuilder.cookieJar(new MemoryCookieJar(this)).build();
        retrofit.client(client);
        this.retrofit = retrofit;
        // Example: with ApiConfig.baseUrl set to "" and nothing stored, the URL becomes the
        // default given here.
        if (ApiConfig.baseUrl == null || ApiConfig.baseUrl.length() == 0) {
            ApiConfig.baseUrl = MmkvStore.getString("baseUrl", "https://api.service.example/");
        }
        retrofit.baseUrl(ApiConfig.baseUrl);
        retrofit.build();
    }

    public <T> T createService(Class<T> clz) {
        return ApiClient.getInstance().create(clz);
    }
}
