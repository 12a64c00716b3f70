package app.home.api;

import com.prilanor.android.common.bean.MaterialHotRes;
import com.prilanor.android.common.bean.MaterialMusicRes;
import com.prilanor.android.common.bean.MaterialTopicRes;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 素材库
 */
public interface MaterialApi {
    /**
     * 热门话题
     */
    @GET("/app/v1/app_challenge/hotList")
    Call<ResponseBody<MaterialTopicRes>> fetchHotChallenges(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 热门音乐
     */
    @GET("/app/v1/app_hot_music/hotMusic")
    Call<ResponseBody<MaterialMusicRes>> fetchHotMusic(
            @QueryMap HashMap<String, Object> params
    );

    /**
     * 热搜词
     */
    @GET("/app/v1/app_hot_word/hotWordList")
    Call<ResponseBody<MaterialHotRes>> fetchHotWords(
            @QueryMap HashMap<String, Object> params
    );
}
