/*
 * Data-binding mapper for this module. It binds no layouts itself and names the BR ids 0 to 5. It
 * also lists the mappers of the libraries and modules it defers to, which data binding merges to
 * find a binding.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.common.CommonDataBinderMapper;
import app.binding.AppDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layouts whose root views must carry a binding tag; none in this module.
    public static final SparseIntArray idTagMap = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // idTagMap is empty, so get returns 0 for any layout. The tag check therefore never fires
        // and the result is always null.
        if (idTagMap.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array yields null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (idTagMap.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int j) {
        // Ids outside 0 to 5 return null, since SparseArray.get gives null for a missing key; for
        // example, 4 returns "item".
        return InnerBrLookup.keyNames.get(j);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> keyNames = new SparseArray<>(6);

        static {
            keyNames.put(0, "_all");
            keyNames.put(1, "activity");
            keyNames.put(2, "footer");
            keyNames.put(3, "fragment");
            keyNames.put(4, "item");
            keyNames.put(5, "viewModel");
        }
    }

    // Mappers of the modules this one depends on.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 is only a sizing hint for the five mappers added below.
        List<DataBinderMapper> mappers = new ArrayList<>(8);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new AppDataBinderMapper());
        mappers.add(new CommonDataBinderMapper());
        mappers.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        mappers.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return mappers;
    }
}
