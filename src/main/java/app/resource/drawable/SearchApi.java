/*
 * Declares the Retrofit endpoints of the search feature: user add and user search, keyword search
 * with two extra filters, and recommended functions. Each method returns a Call that runs only
 * when the caller executes or enqueues it.
 */
package app.resource.drawable;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchResultBean;
import com.prilanor.android.module_search.bean.SearchTag;
import com.prilanor.android.module_search.bean.SearchUserList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchApi {

    @FormUrlEncoded
    @POST("app/v1/search/addUser")
    Call<ResponseBody<Object>> addUser(@Field("secUid") String secUid);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while paths without
     * one are resolved against the base URL's path.
     */
    @GET("/app/v1/app_search/searchNew")
    Call<ResponseBody<SearchResultBean>> search(
            @Query("keyword") String keyword,
            @Query("wp") String wp,
            @Query("bizType") String bizType);

    @GET("/app/v1/app_search/recommendFunction")
    Call<ResponseBody<SearchTag>> getRecommendFunction();

    @GET("app/v1/search/searchUser")
    Call<ResponseBody<SearchUserList>> searchUser(
            @Query("keyword") String keyword
    );
}
