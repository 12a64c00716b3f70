/*
 * Abstract binding base for one author row. It keeps final references to the row's icon and six
 * text views, plus mutable item, context and view-model fields. SearchAuthorItemBinding sets those
 * fields through its setters and reads them in executeBindings and in its click handler.
 */
package app.search.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.bean.SearchAuthorItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public abstract class BaseSearchAuthorItemBinding extends ViewDataBinding {
    public final TextView authorDesUnit;
    public final TextView authorDesc;
    public final TextView authorDesc2;
    public final TextView authorDesc3;
    public SearchAuthorItem item;
    public final ImageView itemIcon;
    public final TextView itemSubTitle;
    public final TextView itemTitle;
    public Context osContext;
    public SearchResultAuthorViewModel viewModel;

    /**
     * The views arrive already resolved by the subclass from its mapped bindings array and are
     * stored as they are. Their parameter order differs from the field order, so callers must
     * match arguments by position.
     */
    public BaseSearchAuthorItemBinding(Object obj, View view, int i, ImageView itemIcon, TextView itemTitle, TextView itemSubTitle, TextView authorDesUnit, TextView authorDesc, TextView authorDesc2, TextView authorDesc3) {
        super(obj, view, i);
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.itemSubTitle = itemSubTitle;
        this.authorDesUnit = authorDesUnit;
        this.authorDesc = authorDesc;
        this.authorDesc2 = authorDesc2;
        this.authorDesc3 = authorDesc3;
    }
}
