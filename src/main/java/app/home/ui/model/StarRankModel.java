package app.home.ui.model;

import app.base.mvvm.RequestExecutor;
import app.home.api.StarRankApi;
import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.ibase.bean.ResponseBody;
import d.a.a.a.net.NetworkManager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Model of the star rank screens; hands the category Call back for the caller to run.
 */
public final class StarRankModel extends RequestExecutor {
    public final Call<ResponseBody<List<StarCategory>>> getStarCategory(HashMap<String, Object> map) {
        return NetworkManager.getInstance().createService(StarRankApi.class).fetchStarCategories(map);
    }
}
