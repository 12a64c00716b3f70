/*
 * Binds the footer row to include_list_footer under BR.item, clearing extras left from other row
 * types that share the binding.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.home.BR
import app.home.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object FooterBinder : OnItemBind<String> {
    override fun onItemBind(binding: ItemBinding<*>, position: Int, item: String) {
        binding.clearExtras()
        binding.set(BR.item, R.layout.include_list_footer)
    }
}
