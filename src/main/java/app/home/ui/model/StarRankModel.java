/*
 * Returns an unexecuted Retrofit call for the star categories, passing the caller's map unchanged
 * to fetchStarCategories; the caller decides when to run it.
 */
package app.home.ui.model;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import app.base.mvvm.RequestExecutor;
import app.home.api.StarRankApi;
import d.a.a.a.net.NetworkManager;
import retrofit2.Call;

/**
 * Requests of the star rank pages.
 */
public final class StarRankModel extends RequestExecutor {

    public final Call<ResponseBody<List<StarCategory>>> getStarCategory(HashMap<String, Object> map) {
        return NetworkManager.getInstance().createService(StarRankApi.class).fetchStarCategories(map);
    }
}
