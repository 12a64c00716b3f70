/*
 * Turns the inflated root view of one of this module's data-binding layouts into its generated
 * binding object. It translates the layout resource id into a small local index, checks the root
 * view's tag, and then constructs the binding class that belongs to that index. The static lookup
 * table is filled once when the class loads, and both getDataBinder overloads read it. Local
 * indices must stay positive and distinct, because zero is what the lookup returns for an id it
 * does not hold. Layouts this class does not know produce null; collectDependencies returns the
 * further mappers that can be consulted for those, and BrLookup turns numeric binding-variable ids
 * back into their names.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.databinding.AudioTeleprompterBindingImpl;
import app.home.databinding.BadWordsCheckFragmentBinding;
import app.home.databinding.BadWordsCheckBinding3;
import app.home.databinding.BannerBindingImpl;
import app.home.databinding.BigGunBannerBinding;
import app.home.databinding.ChallengeItemBinding;
import app.home.databinding.DetectionAccountBinding2;
import app.home.databinding.DetectionAccountItemBinding;
import app.home.databinding.DetectionHistoryBinding;
import app.home.databinding.EditFieldBinding;
import app.home.databinding.FunctionItemBinding;
import app.home.databinding.HistoryItemRowBinding;
import app.home.databinding.HomeBannerBinding;
import app.home.databinding.HomeDetailBinding;
import app.home.databinding.HomeFragmentBinding;
import app.home.databinding.HomeFragmentBinding3;
import app.home.databinding.HomeIndexBinding;
import app.home.databinding.HomeMenuBinding;
import app.home.databinding.HomeMenuItemBinding;
import app.home.databinding.HotVideoItemBinding;
import app.home.databinding.HotVideoRankBinding2;
import app.home.databinding.ImageTextItemBindingImpl;
import app.home.databinding.ItemHomeVideoViewBinding;
import app.home.databinding.ItemMaterialTopicViewBinding;
import app.home.databinding.MaterialActivityBinding;
import app.home.databinding.MaterialFgBindingImpl;
import app.home.databinding.MaterialFilterBinding;
import app.home.databinding.MaterialFilterItemBinding2;
import app.home.databinding.MaterialHotBinding;
import app.home.databinding.MenuItemBinding;
import app.home.databinding.MonitorActBinding2;
import app.home.databinding.MonitorItemBinding2;
import app.home.databinding.MonitorLearnBinding;
import app.home.databinding.MonitorListBinding;
import app.home.databinding.MonitorListFragmentBinding2;
import app.home.databinding.MonitorListItemBinding;
import app.home.databinding.MusicItemBinding;
import app.home.databinding.OfficialBinding3;
import app.home.databinding.OfficialFgBinding;
import app.home.databinding.RankUserItemBinding;
import app.home.databinding.SpacerBinding;
import app.home.databinding.StarCategoryBinding;
import app.home.databinding.StarCategoryItemBinding;
import app.home.databinding.StarCategoryItemBinding2;
import app.home.databinding.StarRankActBinding2;
import app.home.databinding.StarRankFgBinding;
import app.home.databinding.StarRankItemBinding;
import app.home.databinding.StarVideoActBinding;
import app.home.databinding.StarVideoItemBinding;
import app.home.databinding.ValuationBinding2;
import app.home.databinding.ValuationFunBinding;
import app.home.databinding.ValuationHistoryActBinding;
import app.home.databinding.ValuationHistoryItemBindingImpl;
import app.home.databinding.VideoMonitorBinding;
import app.home.databinding.VideoTextExtractBinding2;
import app.home.databinding.ViewHomeTopBinding;
import app.home.databinding.WatermarkBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: every answer comes from the static table, the switch in getDataBinder
 * or the static BrLookup array. Any instance therefore gives the same results, and repeated calls
 * do not depend on earlier ones.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 57 without gaps, and 0 is never used. That matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not greater
   * than zero as a layout this mapper does not handle. Adding a layout takes three matching edits:
   * a fresh positive constant here, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTAUDIOTELEPROMPTER = 1;

  private static final int LAYOUT_ACTDETECTIONACCOUNT = 2;

  private static final int LAYOUT_ACTDETECTIONHISTORY = 3;

  private static final int LAYOUT_ACTHOME = 4;

  private static final int LAYOUT_ACTHOTMATERIAL = 5;

  private static final int LAYOUT_ACTMONITORLIST = 6;

  private static final int LAYOUT_ACTOFFICIAL = 7;

  private static final int LAYOUT_ACTSTARRANK = 8;

  private static final int LAYOUT_ACTSTARREMIND = 9;

  private static final int LAYOUT_ACTVALUATIONACCOUNT = 10;

  private static final int LAYOUT_ACTVALUATIONHISTORY = 11;

  private static final int LAYOUT_ACTVIDEOLIST = 12;

  private static final int LAYOUT_ACTIVITYHOTVIDEORANK = 13;

  private static final int LAYOUT_ACTIVITYMONITORVIDEO = 14;

  private static final int LAYOUT_ACTIVITYWATERMARK = 15;

  private static final int LAYOUT_FGHOMEMENU = 16;

  private static final int LAYOUT_FGMATERIAL = 17;

  private static final int LAYOUT_FGMONITORLIST = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTSTARRANK = 20;

  private static final int LAYOUT_FRAGMENTVIDEOTEXTEXTRACT = 21;

  private static final int LAYOUT_HOMEACTIVITYBADWORDSCHECK = 22;

  /**
   * The constants are listed in alphabetical order of their layout file names and numbered in that
   * order. The number itself means nothing beyond being unique and positive; the switch relies
   * only on each constant reaching exactly one case.
   */
  private static final int LAYOUT_HOMEITEM = 23;

  private static final int LAYOUT_HOMEVIEWCHECKMENU = 24;

  private static final int LAYOUT_ITEMDETECTIONFUN = 25;

  private static final int LAYOUT_ITEMDETECTIONHISTORY = 26;

  private static final int LAYOUT_ITEMHOMEMENU = 27;

  private static final int LAYOUT_ITEMHOMESTARVIEW = 28;

  private static final int LAYOUT_ITEMHOMETOPICVIEW = 29;

  private static final int LAYOUT_ITEMHOMEVIDEOVIEW = 30;

  private static final int LAYOUT_ITEMMATERIALFILTERPOP = 31;

  private static final int LAYOUT_ITEMMATERIALHOTVIEW = 32;

  private static final int LAYOUT_ITEMMATERIALMUSICVIEW = 33;

  private static final int LAYOUT_ITEMMATERIALTOPICVIEW = 34;

  private static final int LAYOUT_ITEMMONITORSTAR = 35;

  private static final int LAYOUT_ITEMMONITORVIDEO = 36;

  private static final int LAYOUT_ITEMOFFICIAL = 37;

  private static final int LAYOUT_ITEMRANKTAB = 38;

  private static final int LAYOUT_ITEMSTARCATEGORYPOP = 39;

  private static final int LAYOUT_ITEMSTARRANKVIEW = 40;

  private static final int LAYOUT_ITEMSTARVIDEO = 41;

  private static final int LAYOUT_ITEMVALUATIONFUN = 42;

  private static final int LAYOUT_ITEMVALUATIONHISTORY = 43;

  private static final int LAYOUT_VHHOTVIDEORANKITEM = 44;

  private static final int LAYOUT_VIEWHOMEBANNER = 45;

  private static final int LAYOUT_VIEWHOMEMENU = 46;

  private static final int LAYOUT_VIEWHOMETOP = 47;

  private static final int LAYOUT_VIEWHORIZONTALITEM = 48;

  private static final int LAYOUT_VIEWMATERIALFILTERPOP = 49;

  private static final int LAYOUT_VIEWMONITORDATAEMPTY = 50;

  private static final int LAYOUT_VIEWRANKEMPTY = 51;

  private static final int LAYOUT_VIEWRANKLISTHEADER = 52;

  private static final int LAYOUT_VIEWSKELETONHOME = 53;

  private static final int LAYOUT_VIEWSPACE = 54;

  private static final int LAYOUT_VIEWSTARPOP = 55;

  private static final int LAYOUT_VIEWVIDEOEMPTY = 56;

  /**
   * 57 is the highest index and equals the number of layouts, which is also the initial capacity
   * passed to the lookup table, so filling it in the static block needs no growth.
   */
  private static final int LAYOUT_VIEWVIDEOLEARN = 57;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table. The
    // keys are the app's generated layout resource ids, whose numeric values are not relied on
    // here; only the pairing with a local index matters. If two puts used the same local index,
    // both layouts would reach the same case, and the tag check there would throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_audio_teleprompter, LAYOUT_ACTAUDIOTELEPROMPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_detection_account, LAYOUT_ACTDETECTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_detection_history, LAYOUT_ACTDETECTIONHISTORY);
    // Worked example: act_home is stored against index 4. Without this entry, get would return 0
    // for that resource id, the check below would fail, and getDataBinder would return null for an
    // act_home root instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_home, LAYOUT_ACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_hot_material, LAYOUT_ACTHOTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_monitor_list, LAYOUT_ACTMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_official, LAYOUT_ACTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_star_rank, LAYOUT_ACTSTARRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_star_remind, LAYOUT_ACTSTARREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_valuation_account, LAYOUT_ACTVALUATIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_valuation_history, LAYOUT_ACTVALUATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.act_video_list, LAYOUT_ACTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.activity_hot_video_rank, LAYOUT_ACTIVITYHOTVIDEORANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.activity_monitor_video, LAYOUT_ACTIVITYMONITORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.activity_watermark, LAYOUT_ACTIVITYWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.fg_home_menu, LAYOUT_FGHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.fg_material, LAYOUT_FGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.fg_monitor_list, LAYOUT_FGMONITORLIST);
    // fragment_home is a separate resource from act_home, so it has its own index, 19, and in the
    // switch its own binding class; the two must not share an index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.fragment_star_rank, LAYOUT_FRAGMENTSTARRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.fragment_video_text_extract, LAYOUT_FRAGMENTVIDEOTEXTEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.home_activity_bad_words_check, LAYOUT_HOMEACTIVITYBADWORDSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.home_item, LAYOUT_HOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.home_view_check_menu, LAYOUT_HOMEVIEWCHECKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_detection_fun, LAYOUT_ITEMDETECTIONFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_detection_history, LAYOUT_ITEMDETECTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_home_star_view, LAYOUT_ITEMHOMESTARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_home_topic_view, LAYOUT_ITEMHOMETOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_home_video_view, LAYOUT_ITEMHOMEVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_material_filter_pop, LAYOUT_ITEMMATERIALFILTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_material_hot_view, LAYOUT_ITEMMATERIALHOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_material_music_view, LAYOUT_ITEMMATERIALMUSICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_material_topic_view, LAYOUT_ITEMMATERIALTOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_monitor_star, LAYOUT_ITEMMONITORSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_monitor_video, LAYOUT_ITEMMONITORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_official, LAYOUT_ITEMOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_rank_tab, LAYOUT_ITEMRANKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_star_category_pop, LAYOUT_ITEMSTARCATEGORYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_star_rank_view, LAYOUT_ITEMSTARRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_star_video, LAYOUT_ITEMSTARVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_valuation_fun, LAYOUT_ITEMVALUATIONFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.item_valuation_history, LAYOUT_ITEMVALUATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.vh_hot_video_rank_item, LAYOUT_VHHOTVIDEORANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_home_banner, LAYOUT_VIEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_home_menu, LAYOUT_VIEWHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_home_top, LAYOUT_VIEWHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_horizontal_item, LAYOUT_VIEWHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_material_filter_pop, LAYOUT_VIEWMATERIALFILTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_monitor_data_empty, LAYOUT_VIEWMONITORDATAEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_rank_empty, LAYOUT_VIEWRANKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_rank_list_header, LAYOUT_VIEWRANKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_skeleton_home, LAYOUT_VIEWSKELETONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_space, LAYOUT_VIEWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_star_pop, LAYOUT_VIEWSTARPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_video_empty, LAYOUT_VIEWVIDEOEMPTY);
    // Last of the 57 entries. The count of puts must match the count of constants, or a layout's
    // case becomes unreachable and calls for that layout return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.view_video_learn, LAYOUT_VIEWVIDEOLEARN);
  }

  /**
   * Resolves the binding for a single root view. It looks up the local index and insists on a
   * non-null tag on that view. The case for that index then compares the tag with the one string
   * expected for its layout and constructs the binding from the given component and view. For a
   * known layout id, every case either returns a new binding or throws; null comes back only for
   * ids missing from the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, for example a layout handled by another mapper,
    // SparseIntArray.get yields 0. The method then goes straight to the final return and never
    // touches the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag raises an error instead of returning null. This
      // keeps it apart from the null result that means an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact, case-sensitive match against "layout/" plus the
      // layout name plus "_0", then construction; anything else throws IllegalArgumentException
      // with the received tag in its message. The binding class picked per case does not follow
      // the layout's name (act_home builds HomeFragmentBinding, fragment_home builds
      // HomeFragmentBinding3), so this switch, not the class naming, decides which class goes with
      // which layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTAUDIOTELEPROMPTER: {
          // equals is called on the string literal, not on the tag. A tag of another type, such as
          // an Integer, compares false and leads to the IllegalArgumentException below rather than
          // a ClassCastException.
          if ("layout/act_audio_teleprompter_0".equals(tag)) {
            // Each call constructs a fresh binding object; nothing here caches bindings per view,
            // so calling twice for the same view gives two separate instances.
            return new AudioTeleprompterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_teleprompter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDETECTIONACCOUNT: {
          if ("layout/act_detection_account_0".equals(tag)) {
            return new DetectionAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_detection_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDETECTIONHISTORY: {
          if ("layout/act_detection_history_0".equals(tag)) {
            return new DetectionHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_detection_history is invalid. Received: " + tag);
        }
        // Example trace: act_home's resource id yields 4 from the table. A tag of
        // "layout/act_home_0" returns a HomeFragmentBinding, while a tag such as
        // "layout/act_home_1" falls through to the exception naming act_home.
        case  LAYOUT_ACTHOME: {
          if ("layout/act_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHOTMATERIAL: {
          if ("layout/act_hot_material_0".equals(tag)) {
            return new MaterialActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_hot_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMONITORLIST: {
          if ("layout/act_monitor_list_0".equals(tag)) {
            return new MonitorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_monitor_list is invalid. Received: " + tag);
        }
        // act_official builds OfficialFgBinding, while item_official further down builds
        // OfficialBinding3. These are distinct classes, and swapping them between the two cases
        // would hand each layout the other's binding.
        case  LAYOUT_ACTOFFICIAL: {
          if ("layout/act_official_0".equals(tag)) {
            return new OfficialFgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_official is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTARRANK: {
          if ("layout/act_star_rank_0".equals(tag)) {
            return new StarRankActBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_star_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTARREMIND: {
          if ("layout/act_star_remind_0".equals(tag)) {
            return new MonitorActBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_star_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVALUATIONACCOUNT: {
          if ("layout/act_valuation_account_0".equals(tag)) {
            return new ValuationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_valuation_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVALUATIONHISTORY: {
          if ("layout/act_valuation_history_0".equals(tag)) {
            return new ValuationHistoryActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_valuation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEOLIST: {
          if ("layout/act_video_list_0".equals(tag)) {
            return new StarVideoActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTVIDEORANK: {
          if ("layout/activity_hot_video_rank_0".equals(tag)) {
            return new HotVideoRankBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_video_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORVIDEO: {
          if ("layout/activity_monitor_video_0".equals(tag)) {
            return new VideoMonitorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERMARK: {
          if ("layout/activity_watermark_0".equals(tag)) {
            return new WatermarkBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_FGHOMEMENU: {
          if ("layout/fg_home_menu_0".equals(tag)) {
            return new HomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMATERIAL: {
          if ("layout/fg_material_0".equals(tag)) {
            return new MaterialFgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMONITORLIST: {
          if ("layout/fg_monitor_list_0".equals(tag)) {
            return new MonitorListFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_monitor_list is invalid. Received: " + tag);
        }
        // fragment_home uses index 19 and HomeFragmentBinding3, separate from the act_home case
        // above. A tag mismatch here reports fragment_home in its message, which tells the two
        // apart when debugging.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARRANK: {
          if ("layout/fragment_star_rank_0".equals(tag)) {
            return new StarRankFgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTEXTEXTRACT: {
          if ("layout/fragment_video_text_extract_0".equals(tag)) {
            return new VideoTextExtractBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_text_extract is invalid. Received: " + tag);
        }
        // home_activity_bad_words_check and home_view_check_menu (two cases down) build two
        // different bad-words binding classes, BadWordsCheckFragmentBinding and
        // BadWordsCheckBinding3. Check the case, not the class name, before changing either
        // layout.
        case  LAYOUT_HOMEACTIVITYBADWORDSCHECK: {
          if ("layout/home_activity_bad_words_check_0".equals(tag)) {
            return new BadWordsCheckFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_bad_words_check is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM: {
          if ("layout/home_item_0".equals(tag)) {
            return new HomeIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWCHECKMENU: {
          if ("layout/home_view_check_menu_0".equals(tag)) {
            return new BadWordsCheckBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_check_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTIONFUN: {
          if ("layout/item_detection_fun_0".equals(tag)) {
            return new DetectionAccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detection_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETECTIONHISTORY: {
          if ("layout/item_detection_history_0".equals(tag)) {
            return new HistoryItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detection_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new HomeMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        // item_home_star_view builds RankUserItemBinding and item_home_topic_view builds
        // ChallengeItemBinding. The class names do not echo the layout names, so search this
        // switch by layout name when tracing a binding.
        case  LAYOUT_ITEMHOMESTARVIEW: {
          if ("layout/item_home_star_view_0".equals(tag)) {
            return new RankUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_star_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPICVIEW: {
          if ("layout/item_home_topic_view_0".equals(tag)) {
            return new ChallengeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_topic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEOVIEW: {
          if ("layout/item_home_video_view_0".equals(tag)) {
            return new ItemHomeVideoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALFILTERPOP: {
          if ("layout/item_material_filter_pop_0".equals(tag)) {
            return new MaterialFilterItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_filter_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALHOTVIEW: {
          if ("layout/item_material_hot_view_0".equals(tag)) {
            return new MaterialHotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_hot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALMUSICVIEW: {
          if ("layout/item_material_music_view_0".equals(tag)) {
            return new MusicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_music_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALTOPICVIEW: {
          if ("layout/item_material_topic_view_0".equals(tag)) {
            return new ItemMaterialTopicViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_topic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORSTAR: {
          if ("layout/item_monitor_star_0".equals(tag)) {
            return new MonitorListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORVIDEO: {
          if ("layout/item_monitor_video_0".equals(tag)) {
            return new MonitorItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICIAL: {
          if ("layout/item_official_0".equals(tag)) {
            return new OfficialBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_official is invalid. Received: " + tag);
        }
        // item_rank_tab and item_star_category_pop map to two similarly named classes,
        // StarCategoryItemBinding and StarCategoryItemBinding2; the trailing digit is the only
        // difference between them.
        case  LAYOUT_ITEMRANKTAB: {
          if ("layout/item_rank_tab_0".equals(tag)) {
            return new StarCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARCATEGORYPOP: {
          if ("layout/item_star_category_pop_0".equals(tag)) {
            return new StarCategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_category_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARRANKVIEW: {
          if ("layout/item_star_rank_view_0".equals(tag)) {
            return new StarRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_rank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARVIDEO: {
          if ("layout/item_star_video_0".equals(tag)) {
            return new StarVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVALUATIONFUN: {
          if ("layout/item_valuation_fun_0".equals(tag)) {
            return new ValuationFunBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_valuation_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVALUATIONHISTORY: {
          if ("layout/item_valuation_history_0".equals(tag)) {
            return new ValuationHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_valuation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VHHOTVIDEORANKITEM: {
          if ("layout/vh_hot_video_rank_item_0".equals(tag)) {
            return new HotVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_hot_video_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEBANNER: {
          if ("layout/view_home_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
        }
        // view_home_menu constructs HomeBannerBinding, while view_home_banner just above
        // constructs BannerBindingImpl. The banner-like name belongs to the menu layout, so edits
        // must follow the case, not the name.
        case  LAYOUT_VIEWHOMEMENU: {
          if ("layout/view_home_menu_0".equals(tag)) {
            return new HomeBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETOP: {
          if ("layout/view_home_top_0".equals(tag)) {
            return new ViewHomeTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHORIZONTALITEM: {
          if ("layout/view_horizontal_item_0".equals(tag)) {
            return new EditFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMATERIALFILTERPOP: {
          if ("layout/view_material_filter_pop_0".equals(tag)) {
            return new MaterialFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_material_filter_pop is invalid. Received: " + tag);
        }
        // view_monitor_data_empty, view_rank_empty and view_rank_list_header build
        // BigGunBannerBinding, FunctionItemBinding and MenuItemBinding. As elsewhere, these
        // pairings are fixed only by these cases.
        case  LAYOUT_VIEWMONITORDATAEMPTY: {
          if ("layout/view_monitor_data_empty_0".equals(tag)) {
            return new BigGunBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_monitor_data_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKEMPTY: {
          if ("layout/view_rank_empty_0".equals(tag)) {
            return new FunctionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKLISTHEADER: {
          if ("layout/view_rank_list_header_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSKELETONHOME: {
          if ("layout/view_skeleton_home_0".equals(tag)) {
            return new HomeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_skeleton_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPACE: {
          if ("layout/view_space_0".equals(tag)) {
            return new SpacerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_space is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTARPOP: {
          if ("layout/view_star_pop_0".equals(tag)) {
            return new StarCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_star_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOEMPTY: {
          if ("layout/view_video_empty_0".equals(tag)) {
            return new ImageTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_empty is invalid. Received: " + tag);
        }
        // Last case, index 57. Since every index from 1 to 57 has a case, any value the table can
        // return is handled above, and control reaches the final return only for unknown ids.
        case  LAYOUT_VIEWVIDEOLEARN: {
          if ("layout/view_video_learn_0".equals(tag)) {
            return new MonitorLearnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_learn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, that is when get returned 0. A caller
    // combining several mappers can read this null as "try another mapper".
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. After rejecting a null or empty
   * array and any unknown layout, it only checks that the first view carries a tag. No branch
   * constructs a binding, so every path that does not throw returns null, whether or not the
   * layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length first keeps the views[0] access below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException; both inputs give null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable id into its name using the static BrLookup table. An id with no
   * entry, for example 23 or -1, gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrName;
    // No bounds check is needed before the lookup: SparseArray searches its keys instead of
    // indexing by position, so any int is a valid argument.
    tmpBrName = BrLookup.brNames.get(localId);
    return tmpBrName;
  }

  /**
   * Returns a new list of further mappers on every call, each one freshly constructed; the list is
   * not cached and holds nothing shared between calls. The entries appear in the order they are
   * added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of mappers added, so the list does not resize while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry is the data-binding library's own base-adapters mapper; the remaining eight
    // come from other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding5.AppDataBinderMapper());
    result.add(new app.binding2.AppDataBinderMapper());
    result.add(new app.res.drawable.GoodsDataBinderMapper());
    result.add(new app.binding.common.CommonDataBinderMapper());
    result.add(new modules.ModuleBinderMapperOne());
    result.add(new modules.two.ModuleBinderMapperTwo());
    result.add(new modules.three.ModuleBinderMapperThree());
    result.add(new modules.four.ModuleBinderMapperFour());
    return result;
  }

  /**
   * Maps binding-variable ids 0 through 22 to their names, filled once when the nested class is
   * first used. The constructor capacity of 23 equals the number of entries, so filling causes no
   * growth.
   */
  public static class BrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(23);
    static {
      // Id 0 maps to "_all", so converting 0 returns that name rather than null.
      brNames.put(0, "_all");
      brNames.put(1, "activity");
      brNames.put(2, "context");
      brNames.put(3, "dyAccount");
      brNames.put(4, "etColor");
      brNames.put(5, "etTxSize");
      brNames.put(6, "focusChange");
      brNames.put(7, "footer");
      brNames.put(8, "fragment");
      brNames.put(9, "fragmentManager");
      brNames.put(10, "hintColor");
      brNames.put(11, "item");
      brNames.put(12, "itemData");
      // "pos" (13) and "position" (14) are separate entries with separate ids, so converting
      // either id never yields the other name.
      brNames.put(13, "pos");
      brNames.put(14, "position");
      brNames.put(15, "scoreZero");
      brNames.put(16, "size");
      // Example: convertBrIdToString(17) looks up key 17 here and returns "text"; nothing maps a
      // name back to an id.
      brNames.put(17, "text");
      brNames.put(18, "textChange");
      brNames.put(19, "textColor");
      brNames.put(20, "textSize");
      brNames.put(21, "userData");
      // 22 is the highest id. A new variable needs a put with the next id, 23, and a larger
      // constructor capacity if the array is to be filled without growing.
      brNames.put(22, "viewModel");
    }
  }
}
