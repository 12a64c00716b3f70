/*
 * Abstract binding base that holds a Context and a SearchResultAuthorViewModel as public fields
 * for a subclass to fill; its constructor only forwards to ViewDataBinding.
 */
package app.search.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public abstract class BaseSearchAuthorContextBinding extends ViewDataBinding {
    public Context mContext;
    public SearchResultAuthorViewModel mViewModel;

    public BaseSearchAuthorContextBinding(Object obj, View view, int id) {
        super(obj, view, id);
    }
}
