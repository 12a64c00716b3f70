/*
 * Retrofit declarations for monitor detail, the add check, add-or-edit, delete and monitor data,
 * all driven by a caller-built HashMap. Four of the five methods send the map as query parameters;
 * addOrEditMonitor posts it as a form body through FieldMap. Add-or-edit and delete return a
 * CustomResponseBody inside ResponseBody.
 */
package app.home.api;

import com.prilanor.android.common.bean.DataMonitorResp;
import com.prilanor.android.common.bean.MonitorCheckResp;
import com.prilanor.android.common.bean.StarMonitorDetail;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 监控列表
 */
public interface MonitorApi {

    /**
     * 获取监控详情
     */
    @GET("/app/v1/app_monitor/detail")
    Call<ResponseBody<StarMonitorDetail>> fetchMonitorDetail(@QueryMap HashMap<String, Object> params);

    /**
     * 判断监控
     */
    @GET("/app/v1/app_monitor/canAdd")
    Call<ResponseBody<MonitorCheckResp>> checkCanAddMonitor(@QueryMap HashMap<String, Object> params);

    /**
     * 添加监控
     */
    @FormUrlEncoded
    @POST("/app/v1/app_monitor/addOrEdit")
    Call<ResponseBody<CustomResponseBody>> addOrEditMonitor(@FieldMap HashMap<String, Object> params);

    /**
     * 取消监控
     */
    @GET("/app/v1/monitor/delete")
    Call<ResponseBody<CustomResponseBody>> deleteMonitor(@QueryMap HashMap<String, Object> params);

    /**
     * Monitor data is read from the app_search path, not app_monitor; Retrofit throws when a query
     * map holds a null key or value.
     */
    @GET("/app/v1/app_search/monitorData")
    Call<ResponseBody<DataMonitorResp>> fetchMonitorData(@QueryMap HashMap<String, Object> params);
}
