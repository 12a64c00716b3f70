package app.star.category;

import com.prilanor.android.common.bean.StarCategory;


import y.a.a.e;
import y.a.a.f;

/**
 * Binds each row of StarCategoryPopup with the same ids and order as MaterialFilterItemBinder; 26
 * carries the popup.
 */
public final class StarCategoryItemBinder<T> implements f<StarCategory> {
    public final StarCategoryPopup listener;

    public StarCategoryItemBinder(StarCategoryPopup listener) {
        this.listener = listener;
    }

    @Override
    public void a(e itemBinding, int position, StarCategory item) {
        itemBinding.a();
        itemBinding.b = 12;
        itemBinding.c = com.lorlavel.android.R.layout.item_star_category_pop;
        itemBinding.a(14, Integer.valueOf(position));
        itemBinding.a(12, item);
        itemBinding.a(26, listener);
    }
}
