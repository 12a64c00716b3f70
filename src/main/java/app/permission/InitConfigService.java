/*
 * Retrofit endpoint for the app's init configuration; the returned Call runs only when it is
 * executed or enqueued.
 */
package app.permission;

import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ibase.bean.ResponseBody;

public interface InitConfigService {
    @retrofit2.http.GET("/qc/v1/common/initconfig")
    retrofit2.Call<ResponseBody<InitBean>> fetchInitConfig();
}
