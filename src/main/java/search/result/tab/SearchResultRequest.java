/*
 * Builds a SearchApi service from the shared NetworkManager and returns a Retrofit Call for one
 * page of search results. The Call is not executed here; the caller decides whether to execute or
 * enqueue it.
 */
package search.result.tab;

import retrofit2.Call;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchResultBean;

import app.base.mvvm.RequestExecutor;
import app.resource.drawable.SearchApi;
import d.a.a.a.net.NetworkManager;

/**
 * 处理搜索结果请求
 */
public final class SearchResultRequest extends RequestExecutor
{
    public final Call<ResponseBody<SearchResultBean>> search(String keyword, String page, String pageLimit) {
        SearchApi searchApi = NetworkManager.getInstance().createService(SearchApi.class);
        return searchApi.search(keyword, page, pageLimit);
    }
}
