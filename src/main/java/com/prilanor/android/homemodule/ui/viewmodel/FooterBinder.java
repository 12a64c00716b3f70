/*
 * Draws any item with the shared list footer layout and ignores both position and item; it keeps
 * no state, so the one INSTANCE serves every list.
 */
package com.prilanor.android.homemodule.ui.viewmodel;


import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class FooterBinder<T> implements OnItemBind<T> {
  
  public static final FooterBinder INSTANCE = new FooterBinder();
  
  @Override
  public void onItemBind(ItemBinding itemBinding, int position, T item) {
    // Clears extras so none bound for a previous row stay on the footer.
    itemBinding.clearExtras();
    itemBinding.variableId(12);
    itemBinding.layoutRes(com.lorlavel.android.R.layout.include_list_footer);
  }
}
