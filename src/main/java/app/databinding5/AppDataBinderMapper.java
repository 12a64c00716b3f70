package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import t.j.d_2;
import t.j.f;

public class AppDataBinderMapper extends d_2 {

    /**
     * Always empty, so get() returns 0 for every layout id. The tag check below never runs, and
     * both lookups return null.
     */
    public static final SparseIntArray EMPTY_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding a(f component, View view, int layoutId) {
        int userLayoutId = EMPTY_IDS.get(layoutId);
        if (userLayoutId > 0) {
            Object o = view.getTag();
            if (o == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(f component, View[] views, int layoutId) {
        // Returns early on a null or empty array so views[0] is never read.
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
    public String a(int id) {
        // Only id 0 is mapped, to "_all"; any other id yields null.
        return BrLookup.keys.get(id);
    }

    @Override
    public List<d_2> a() {
        ArrayList<d_2> result = new ArrayList<d_2>(1);
        result.add(new t.j.t.b.a());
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
