/*
 * Abstract data-binding base for a star-category entry. It holds the bound StarCategory, an
 * Integer count and a StarCategoryPopup as variables, plus the title TextView that a subclass
 * constructor passes in.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.star.category.StarCategoryPopup;
import com.prilanor.android.common.bean.StarCategory;

public abstract class StarCategoryBinding2 extends ViewDataBinding {
    public StarCategory mcategory;
    public Integer mcount;
    public StarCategoryPopup mcategoryViewModel;
    public final TextView title;

    public StarCategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
