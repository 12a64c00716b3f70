/*
 * Declares Retrofit endpoints for login, cancelling a logoff and two GET lookups. Methods taking a
 * Continuation are Kotlin suspend calls that Retrofit runs itself, while methods returning Call
 * must be executed or enqueued by the caller.
 */
package app.account.binder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.prilanor.android.account.bean.DouYinShouQuanBean;
import com.prilanor.android.account.bean.DouYinXieYiBean;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.Map;

import kotlin.coroutines.Continuation;

// 抖音账号相关接口
public interface AccountApi {

    // 登陆
    @POST("/qc/v1/user/login")
    Object login(@Body Map<String, String> options,Continuation<? super ResponseBody<LoginBean>> continuation);

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path rather
     * than from the host root like the /qc paths.
     */
    @GET("app/v1/callback/appNotify")
    Call<ResponseBody<DouYinShouQuanBean>> fetchAppNotify(@Query("code") String code, @Query("refresh") String refresh);

    @GET("/qc/v1/user/cancellogoff")
    Object cancelLogoff(Continuation<? super ResponseBody<Object>> continuation);

    @GET("app/v1/app_auth/checkUrl")
    Call<ResponseBody<DouYinXieYiBean>> checkUrl(@Query("url") String url, @Query("id") String id);
}
