/*
 * Request helper that builds the HomeApi service through NetworkManager on every call and returns
 * an unexecuted Retrofit call for hot videos of the given type.
 */
package d.a.a.e.a.monitor;

import app.base.mvvm.RequestExecutor;
import d.a.a.a.net.NetworkManager;
import app.home.api.HomeApi;

import com.prilanor.android.homemodule.ui.bean.HotVideoResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import retrofit2.Call;

public final class HotVideoApi extends RequestExecutor {
    public final Call<ResponseBody<HotVideoResp>> fetchHotVideos(String type) {
        return NetworkManager.getInstance().createService(HomeApi.class).fetchHotVideos(type);
    }
}
