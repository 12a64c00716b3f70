/*
 * Binds each MenuInfo header row to view_rank_list_header under BR.item, clearing extras first so
 * ones bound for other row types do not carry over.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.home.BR
import app.home.R
import com.prilanor.android.common.bean.MenuInfo
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object MenuHeaderBinder : OnItemBind<MenuInfo> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: MenuInfo) {
        itemBinding.clearExtras()
        itemBinding.set(BR.item, R.layout.view_rank_list_header)
    }
}
