package app.material.filter;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;


import y.a.a.e;
import y.a.a.f;

/**
 * Binds each row of MaterialFilterPopup. Ids and order match StarCategoryItemBinder, and 26 is
 * also the id the popup binds itself under.
 */
public final class MaterialFilterItemBinder<T> implements f<MaterialFilterBean> {
    public final MaterialFilterPopup listener;

    public MaterialFilterItemBinder(MaterialFilterPopup listener) {
        this.listener = listener;
    }

    @Override
    public void a(e itemBinding, int position, MaterialFilterBean item) {
        itemBinding.a();
        itemBinding.b = 12;
        itemBinding.c = com.lorlavel.android.R.layout.item_material_filter_pop;
        itemBinding.a(14, Integer.valueOf(position));
        itemBinding.a(12, item);
        itemBinding.a(26, listener);
    }
}
