/*
 * Builds, without executing, the Retrofit call that asks the server to cancel one extraction task;
 * the caller decides when to enqueue or execute it.
 */
package app.home.monitor;

import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import app.base.mvvm.RequestExecutor;
import app.home.api.VideoExtractApi;
import d.a.a.a.net.NetworkManager;
import retrofit2.Call;

/**
 * Requests of the video text extraction page.
 */
public final class VideoTextExtractModel extends RequestExecutor {

    public final Call<ResponseBody<Object>> cancelExtract(String taskId) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        return NetworkManager.getInstance().createService(VideoExtractApi.class).cancelExtract(params);
    }
}
