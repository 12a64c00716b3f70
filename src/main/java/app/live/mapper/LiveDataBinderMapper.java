/*
 * Maps the live module's layout resource ids to their binding classes for the data binding
 * framework. A static table turns the two known layout ids into local codes. getDataBinder looks
 * the layout up there, checks the root view's tag string, and builds ActLiveBinding or
 * FragmentLiveBinding. convertBrIdToString resolves variable ids through the nested lookup table.
 * collectDependencies lists the mappers of other modules and libraries that are to be consulted as
 * well.
 */
package app.live.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.live.binding.ActLiveBinding;
import app.live.binding.FragmentLiveBinding;

public class LiveDataBinderMapper extends DataBinderMapper {
  final static int LAYOUT_ACTLIVE = 1;

  final static int LAYOUT_FRAGMENTLIVE = 2;

  /**
   * SparseIntArray.get returns 0 for a layout id not in this table. For that reason the local
   * codes start at 1, and 0 means unknown.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(com.lorlavel.android.R.layout.act_live, LAYOUT_ACTLIVE);
    layoutIdMap.put(com.lorlavel.android.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Example: a layout id absent from the table yields 0, skips the tag check and the switch, and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here before any class is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLIVE: {
          // The tag must match exactly. For example, an act_live layout id whose root carries
          // "layout/fragment_live_0" throws IllegalArgumentException instead of building the wrong
          // class.
          if("layout/act_live_0".equals(tag)) {
            return new ActLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the several-views overload, a null or empty array returns null. A known layout whose
    // first view has no tag throws. Every other path also returns null, since no case here builds
    // a binding from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // SparseArray.get gives null for any id outside 0 to 5, for example 6.
    String id = LiveViewDataIdLookup.variableNames.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new mapper instances, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.AppDataBinderMapper());
    result.add(new app.binding.common.CommonDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  public static class LiveViewDataIdLookup {
    public final static SparseArray<String> variableNames = new SparseArray<String>(6);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "activity");
      variableNames.put(2, "footer");
      variableNames.put(3, "fragment");
      variableNames.put(4, "item");
      variableNames.put(5, "viewModel");
    }
  }
}
