/*
 * Builds monitor requests from a caller's parameter map: checkMonitor asks whether a monitor may
 * be added and getMonitorList fetches monitor data, each through a MonitorApi service taken from
 * the NetworkManager singleton on every call, with the map passed on unchanged as the request's
 * parameters.
 */
package app.base.android.home.ui.model;

import app.base.mvvm.RequestExecutor;
import app.home.api.MonitorApi;
import com.prilanor.android.common.bean.DataMonitorResp;
import com.prilanor.android.common.bean.MonitorCheckResp;
import com.prilanor.android.ibase.bean.ResponseBody;
import d.a.a.a.net.NetworkManager;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Model of the monitor search list; each method hands its Call back for the caller to run.
 */
public final class MonitorModel extends RequestExecutor {
    public final Call<ResponseBody<MonitorCheckResp>> checkMonitor(HashMap<String, Object> map) {
        return NetworkManager.getInstance().createService(MonitorApi.class).checkCanAddMonitor(map);
    }

    public final Call<ResponseBody<DataMonitorResp>> getMonitorList(HashMap<String, Object> map) {
        return NetworkManager.getInstance().createService(MonitorApi.class).fetchMonitorData(map);
    }
}
