package com.prilanor.android.ibase.base;

import app.base.mvvm.RequestExecutor;
import app.support.CustomerServicePage;

import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;

import androidx.databinding.ObservableArrayList;

import y.a.a.e;
import y.a.a.f;

/**
 * Both labels are added in an instance initializer, so every new instance starts with the same two
 * entries in this order.
 */
public final class RealmNameVM extends IBaseDialogViewModel {

    public k<String> realmNames = new ObservableArrayList<>();
    
   {
       realmNames.add("测试环境");
       realmNames.add("正式环境");
   }

    public f<String> itemBinding = new f<String>() {
        @Override
        public void a(e binding, int i, String item) {
            binding.a();
            // binding variable id and item layout
            binding.b = 12;
            binding.c = com.lorlavel.android.R.layout.item_realm_name;

            binding.a(26, RealmNameVM.this);
        }
    };
    
    @Override
    public RequestExecutor createModel() {
        return new CustomerServicePage();
    }
}
