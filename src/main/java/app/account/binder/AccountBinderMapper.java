/*
 * Maps layout resource ids to their generated data-binding classes so the data binding runtime can
 * build a binding for an inflated layout. A layout id is first turned into a local number from 1
 * to 6 through layoutIds. The root view's tag is then checked against the exact tag expected for
 * that layout before the matching binding is constructed. Unregistered layout ids yield null,
 * leaving them to the mappers returned by collectDependencies. Variable ids are turned back into
 * names through the ViewNames table.
 */
package app.account.binder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.ui.binding.DyAccountBindingImpl;
import account.ui.binding.DyAccountItemBinding2;
import account.ui.binding.DyAccountSwitchBindingImpl;
import account.ui.binding.DyAccountSwitchItemBinding;
import account.ui.binding.BuChongDouYinUrlBinding2;
import account.ui.binding.LoginBinding;

import modules.ModuleBinderMapperOne;
import modules.second.ModuleBinderMapperTwo;
import modules.third.ModuleBinderMapperThree;
import modules.fourth.ModuleBinderMapperFour;

import java.util.ArrayList;
import java.util.List;

public class AccountBinderMapper extends DataBinderMapper {

    /**
     * Maps each layout resource id to a local case number, and these numbers must match the switch
     * cases in getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);
    static {
        layoutIds.put(com.lorlavel.android.R.layout.account_activity_dy_account, 1);
        layoutIds.put(com.lorlavel.android.R.layout.account_activity_switch_dy_account, 2);
        layoutIds.put(com.lorlavel.android.R.layout.account_vh_dy_item, 3);
        layoutIds.put(com.lorlavel.android.R.layout.account_vh_dy_swith_item, 4);
        layoutIds.put(com.lorlavel.android.R.layout.activity_bu_chong_dou_yin_url, 5);
        layoutIds.put(com.lorlavel.android.R.layout.activity_login, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not registered here fails
        // the > 0 check and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Data-binding layouts carry a tag such as layout/activity_login_0 on their root. A
            // missing tag is treated as an error, not as an unknown layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly. For example, a view tagged
                    // layout/activity_login_0 passed with the id of account_activity_dy_account
                    // lands in case 1 and throws instead of building the wrong binding.
                    if("layout/account_activity_dy_account_0".equals(tag)) {
                        return new DyAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_dy_account is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/account_activity_switch_dy_account_0".equals(tag)) {
                        return new DyAccountSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_switch_dy_account is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/account_vh_dy_item_0".equals(tag)) {
                        return new DyAccountItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_vh_dy_item is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/account_vh_dy_swith_item_0".equals(tag)) {
                        return new DyAccountSwitchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_vh_dy_swith_item is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_bu_chong_dou_yin_url_0".equals(tag)) {
                        return new BuChongDouYinUrlBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bu_chong_dou_yin_url is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * In this multi-root variant, the tag on the first view is checked, but no binding is built
     * for any registered layout, so every path ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return here, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 6 have no entry, so SparseArray.get returns null for them.
        String id = ViewNames.names.get(localId);
        return id;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These are the other mappers for layouts this one does not register, and the list holds
        // them in the order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.AppDataBinderMapper());
        result.add(new app.binding2.AppDataBinderMapper());
        result.add(new app.binding.common.CommonDataBinderMapper());
        result.add(new ModuleBinderMapperOne());
        result.add(new ModuleBinderMapperTwo());
        result.add(new ModuleBinderMapperThree());
        result.add(new ModuleBinderMapperFour());
        return result;
    }

    public static class ViewNames {
        /**
         * Maps variable ids to names, with id 0 as the _all entry and ids 1 to 6 as the bindable
         * variable names.
         */
        public static final SparseArray<String> names = new SparseArray<>(7);
        static {
            names.put(0, "_all");
            names.put(1, "activity");
            names.put(2, "footer");
            names.put(3, "fragment");
            names.put(4, "item");
            names.put(5, "itemData");
            names.put(6, "viewModel");
        }
    }
}
