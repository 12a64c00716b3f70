/*
 * Sets up each row of the material filter list: the layout to inflate, the row's item and
 * position, and the owning popup as an extra so the row can reach it.
 */
package app.material.filter;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;


import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class MaterialFilterItemBinder<T> implements OnItemBind<MaterialFilterBean> {
    public final MaterialFilterPopup listener;

    public MaterialFilterItemBinder(MaterialFilterPopup listener) {
        this.listener = listener;
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, MaterialFilterBean item) {
        itemBinding.clearExtras();
        itemBinding.variableId(12);
        itemBinding.layoutRes(com.lorlavel.android.R.layout.item_material_filter_pop);
        itemBinding.bindExtra(14, Integer.valueOf(position));
        itemBinding.bindExtra(12, item);
        itemBinding.bindExtra(26, listener);
    }
}
