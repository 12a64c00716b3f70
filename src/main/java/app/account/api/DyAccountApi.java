package app.account.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.prilanor.android.account.bean.DyAccountListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

/**
 * 数据请求接口
 */

public interface DyAccountApi {

  /**
   * 获取抖音授权账号
   */
  @GET("app/v1/dy_auth/list")
  Call<ResponseBody<DyAccountListBean>> getAccountList();

  /**
   * 取消授权
   */
  @FormUrlEncoded
  @POST("app/v1/dy_auth/cancel")
  Call<ResponseBody<Object>> cancelAuthorization(@Field("id") String id);

  /**
   * 设置默认账号
   */
  @FormUrlEncoded
  @POST("app/v1/dy_auth/default")
  Call<ResponseBody<Object>> setDefaultAccount(@Field("id") String id);
}
