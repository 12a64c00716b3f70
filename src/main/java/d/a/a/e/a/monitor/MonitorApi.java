/*
 * Monitor request helper whose methods each create the MonitorApi service through NetworkManager.
 * Each returns a Retrofit call that the caller must execute or enqueue. The map passed in becomes
 * the request parameters unchanged.
 */
package d.a.a.e.a.monitor;

import app.base.mvvm.RequestExecutor;
import d.a.a.a.net.NetworkManager;

import com.prilanor.android.common.bean.StarMonitorDetail;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;

public final class MonitorApi extends RequestExecutor {
    public final Call<ResponseBody<CustomResponseBody>> updateMonitor(HashMap<String, Object> map) {
        // The same call serves both adding and editing, as the service method name shows.
        return NetworkManager.getInstance().createService(app.home.api.MonitorApi.class).addOrEditMonitor(map);
    }

    public final Call<ResponseBody<CustomResponseBody>> queryMonitorList(HashMap<String, Object> map) {
        // The map is forwarded to the service's deleteMonitor endpoint.
        return NetworkManager.getInstance().createService(app.home.api.MonitorApi.class).deleteMonitor(map);
    }

    @GET("/app/v1/monitor/detail")
    public final Call<ResponseBody<StarMonitorDetail>> getMonitorDetail(HashMap<String, Object> map) {
        return NetworkManager.getInstance().createService(app.home.api.MonitorApi.class).fetchMonitorDetail(map);
    }
}
