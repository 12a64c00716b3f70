package app.account.api;

import b0.k0.c;
import b0.k0.e;
import b0.k0.f;
import b0.k0.m;

import com.prilanor.android.account.bean.DyAccountListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

/**
 * 数据请求接口
 */

public interface DyAccountApi {

  /**
   * 获取抖音授权账号
   */
  @f("app/v1/dy_auth/list")
  b0.d_2<ResponseBody<DyAccountListBean>> getAccountList();

  /**
   * 取消授权
   */
  @e
  @m("app/v1/dy_auth/cancel")
  b0.d_2<ResponseBody<Object>> cancelAuthorization(@c("id") String id);

  /**
   * 设置默认账号
   */
  @e
  @m("app/v1/dy_auth/default")
  b0.d_2<ResponseBody<Object>> setDefaultAccount(@c("id") String id);
}
