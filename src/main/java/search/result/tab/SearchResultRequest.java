package search.result.tab;

import b0.d_2;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchResultBean;

import app.base.mvvm.RequestExecutor;
import app.resource.drawable.SearchApi;
import app.tools.build.outline.ApiOutlines;

/**
 * 处理搜索结果请求
 */
public final class SearchResultRequest extends RequestExecutor
{
    /**
     * The service is requested on every call. Page and pageLimit go to the API as given, as
     * strings.
     */
    public final d_2<ResponseBody<SearchResultBean>> search(String keyword, String page, String pageLimit) {
        SearchApi searchApi = (SearchApi) ApiOutlines.createService(keyword, "keyword", SearchApi.class);
        return searchApi.search(keyword, page, pageLimit);
    }
}
