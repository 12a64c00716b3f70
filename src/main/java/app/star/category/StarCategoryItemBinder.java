/*
 * Sets up each star category row: its layout, its position and item, and the owning popup as an
 * extra so the row can reach it.
 */
package app.star.category;

import com.prilanor.android.common.bean.StarCategory;


import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class StarCategoryItemBinder<T> implements OnItemBind<StarCategory> {
    public final StarCategoryPopup listener;

    public StarCategoryItemBinder(StarCategoryPopup listener) {
        this.listener = listener;
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, StarCategory item) {
        // Extras are cleared first because the ItemBinding is reused between rows.
        itemBinding.clearExtras();
        itemBinding.variableId(12);
        itemBinding.layoutRes(com.lorlavel.android.R.layout.item_star_category_pop);
        itemBinding.bindExtra(14, Integer.valueOf(position));
        itemBinding.bindExtra(12, item);
        itemBinding.bindExtra(26, listener);
    }
}
