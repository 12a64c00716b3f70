package app.core.main.home.feature.model;

import app.base.mvvm.RequestExecutor;
import app.home.api.VideoExtractApi;
import com.prilanor.android.ibase.bean.ResponseBody;
import d.a.a.a.net.NetworkManager;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Model of the video text extraction; hands the cancel Call back for the caller to run.
 */
public final class VideoTextExtractModel extends RequestExecutor {
    public final Call<ResponseBody<Object>> cancelExtract(String taskId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        return NetworkManager.getInstance().createService(VideoExtractApi.class).cancelExtract(params);
    }
}
