/*
 * Base binding for a music search result, holding only an open view-model field that a subclass
 * fills and reads. The constructor passes the slot count straight to the library.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;

public abstract class SearchResultMusicBinding extends ViewDataBinding {

    public SearchResultMusicViewModel searchResultMusicViewModel;

    public SearchResultMusicBinding(
            Object component,
            View root,
            int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }
}
