/*
 * Holds the views of the search screen's binding and its optional view model. The constructor
 * takes four views and stores each under two names, so the plain fields and the prefixed fields
 * point at the same widget objects.
 */
package app.search.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.activity.index.SearchViewModel;

abstract public class AbstractSearchBinding extends ViewDataBinding {

    public final ImageView clearIcon;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final TextView cancelText;
    public final ImageView ivSearchDelete;
    public final EditText mSearchInput;
    public final ImageView mSearchIcon;
    public final TextView mCancelText;
    @Nullable
    public SearchViewModel viewModel;

    public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView clearIcon, EditText searchInput, android.widget.ImageView searchIcon
            , TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.cancelText = cancelText;
        // Second names for the same four views: ivSearchDelete is the clear icon, and each m-field
        // matches the field without the prefix, so state set through one name is seen through the
        // other.
        this.ivSearchDelete = clearIcon;
        this.mSearchInput = searchInput;
        this.mSearchIcon = searchIcon;
        this.mCancelText = cancelText;
    }

}
