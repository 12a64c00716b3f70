/*
 * Abstract binding for a star category row that holds three bound variables (position, view model
 * and category) and two views (an indicator and the name text). StarCategoryItemBinding writes the
 * variables through its setters and reads them when binding and on a tap.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

public abstract class AbstractStarCategoryBinding extends ViewDataBinding {
    public Integer position;
    public StarRankActVM viewModel;
    public StarCategory category;
    public final View indicatorView;
    public final TextView nameText;

    public AbstractStarCategoryBinding(Object bindingComponent, View root, int localFieldCount, View indicatorView,
            TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorView = indicatorView;
        this.nameText = nameText;
    }
}
