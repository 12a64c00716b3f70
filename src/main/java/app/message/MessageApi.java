/*
 * Retrofit service interface for the user message endpoints. One GET fetches messages for a wp
 * query value and another deletes by type and id. Each method returns a Call that does nothing
 * until it is executed or enqueued.
 */
package app.message;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_message.bean.MessageBean;

public interface MessageApi {


    @GET("app/v1/app_message/getUserMessage")
    Call<ResponseBody<MessageBean>> getUserMessage(@Query("wp") String wp);

    @GET("app/v1/app_message/delUserMessage")
    Call<ResponseBody<Object>> delUserMessage(@Query("type") String type, @Query("id") String id);
}
