/*
 * Sets up the application, but only in the main process. It reads the current process name from
 * /proc/<pid>/cmdline and falls back to getProcessName on an I/O error. It then registers JS
 * bridge commands found through ServiceLoader, sets up routing and MMKV, and loads the base URLs
 * from storage, writing them back. Next it builds the shared Retrofit instance from Gson and an
 * OkHttp client with Header and Sign interceptors. Last, it restores the saved user session and
 * applies event bus and list defaults. instance2 exposes the application statically once onCreate
 * has run.
 */
package com.prilanor.android;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.common.CommonApplication;
import com.prilanor.android.ibase.user.UserSession;
import app.adapter.loadmore.DefaultLoadMoreView;
import d.a.a.a.net.ApiConfig;
import app.net.interceptor.ApiClient;
import app.net.interceptor.InterceptorFactory;
import app.util.DebugConfig;
import app.util.MmkvStore;
import app.web.jsbridge.command.JsCommand;
import app.web.jsbridge.command.JsCommandRegistry;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.InitBean;
import com.tencent.mmkv.MMKV;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.ServiceLoader;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CustomApplication extends CommonApplication {
    /**
     * Assigned in onCreate just after super.onCreate, so it is null before the application is
     * created.
     */
    public static CustomApplication instance2;
    public InitBean initBean;

    @Override
    public void onCreate() {

        super.onCreate();
        instance2 = this;
        String processName = getApplicationInfo().processName;
        BufferedReader reader = null;
        String currentProcessName;
        // Read the current process name so that the setup below only runs in the main process
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            reader = new BufferedReader(new FileReader(file));
            // cmdline holds NUL-separated arguments, and String.trim strips trailing characters up
            // to U+0020, NUL included, so only the bare process name remains for the comparison.
            currentProcessName = reader.readLine().trim();
        } catch (IOException e) {
            currentProcessName = getProcessName();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // TextUtils.equals treats two nulls as equal. A secondary process whose name differs, such
        // as one with a ":suffix", skips all setup below.
        if (TextUtils.equals(processName, currentProcessName)) {
            Thread currentThread = Thread.currentThread();
            currentThread.getName();
            // The enabled flag keeps discovery to one pass. Within it, the first command loaded
            // under a name wins and later duplicates are ignored.
            if (!JsCommandRegistry.enabled) {
                Iterable<JsCommand> load = ServiceLoader.load(JsCommand.class);
                for (JsCommand jsCommand : load) {
                    if (!JsCommandRegistry.commands.containsKey(jsCommand.name())) {
                        Map<String, JsCommand> map = JsCommandRegistry.commands;
                        String name = jsCommand.name();
                        map.put(name, jsCommand);
                    }
                }
                JsCommandRegistry.enabled = true;
            }
            app.router.RouteTables.register(this);
            ARouter.init(this);
            MMKV.initialize(this);
            String mmkvMessage = "mmkv dir = " + MMKV.getRootDir();
            if (DebugConfig.enabled) {
                Log.d("ILog", mmkvMessage);
            }
            // Values already in storage take priority over the defaults. Writing them back stores
            // the defaults on first launch, so later reads, like the fallback below, find them.
            String baseUrl = MmkvStore.getString("baseUrl", "https://api.app.example/");
            String baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
            ApiConfig.baseUrl = baseUrl;
            ApiConfig.baseH5Url = baseH5Url;
            MmkvStore.putString("baseUrl", baseUrl);
            MmkvStore.putString("baseH5Url", baseH5Url);
            ApiClient apiClient = ApiClient.ApiFactory.getInstance();
            CharSequence charSequence = ApiConfig.baseUrl;
            // Reloads the stored value if the field is still null or empty.
            if (charSequence == null || charSequence.length() == 0) {
                ApiConfig.baseUrl = MmkvStore.getString("baseUrl", "https://api.app.example/");
            }
            String baseUrl2 = ApiConfig.baseUrl;
            ArrayList arrayList = new ArrayList();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(baseUrl2);
            Gson gson = new Gson();
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            // Clearing first keeps repeated setup from stacking duplicate interceptors on the
            // shared ApiClient.
            apiClient.interceptors.clear();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp runs application interceptors in the order they are added, so Header runs
            // before Sign on each request.
            apiClient.interceptors.add(InterceptorFactory.createInterceptor("Header"));
            apiClient.interceptors.add(InterceptorFactory.createInterceptor("Sign"));
            apiClient.interceptors.addAll(arrayList);
            for (Interceptor interceptor : apiClient.interceptors) {
                builder.addInterceptor(interceptor);
            }
            OkHttpClient client = builder.build();
            retrofitBuilder.client(client);
            Retrofit retrofit = retrofitBuilder.build();
            // Every service built from the default Retrofit uses baseUrl2 and this interceptor
            // chain.
            apiClient.defaultRetrofit = retrofit;
            // A user who has not logged in gets empty strings rather than null.
            UserSession.userId = MmkvStore.getString("login_userId", "");
            UserSession.token = MmkvStore.getString("login_token", "");
            // With this set to false, LiveEventBus observers receive events only while their
            // lifecycle is active.
            LiveEventBus.config().lifecycleObserverAlwaysActive(false);
            // Switched off after the MMKV log check above, so later checks of DebugConfig.enabled
            // see false unless something sets it again.
            DebugConfig.enabled = false;
            com.chad.library.adapter.base.module.LoadMoreModuleConfig.setDefLoadMoreView(new DefaultLoadMoreView());
        }
    }
}
