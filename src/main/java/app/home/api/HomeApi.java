/*
 * Retrofit GET declarations for the home page: one loads the home index with no parameters, the
 * other loads hot videos for one platform.
 */
package app.home.api;

import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;
import com.prilanor.android.homemodule.ui.bean.HotVideoResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * fetchHotVideos sends platform as the wp query parameter, and Retrofit leaves a null value out of
 * the URL.
 */
public interface HomeApi {

    /**
     * 获取首页列表接口
     */
    @GET("/app/v1/app_index/home")
    Call<ResponseBody<HomeIndexBean>> fetchHomeIndex();

    /**
     * 获取首页热门视频
     */
    @GET("/app/v1/app_hot_video/index")
    Call<ResponseBody<HotVideoResp>> fetchHotVideos(
            @Query("wp") String platform
    );
}
