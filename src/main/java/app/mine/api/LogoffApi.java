/*
 * Declares two Kotlin suspend Retrofit GET calls: one fetches the user's logoff information and
 * the other requests the logoff itself.
 */
package app.mine.api;

import retrofit2.http.GET;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.LogoffInfoBean;

import kotlin.coroutines.Continuation;

public interface LogoffApi {

    @GET("/qc/v1/user/logoff/info")
    Object getLogoffInfo(Continuation<? super ResponseBody<LogoffInfoBean>> continuation);

    @GET("/qc/v1/user/logoff")
    Object logoff(Continuation<? super ResponseBody<Object>> continuation);

}
