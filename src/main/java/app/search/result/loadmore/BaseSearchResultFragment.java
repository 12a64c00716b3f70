/*
 * An abstract refresh-fragment base for search result lists. Each subclass must expose its list
 * binding, which SearchResultChildTabHandler uses to reach the empty view.
 */
package app.search.result.loadmore;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import app.base.mvvm.BaseRefreshFragment;
import app.search.databinding.SearchListBindingBase;

/**
 * 搜索结果列表页的基类
 */
public abstract class BaseSearchResultFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseRefreshFragment<BINDING, VIEWMODEL>
{
    public abstract SearchListBindingBase getListBinding();
}
