/*
 * Resolves a data binding class for the mine module's layouts. It translates a resource layout id
 * into a small local id, then checks the inflated root view's tag before constructing the binding.
 * getDataBinder is the entry point for single-root layouts, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. collectDependencies lists the mappers of the modules and
 * libraries whose layouts this one does not own. The lookup table and the switch must agree: a
 * layout added only to the table falls through to null, and one added only to the switch is never
 * reached.
 */
package app.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.common.CommonDataBinderMapper;

import app.mine.databinding.BindPhoneBindingImpl;
import app.mine.databinding.DaRenMonitorListBinding;
import app.mine.databinding.DialogSignBinding2;
import app.mine.databinding.MineBinding;
import app.mine.databinding.MineFragmentBinding;
import app.mine.databinding.MineIconBinding;
import app.mine.databinding.MineNichesBinding;
import app.mine.databinding.MineSignBinding;
import app.mine.databinding.MineWalletBinding;
import app.mine.databinding.ResourceCoverItemBinding;
import app.mine.databinding.ResourceDetailItemBinding;
import app.mine.databinding.ResourceGridBinding;
import app.mine.databinding.ResourceListBinding;
import app.mine.databinding.ResourceTitleItemBinding;
import app.mine.databinding.UserInfoDetailBinding2;
import app.mine.databinding.VideoMonitorBinding;
import app.mine.databinding.VideoMonitorItemBinding;
import app.mine.databinding.VideoMonitorItemBinding3;

import java.util.ArrayList;
import java.util.List;

public class MineDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids run from 1 to 18 and none is 0, because the lookup returns 0 for a layout missing
   * from the table and getDataBinder treats 0 as not handled.
   */
  private static final int LAYOUT_ACTMINE = 1;

  private static final int LAYOUT_ACTIVITYDARENMONITORLIST = 2;

  private static final int LAYOUT_ACTIVITYVIDEOMONITORLIST = 3;

  private static final int LAYOUT_FRAGMENTMINE = 4;

  private static final int LAYOUT_ITEMDAMONITOR = 5;

  private static final int LAYOUT_ITEMMINEBANNER = 6;

  private static final int LAYOUT_ITEMMINEDOUBLEBANNER = 7;

  private static final int LAYOUT_ITEMMINEMENU = 8;

  private static final int LAYOUT_ITEMVIDEOMONITOR = 9;

  private static final int LAYOUT_MINEACTIVITYUSERINFODETAIL = 10;

  private static final int LAYOUT_MINEDIALOGBINDPHONE = 11;

  private static final int LAYOUT_VIEWEMPTYMINE = 12;

  private static final int LAYOUT_VIEWMINEACCOUNT = 13;

  private static final int LAYOUT_VIEWMINEBANNER = 14;

  private static final int LAYOUT_VIEWMINEDOUBLEBANNER = 15;

  private static final int LAYOUT_VIEWMINEMENU = 16;

  private static final int LAYOUT_VIEWMINEUSER = 17;

  private static final int LAYOUT_VIEWSIGNRESULT = 18;

  /**
   * Maps each R.layout id of this module to its local id. It is filled once, in the static block
   * when the class loads, and its initial capacity of 18 matches its 18 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_mine, LAYOUT_ACTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.activity_da_ren_monitor_list, LAYOUT_ACTIVITYDARENMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.activity_video_monitor_list, LAYOUT_ACTIVITYVIDEOMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_da_ren_monitor, LAYOUT_ITEMDAMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_mine_banner, LAYOUT_ITEMMINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_mine_double_banner, LAYOUT_ITEMMINEDOUBLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_video_monitor, LAYOUT_ITEMVIDEOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.mine_activity_user_info_detail, LAYOUT_MINEACTIVITYUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.mine_dialog_bind_phone, LAYOUT_MINEDIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_empty_mine, LAYOUT_VIEWEMPTYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_mine_account, LAYOUT_VIEWMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_mine_banner, LAYOUT_VIEWMINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_mine_double_banner, LAYOUT_VIEWMINEDOUBLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_mine_menu, LAYOUT_VIEWMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_mine_user, LAYOUT_VIEWMINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_sign_result, LAYOUT_VIEWSIGNRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so a layout from another module skips the
    // switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a data binding layout carries a tag naming its layout file. A missing tag
      // means the view did not come from such a layout, and that is reported as an exception
      // rather than as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag layout/<name>_0 for its own layout and throws otherwise, so
      // a view tagged for another layout or variant fails at once. The binding class built is the
      // one the case names, and it does not follow the layout name: act_mine, for example, yields
      // MineFragmentBinding, and fragment_mine yields MineBinding.
      switch(localizedLayoutId) {
        case LAYOUT_ACTMINE: {
          if("layout/act_mine_0".equals(tag)) {
            return new MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDARENMONITORLIST: {
          if("layout/activity_da_ren_monitor_list_0".equals(tag)) {
            return new DaRenMonitorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_da_ren_monitor_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOMONITORLIST: {
          if("layout/activity_video_monitor_list_0".equals(tag)) {
            return new VideoMonitorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_monitor_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // item_da_ren_monitor builds VideoMonitorItemBinding while item_video_monitor builds
        // VideoMonitorItemBinding3, so the two item layouts get separate binding classes.
        case LAYOUT_ITEMDAMONITOR: {
          if("layout/item_da_ren_monitor_0".equals(tag)) {
            return new VideoMonitorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_da_ren_monitor is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEBANNER: {
          if("layout/item_mine_banner_0".equals(tag)) {
            return new ResourceTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEDOUBLEBANNER: {
          if("layout/item_mine_double_banner_0".equals(tag)) {
            return new ResourceDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_double_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEMENU: {
          if("layout/item_mine_menu_0".equals(tag)) {
            return new ResourceCoverItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIDEOMONITOR: {
          if("layout/item_video_monitor_0".equals(tag)) {
            return new VideoMonitorItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_monitor is invalid. Received: " + tag);
        }
        case LAYOUT_MINEACTIVITYUSERINFODETAIL: {
          if("layout/mine_activity_user_info_detail_0".equals(tag)) {
            return new UserInfoDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_info_detail is invalid. Received: " + tag);
        }
        case LAYOUT_MINEDIALOGBINDPHONE: {
          if("layout/mine_dialog_bind_phone_0".equals(tag)) {
            return new BindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_bind_phone is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWEMPTYMINE: {
          if("layout/view_empty_mine_0".equals(tag)) {
            return new MineIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_mine is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEACCOUNT: {
          if("layout/view_mine_account_0".equals(tag)) {
            return new MineWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_account is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEBANNER: {
          if("layout/view_mine_banner_0".equals(tag)) {
            return new ResourceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_banner is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEDOUBLEBANNER: {
          if("layout/view_mine_double_banner_0".equals(tag)) {
            return new ResourceGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_double_banner is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEMENU: {
          if("layout/view_mine_menu_0".equals(tag)) {
            return new MineNichesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_menu is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEUSER: {
          if("layout/view_mine_user_0".equals(tag)) {
            return new MineSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_user is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSIGNRESULT: {
          if("layout/view_sign_result_0".equals(tag)) {
            return new DialogSignBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_result is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, which leaves the
    // layout to the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first root has a tag. No case builds a
    // binding, so every path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Keys are the local binding variable ids 0 to 10 from InnerBrLookup, and SparseArray.get
    // returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added: the base adapters, the app and common
    // binding modules, and both binding-collection-adapter mappers. A new instance of each is
    // created on every call.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding2.AppDataBinderMapper());
    result.add(new CommonDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable names indexed by their local BR ids, and its 11 entries fill the initial
   * capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0, _all, is the data binding id used when notifying that every property of an
      // observable changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "activity");
      sKeys.put(3, "context");
      sKeys.put(4, "footer");
      sKeys.put(5, "fragment");
      sKeys.put(6, "item");
      sKeys.put(7, "pos");
      sKeys.put(8, "sign");
      sKeys.put(9, "userData");
      sKeys.put(10, "viewModel");
    }
  }
}
