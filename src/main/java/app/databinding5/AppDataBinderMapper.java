/*
 * Acts as the app's data binding mapper, but its layout table is empty, so it binds no layout
 * itself. Both getDataBinder overloads return null, convertBrIdToString names only id 0, and
 * collectDependencies hands data binding the base adapters library's mapper.
 */
package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Holds no entries, so get returns its default 0 for every layoutId.
     */
    public static final SparseIntArray EMPTY_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int userLayoutId = EMPTY_IDS.get(layoutId);
        // Since the table is empty, userLayoutId is 0 here, so the tag check is skipped and the
        // method returns null.
        if (userLayoutId > 0) {
            Object o = view.getTag();
            if (o == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }

        int userLayoutId = EMPTY_IDS.get(layoutId);
        if (userLayoutId > 0) {
            Object o = views[0].getTag();
            if (o == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }


    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 maps to a name; SparseArray.get returns null for any other id.
        return BrLookup.keys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class BrLookup {
        public static final SparseArray<String> keys;
        static {
            keys = new SparseArray<>(1);
            keys.put(0, "_all");
        }
    }

}
