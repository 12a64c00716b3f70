/*
 * Resolves eleven shared layouts to their generated binding classes and lists the mappers those
 * layouts depend on. getDataBinder turns a layout resource id into an index through layoutIds,
 * requires the root view's tag to match that layout, and then constructs the binding for that
 * index. Layouts outside the table give null. The binding class for each index is fixed by the
 * switch, not by the layout's name, so index 1 builds ThreeTextListCardBinding.
 * AppDataBinderMapper lists this class among its own dependencies, and both include the six
 * mappers returned here.
 */
package app.binding.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogSetRealmNameBinding;
import app.databinding.FourTextCardBinding;
import app.databinding.FourTextListCardBinding;
import app.databinding.GfCommonFooterBinding;
import app.databinding.ItemRealmNameBinding;
import app.databinding.LayoutActionBarBinding2;
import app.databinding.LayoutActionBarWithStatusBarBinding;
import app.databinding.TestBinding;
import app.databinding.ThreeTextCardBinding;
import app.databinding.ThreeTextListCardBinding;
import app.databinding.TwoTextCardBinding;
import module.binding.ModuleBinderMapperOne;
import module.binding.fourth.ModuleBinderMapperFour;
import module.binding.second.ModuleBinderMapperTwo;
import module.binding.third.ModuleBinderMapperThree;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class CommonDataBinderMapper extends androidx.databinding.DataBinderMapper {

    // Layout resource id -> internal index used by the binder switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Indices begin at 1 because SparseIntArray.get yields 0 for a missing key, which
        // getDataBinder treats as not handled. The capacity of 11 equals the number of entries.
        layoutIds.put(com.lorlavel.android.R.layout.common_dialog_fragment, 1);
        layoutIds.put(com.lorlavel.android.R.layout.common_dialog_fragment_1, 2);
        layoutIds.put(com.lorlavel.android.R.layout.common_dialog_fragment_2, 3);
        layoutIds.put(com.lorlavel.android.R.layout.common_dialog_fragment_3, 4);
        layoutIds.put(com.lorlavel.android.R.layout.common_dialog_fragment_new, 5);
        layoutIds.put(com.lorlavel.android.R.layout.dialog_set_realm_name, 6);
        layoutIds.put(com.lorlavel.android.R.layout.gf_common_footer, 7);
        layoutIds.put(com.lorlavel.android.R.layout.item_realm_name, 8);
        layoutIds.put(com.lorlavel.android.R.layout.layout_action_bar, 9);
        layoutIds.put(com.lorlavel.android.R.layout.layout_action_bar_with_status_bar, 10);
        layoutIds.put(com.lorlavel.android.R.layout.test, 11);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: common_dialog_fragment_2 maps to 3, so only a view tagged
        // "layout/common_dialog_fragment_2_0" yields a FourTextCardBinding. The same layout id
        // with any other tag throws IllegalArgumentException.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A missing tag throws before the switch, so no case ever compares against null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Indices 1 to 11 all have a case, and each case returns a new binding or throws.
                // The final null is therefore reached only for layouts absent from layoutIds.
                switch (id) {
                    case 1: {
                        if ("layout/common_dialog_fragment_0".equals(tag)) {
                            return new ThreeTextListCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
                    }
                    case 2: {
                        if ("layout/common_dialog_fragment_1_0".equals(tag)) {
                            return new TwoTextCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for common_dialog_fragment_1 is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/common_dialog_fragment_2_0".equals(tag)) {
                            return new FourTextCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for common_dialog_fragment_2 is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/common_dialog_fragment_3_0".equals(tag)) {
                            return new ThreeTextCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for common_dialog_fragment_3 is invalid. Received: " + tag);
                    }
                    case 5: {
                        if ("layout/common_dialog_fragment_new_0".equals(tag)) {
                            return new FourTextListCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for common_dialog_fragment_new is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/dialog_set_realm_name_0".equals(tag)) {
                            return new DialogSetRealmNameBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_set_realm_name is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/gf_common_footer_0".equals(tag)) {
                            return new GfCommonFooterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for gf_common_footer is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/item_realm_name_0".equals(tag)) {
                            return new ItemRealmNameBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_realm_name is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/layout_action_bar_0".equals(tag)) {
                            // Index 9 builds LayoutActionBarBinding2. The variant with a status
                            // bar has its own index 10, tag and binding class.
                            return new LayoutActionBarBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/layout_action_bar_with_status_bar_0".equals(tag)) {
                            return new LayoutActionBarWithStatusBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_action_bar_with_status_bar is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/test_0".equals(tag)) {
                            return new TestBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is touched.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // Only the first root's tag is validated, and no case builds a binding from several
            // roots. Apart from a null tag, which throws, this overload returns null.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Names come from this mapper's own table, so ids 0 to 5 resolve and any other id gives
        // null. The numbering differs from AppDataBinderMapper's, where "item" is 12 rather than
        // 4.
        return BrIdNames.names.get(id);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the mappers added. All six also appear in
        // AppDataBinderMapper's dependency list.
        ArrayList<androidx.databinding.DataBinderMapper> list = new ArrayList<androidx.databinding.DataBinderMapper>(6);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new app.databinding5.AppDataBinderMapper());
        list.add(new ModuleBinderMapperOne());
        list.add(new ModuleBinderMapperTwo());
        list.add(new ModuleBinderMapperThree());
        list.add(new ModuleBinderMapperFour());
        return list;
    }

    // Binding variable id -> variable name
    public static class BrIdNames {
        /**
         * Six dense keys from 0 to 5, so the capacity fits exactly.
         */
        public static final SparseArray<String> names = new SparseArray<String>(6);

        static {
            names.put(0, "_all");
            names.put(1, "activity");
            names.put(2, "footer");
            names.put(3, "fragment");
            names.put(4, "item");
            names.put(5, "viewModel");
        }
    }
}
