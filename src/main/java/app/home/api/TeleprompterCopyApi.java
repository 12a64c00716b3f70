/*
 * Suspend-style Retrofit declarations for teleprompter copy: each takes a Continuation and returns
 * Object, the Java form of a Kotlin suspend function, so it must be called from a coroutine.
 */
package app.home.api;

import com.prilanor.android.homemodule.ui.bean.TeleprompterIndexBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface TeleprompterCopyApi {

    /**
     * 获取文案列表接口
     */
    @GET("/qc/v1/teleprompter/index")
    Object fetchTeleprompterIndex(
            Continuation<? super ResponseBody<TeleprompterIndexBean>> continuation
    );

    /**
     * The map goes through the configured converter as the request body, not as form fields.
     */
    @POST("/qc/v1/copywriting/save")
    Object saveCopywriting(
            @Body Map<String, String> params,
            Continuation<? super ResponseBody<Object>> continuation
    );
}
