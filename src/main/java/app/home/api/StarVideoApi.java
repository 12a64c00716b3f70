package app.home.api;

import com.prilanor.android.homemodule.ui.bean.StarVideoResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 达人视频
 */
public interface StarVideoApi {

    /**
     * 获取星图视频
     */
    @GET("/app/v1/app_star_detail/videos")
    Call<ResponseBody<StarVideoResp>> fetchStarVideos(@QueryMap HashMap<String, Object> params);
}
