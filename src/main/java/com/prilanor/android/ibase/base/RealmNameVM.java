/*
 * Dialog view model that offers two fixed environment labels in an observable list and binds each
 * one to an item_realm_name row, handing the row both the label and this view model.
 */
package com.prilanor.android.ibase.base;

import app.base.mvvm.RequestExecutor;
import app.support.CustomerServicePage;

import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;

import androidx.databinding.ObservableArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class RealmNameVM extends IBaseDialogViewModel {

    public ObservableArrayList<String> realmNames = new ObservableArrayList<>();
    
   {
       // The instance initializer fills the list before the constructor body runs, so both labels
       // are present as soon as the object exists.
       realmNames.add("测试环境");
       realmNames.add("正式环境");
   }

    public OnItemBind<String> itemBinding = new OnItemBind<String>() {
        @Override
        public void onItemBind(ItemBinding binding, int i, String item) {
            binding.clearExtras();
            // binding variable id and item layout
            binding.variableId(12);
            binding.layoutRes(com.lorlavel.android.R.layout.item_realm_name);

            binding.bindExtra(26, RealmNameVM.this);
        }
    };
    
    @Override
    public RequestExecutor createModel() {
        return new CustomerServicePage();
    }
}
