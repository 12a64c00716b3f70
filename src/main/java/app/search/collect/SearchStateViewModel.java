/*
 * Creates SearchApi calls for adding a user by secUid and for searching users by keyword. It gets
 * the service from the NetworkManager singleton each time a method is called, and returns the Call
 * without running it.
 */
package app.search.collect;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchUserList;

import app.base.mvvm.RequestExecutor;
import app.resource.drawable.SearchApi;
import d.a.a.a.net.NetworkManager;
import retrofit2.Call;

/**
 * Builds the collect screen's calls; running them is RequestExecutor's part.
 */
public final class SearchStateViewModel extends RequestExecutor {

    /**
     * The returned Call does nothing until it is executed or enqueued.
     */
    public final Call<ResponseBody<Object>> addUser(String secUid) {
        return NetworkManager.getInstance().createService(SearchApi.class).addUser(secUid);
    }

    public final Call<ResponseBody<SearchUserList>> searchUser(String keyword) {
        return NetworkManager.getInstance().createService(SearchApi.class).searchUser(keyword);
    }
}
