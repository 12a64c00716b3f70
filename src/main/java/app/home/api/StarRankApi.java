/*
 * Retrofit GETs for the star ranking screen: the rank list and the category list take caller-built
 * query maps, while the category menu needs no parameters.
 */
package app.home.api;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.common.bean.StarRankMenuRep;
import com.prilanor.android.common.bean.StarRankRsp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Categories arrive as a bare List inside ResponseBody, not as a dedicated response bean; each map
 * key becomes a query name.
 */
public interface StarRankApi {

    /**
     * 获取达人排行
     */
    @GET("/app/v1/app_hot_star/index")
    Call<ResponseBody<StarRankRsp>> fetchStarRank(@QueryMap HashMap<String, Object> params);

    /**
     * 获取MCN/公会列表
     */
    @GET("/app/v1/hot_star/starCategory")
    Call<ResponseBody<List<StarCategory>>> fetchStarCategories(@QueryMap HashMap<String, Object> params);

    /**
     * 获取达人入口menu
     */
    @GET("/app/v1/hot_star/categoryList")
    Call<ResponseBody<StarRankMenuRep>> fetchStarCategoryMenu();
}
