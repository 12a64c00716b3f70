/*
 * Declares the Retrofit endpoints for share info, app upgrade, task limit and teleprompter checks.
 * getShareInfo returns a Call that the caller must execute or enqueue. The other three are Kotlin
 * suspend functions in their JVM form: each takes a trailing Continuation and returns either the
 * ResponseBody result or the coroutine-suspended marker.
 */
package app.network.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.Map;

public interface ApiService {
    @GET("/qc/v1/common/shareInfo")
    Call<ResponseBody<CommonShareBean>> getShareInfo(
            @Query("type") int type,
            @Query("rankType") String rankType,
            @Query("category") String category
    );

    @GET("/qc/v1/common/upgrade")
    Object getUpgrade(kotlin.coroutines.Continuation<? super ResponseBody<ApkDownloadBean>> continuation);

    @GET("/qc/v1/common/task/limit")
    Object checkTaskLimit(
            @Query("taskId") int taskId,
            kotlin.coroutines.Continuation<? super ResponseBody<Object>> continuation
    );

    @POST("/qc/v1/teleprompter/check")
    Object checkTeleprompter(
            @Body Map<String,String> map,
            kotlin.coroutines.Continuation<? super ResponseBody<Object>> continuation
    );
}
