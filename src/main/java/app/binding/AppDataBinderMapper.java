/*
 * Maps the layout resource ids of the app's own four layouts to their generated binding classes,
 * and tells the data binding runtime which other mappers to consult. A lookup first turns the
 * layout id into a small index through layoutIds. It then checks the root view's tag and
 * constructs the binding. Layouts outside the table give null, which leaves them to other mappers.
 * convertBrIdToString reads the static BrIdNames table, and collectDependencies lists sixteen
 * mappers from other packages, CommonDataBinderMapper among them.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavel.android.R;

import app.account.binder.AccountBinderMapper;
import app.binding.common.CommonDataBinderMapper;
import app.databinding4.ActivityMainBinding;
import app.databinding4.ActivitySplashBinding;
import app.databinding4.DialogApkInfoBinding;
import app.databinding4.DialogPermissionTipBinding;
import app.live.mapper.LiveDataBinderMapper;
import app.message.MessageDataBinderMapper;
import app.mine.MineDataBinderMapper;
import app.res.drawable.GoodsDataBinderMapper;
import app.resource.drawable.SearchDataBinderMapper;
import module.binding.ModuleBinderMapperOne;
import module.binding.fourth.ModuleBinderMapperFour;
import module.binding.second.ModuleBinderMapperTwo;
import module.binding.third.ModuleBinderMapperThree;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class AppDataBinderMapper extends DataBinderMapper {

    // Layout resource id -> internal index used by the binder switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so
        // getDataBinder can read 0 as "not one of these layouts".
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_splash, 2);
        layoutIds.put(R.layout.dialog_apk_info, 3);
        layoutIds.put(R.layout.dialog_permission_tip, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dialog_apk_info gives 3, which selects the dialog_apk_info case below.
        // Any other layout id gives 0 and falls through to the null return.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // The root view must carry the tag naming its layout, e.g. "layout/dialog_apk_info_0"
            // for index 3. A null tag throws RuntimeException and any other tag throws
            // IllegalArgumentException, so a view that does not match the layout id is rejected
            // instead of being bound.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (id) {
                    case 1:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new ActivitySplashBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    case 3:
                        if ("layout/dialog_apk_info_0".equals(tag)) {
                            return new DialogApkInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_apk_info is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dialog_permission_tip_0".equals(tag)) {
                            return new DialogPermissionTipBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIds, because every case above either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard runs before views[0] is read, so a null or empty array returns null instead
        // of throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is checked, and no index has a case here. Apart from a
            // null tag, which throws, this overload returns null.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id outside 0..26.
        return BrIdNames.names.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(16);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new app.databinding5.AppDataBinderMapper());
        list.add(new AccountBinderMapper());
        list.add(new app.binding2.AppDataBinderMapper());
        list.add(new app.databinding2.DataBinderMapperImpl());
        list.add(new GoodsDataBinderMapper());
        list.add(new app.databinding3.DataBinderMapperImpl());
        list.add(new CommonDataBinderMapper());
        list.add(new LiveDataBinderMapper());
        list.add(new MineDataBinderMapper());
        list.add(new MessageDataBinderMapper());
        list.add(new SearchDataBinderMapper());
        list.add(new ModuleBinderMapperOne());
        list.add(new ModuleBinderMapperTwo());
        list.add(new ModuleBinderMapperThree());
        list.add(new ModuleBinderMapperFour());
        return list;
    }

    // Binding variable id -> variable name
    public static class BrIdNames {
        /**
         * Keys run from 0 to 26 without gaps, hence the capacity of 27. The ids are local to this
         * mapper: "item" is 12 here but 4 in CommonDataBinderMapper.
         */
        public static final SparseArray<String> names = new SparseArray<String>(27);

        static {
            names.put(0, "_all");
            names.put(1, "account");
            names.put(2, "activity");
            names.put(3, "context");
            names.put(4, "dyAccount");
            names.put(5, "etColor");
            names.put(6, "etTxSize");
            names.put(7, "focusChange");
            names.put(8, "footer");
            names.put(9, "fragment");
            names.put(10, "fragmentManager");
            names.put(11, "hintColor");
            names.put(12, "item");
            names.put(13, "itemData");
            names.put(14, "pos");
            names.put(15, "position");
            names.put(16, "scoreZero");
            names.put(17, "sign");
            names.put(18, "size");
            names.put(19, "text");
            names.put(20, "textChange");
            names.put(21, "textColor");
            names.put(22, "textSize");
            names.put(23, "type");
            names.put(24, "userData");
            names.put(25, "videModel");
            names.put(26, "viewModel");
        }
    }
}
