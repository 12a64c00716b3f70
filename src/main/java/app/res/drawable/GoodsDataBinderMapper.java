/*
 * Resolves the data-binding object for an inflated layout. getDataBinder turns the layout resource
 * id into a local index through LAYOUT_IDS, then checks the root view's tag before building the
 * binding for that layout. collectDependencies lists eight further mappers that are registered
 * alongside this one. convertBrIdToString looks binding ids up in KeyNames.
 */
package app.res.drawable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.common.CommonDataBinderMapper;
import app.goods.binding.ActivityGoodsBinding;
import app.goods.binding.RankItemBinding;
import app.binding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import vendor.ui.kit.ModuleBinderMapperOne;
import vendor.ui.kit.extra.ModuleBinderMapperTwo;
import vendor.ui.kit.layout.ModuleBinderMapperThree;
import vendor.ui.kit.widget.ModuleBinderMapperFour;

public class GoodsDataBinderMapper extends androidx.databinding.DataBinderMapper {
   // Maps layout resource ids to the binder index used in a(f, View, int)
   public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

   static {
      // Index 1 means act_goods and index 2 means fragment_goods, and getDataBinder branches on
      // these values, so a new layout needs both an entry here and a branch there.
      LAYOUT_IDS.put(com.lorlavel.android.R.layout.act_goods, 1);
      LAYOUT_IDS.put(com.lorlavel.android.R.layout.fragment_goods, 2);
   }

   public GoodsDataBinderMapper() {
   }

   @Override
   public List<androidx.databinding.DataBinderMapper> collectDependencies() {
      ArrayList<androidx.databinding.DataBinderMapper> list = new ArrayList<>(8);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new AppDataBinderMapper());
      list.add(new app.binding2.AppDataBinderMapper());
      list.add(new CommonDataBinderMapper());
      list.add(new ModuleBinderMapperOne());
      list.add(new ModuleBinderMapperTwo());
      list.add(new ModuleBinderMapperThree());
      list.add(new ModuleBinderMapperFour());
      return list;
   }

   @Override
   public String convertBrIdToString(int id) {
      return KeyNames.KEY_NAMES.get(id);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an absent key, so an unknown layout id becomes 0 and
      // reaches the final return null.
      layoutId = LAYOUT_IDS.get(layoutId);
      if (layoutId > 0) {
         Object tag = view.getTag();
         if (tag != null) {
            // Index 2 needs the tag layout/fragment_goods_0 and yields RankItemBinding; any other
            // tag throws.
            if (layoutId != 1) {
               if (layoutId == 2) {
                  if ("layout/fragment_goods_0".equals(tag)) {
                     return new RankItemBinding(component, view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
               }

               return null;
            }

            // Index 1 needs the tag layout/act_goods_0 and yields ActivityGoodsBinding.
            if ("layout/act_goods_0".equals(tag)) {
               return new ActivityGoodsBinding(component, view);
            }

            throw new IllegalArgumentException("The tag for act_goods is invalid. Received: " + tag);
         }

         // A known layout whose view has no tag throws instead of returning null.
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         layoutId = LAYOUT_IDS.get(layoutId);
         // Only the first view's tag is checked: a known layout with an untagged first view
         // throws, and every other case returns null, including a null or empty array.
         if (layoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Maps binding ids 0 to 5 to variable names; SparseArray.get gives null for any other id.
    */
   public static class KeyNames {
      public static final SparseArray<String> KEY_NAMES;

      static {
         SparseArray<String> names = new SparseArray<>(6);
         KEY_NAMES = names;
         names.put(0, "_all");
         KEY_NAMES.put(1, "activity");
         KEY_NAMES.put(2, "footer");
         KEY_NAMES.put(3, "fragment");
         KEY_NAMES.put(4, "item");
         KEY_NAMES.put(5, "viewModel");
      }
   }
}
