/*
 * Resolves the search module's data-binding layouts to their binding classes. A static table turns
 * an Android layout resource id into a small local index. getDataBinder switches on that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding, and returns null for layouts outside this module. Binding variable ids are turned back
 * into names through the DataBindingKeys table. collectDependencies names the mappers of other
 * modules and libraries that handle what this one does not.
 */
package app.resource.drawable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BaseDataBinderMapper;
import app.binding.common.CommonDataBinderMapper;
import app.search.databinding.CollectUserBindingImpl;
import app.search.databinding.SearchAuthorFooterBinding;
import app.search.databinding.SearchAuthorItemBinding;
import app.search.databinding.SearchAuthorListBinding;
import app.search.databinding.SearchBannerBinding;
import app.search.databinding.SearchDefaultBindingImpl;
import app.search.databinding.SearchEmptyBindingImpl;
import app.search.databinding.SearchHistoryBinding;
import app.search.databinding.SearchIndexBinding;
import app.search.databinding.SearchMusicItemBinding;
import app.search.databinding.SearchResultAuthorBindingImpl;
import app.search.databinding.SearchResultBinding;
import app.search.databinding.SearchResultListBindingImpl;
import app.search.databinding.SearchResultMusicItemBinding;
import app.search.databinding.SearchResultMusicListBindingImpl;
import app.search.databinding.SearchResultTopicItemBindingImpl;
import app.search.databinding.SearchResultTopicListBindingImpl;
import app.search.databinding.SearchResultVideoItemBindingImpl;
import app.search.databinding.SearchTopicRowBinding;
import app.search.databinding.SearchVideoListBinding;
import app.search.databinding.SearchVideoRowBinding;
import app.search.databinding.TestBindingImpl;
import app.search.databinding.TestBindingImpl2;
import ext.modules.ModuleBinderMapperOne;
import ext.modules.four.ModuleBinderMapperFour;
import ext.modules.three.ModuleBinderMapperThree;
import ext.modules.two.ModuleBinderMapperTwo;
import shared.ui.SharedDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the data-binding runtime calls these overrides when a
 * layout is bound; every table is static and filled once when the class loads.
 */
public class SearchDataBinderMapper extends DataBinderMapper {



    /**
     * Local layout indices run from 1 to 23 with no gaps. 0 stays unused because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only an index above
     * 0 as a layout of this module. A new layout needs a fresh index here, an entry in the lookup
     * table and a case in the switch.
     */
    private static final int LAYOUT_SEARCHACTIVITYCOLLECTUSER = 1;

    private static final int LAYOUT_SEARCHACTIVITYSEARCH = 2;

    private static final int LAYOUT_SEARCHACTIVITYTEST = 3;

    private static final int LAYOUT_SEARCHFRAGMENTDEFAULT = 4;

    private static final int LAYOUT_SEARCHFRAGMENTRESULT = 5;

    private static final int LAYOUT_SEARCHFRAGMENTRESULTAUTHORLIST = 6;

    private static final int LAYOUT_SEARCHFRAGMENTRESULTLIST = 7;

    private static final int LAYOUT_SEARCHFRAGMENTRESULTMUSICLIST = 8;

    private static final int LAYOUT_SEARCHFRAGMENTRESULTTOPICLIST = 9;

    private static final int LAYOUT_SEARCHFRAGMENTRESULTVIDEOLIST = 10;

    private static final int LAYOUT_SEARCHVHAUTHORITEM = 11;

    private static final int LAYOUT_SEARCHVHHEADERAUTHORHELPER = 12;

    private static final int LAYOUT_SEARCHVHHEADERBANNER = 13;

    private static final int LAYOUT_SEARCHVHHEADERBANNERTEST = 14;

    private static final int LAYOUT_SEARCHVHHEADERHELPER = 15;

    private static final int LAYOUT_SEARCHVHHEADERMUSICHELPER = 16;

    private static final int LAYOUT_SEARCHVHHEADERTOPICHELPER = 17;

    private static final int LAYOUT_SEARCHVHHEADERVIDEOHELPER = 18;

    private static final int LAYOUT_SEARCHVHMUSICITEM = 19;

    private static final int LAYOUT_SEARCHVHTOPICITEM = 20;

    private static final int LAYOUT_SEARCHVHVIDEOITEM = 21;

    private static final int LAYOUT_SEARCHVIEWEMPTYVIEW = 22;

    private static final int LAYOUT_SEARCHVIEWFLOWLAYOUT = 23;

    // Maps resource layout ids to the local LAYOUT_* indices above.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each of the 23 puts pairs one layout resource id with its index, matching the capacity
        // of 23 given above. A layout left out here falls through to null in getDataBinder, and
        // two layouts given one index would both get that case's binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_collect_user, LAYOUT_SEARCHACTIVITYCOLLECTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_search, LAYOUT_SEARCHACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_test, LAYOUT_SEARCHACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_default, LAYOUT_SEARCHFRAGMENTDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_result, LAYOUT_SEARCHFRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_result_author_list, LAYOUT_SEARCHFRAGMENTRESULTAUTHORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_result_list, LAYOUT_SEARCHFRAGMENTRESULTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_result_music_list, LAYOUT_SEARCHFRAGMENTRESULTMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_result_topic_list, LAYOUT_SEARCHFRAGMENTRESULTTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_result_video_list, LAYOUT_SEARCHFRAGMENTRESULTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_author_item, LAYOUT_SEARCHVHAUTHORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_header_author_helper, LAYOUT_SEARCHVHHEADERAUTHORHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_header_banner, LAYOUT_SEARCHVHHEADERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_header_banner_test, LAYOUT_SEARCHVHHEADERBANNERTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_header_helper, LAYOUT_SEARCHVHHEADERHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_header_music_helper, LAYOUT_SEARCHVHHEADERMUSICHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_header_topic_helper, LAYOUT_SEARCHVHHEADERTOPICHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_header_video_helper, LAYOUT_SEARCHVHHEADERVIDEOHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_music_item, LAYOUT_SEARCHVHMUSICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_topic_item, LAYOUT_SEARCHVHTOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vh_video_item, LAYOUT_SEARCHVHVIDEOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_empty_view, LAYOUT_SEARCHVIEWEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_flow_layout, LAYOUT_SEARCHVIEWFLOWLAYOUT);
    }

    /**
     * Returns the binding for a single-root layout. It throws when the view has no tag or a tag
     * for another layout, and returns null when the layout id is not in the lookup table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id, for example one from another module, yields 0 here, so the whole
        // switch is skipped and the method ends with null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is required only once the layout is known to belong here. A null tag is
            // rejected before any case runs, so each case below can compare it directly.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: the layout name with a "layout/" prefix and a
            // "_0" suffix. For example, R.layout.search_fragment_result gives index 5, and the tag
            // "layout/search_fragment_result_0" matches and returns a SearchResultBinding. A tag
            // such as "layout/search_fragment_result_1" for the same layout throws
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_SEARCHACTIVITYCOLLECTUSER: {
                    // The constant is the receiver of equals, so a tag of any type is compared
                    // without a cast; a tag that is not a String simply fails the match.
                    if ("layout/search_activity_collect_user_0".equals(tag)) {
                        return new CollectUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_activity_collect_user is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHACTIVITYSEARCH: {
                    if ("layout/search_activity_search_0".equals(tag)) {
                        // Binding class names differ from layout names throughout, so the pairing
                        // in each case is the only link between the two; search_activity_search is
                        // bound by SearchIndexBinding.
                        return new SearchIndexBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHACTIVITYTEST: {
                    if ("layout/search_activity_test_0".equals(tag)) {
                        // search_activity_test maps to TestBindingImpl2, while
                        // search_vh_header_banner_test further down maps to TestBindingImpl.
                        return new TestBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_activity_test is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTDEFAULT: {
                    if ("layout/search_fragment_default_0".equals(tag)) {
                        return new SearchDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_default is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTRESULT: {
                    if ("layout/search_fragment_result_0".equals(tag)) {
                        return new SearchResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_result is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTRESULTAUTHORLIST: {
                    if ("layout/search_fragment_result_author_list_0".equals(tag)) {
                        return new SearchAuthorListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_result_author_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTRESULTLIST: {
                    if ("layout/search_fragment_result_list_0".equals(tag)) {
                        return new SearchResultListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_result_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTRESULTMUSICLIST: {
                    if ("layout/search_fragment_result_music_list_0".equals(tag)) {
                        return new SearchResultMusicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_result_music_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTRESULTTOPICLIST: {
                    if ("layout/search_fragment_result_topic_list_0".equals(tag)) {
                        return new SearchResultTopicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_result_topic_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHFRAGMENTRESULTVIDEOLIST: {
                    if ("layout/search_fragment_result_video_list_0".equals(tag)) {
                        return new SearchVideoListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_result_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHAUTHORITEM: {
                    if ("layout/search_vh_author_item_0".equals(tag)) {
                        return new SearchAuthorItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_author_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHHEADERAUTHORHELPER: {
                    if ("layout/search_vh_header_author_helper_0".equals(tag)) {
                        // search_vh_header_author_helper is bound by SearchAuthorFooterBinding.
                        return new SearchAuthorFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_header_author_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHHEADERBANNER: {
                    if ("layout/search_vh_header_banner_0".equals(tag)) {
                        return new SearchBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_header_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHHEADERBANNERTEST: {
                    if ("layout/search_vh_header_banner_test_0".equals(tag)) {
                        return new TestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_header_banner_test is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHHEADERHELPER: {
                    if ("layout/search_vh_header_helper_0".equals(tag)) {
                        // search_vh_header_helper is bound by SearchResultAuthorBindingImpl, and
                        // the music, topic and video helper layouts below are paired in the same
                        // way by the table alone.
                        return new SearchResultAuthorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_header_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHHEADERMUSICHELPER: {
                    if ("layout/search_vh_header_music_helper_0".equals(tag)) {
                        return new SearchResultMusicItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_header_music_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHHEADERTOPICHELPER: {
                    if ("layout/search_vh_header_topic_helper_0".equals(tag)) {
                        return new SearchTopicRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_header_topic_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHHEADERVIDEOHELPER: {
                    if ("layout/search_vh_header_video_helper_0".equals(tag)) {
                        return new SearchVideoRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_header_video_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHMUSICITEM: {
                    if ("layout/search_vh_music_item_0".equals(tag)) {
                        return new SearchMusicItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_music_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHTOPICITEM: {
                    if ("layout/search_vh_topic_item_0".equals(tag)) {
                        return new SearchResultTopicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_topic_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVHVIDEOITEM: {
                    if ("layout/search_vh_video_item_0".equals(tag)) {
                        return new SearchResultVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_vh_video_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVIEWEMPTYVIEW: {
                    if ("layout/search_view_empty_view_0".equals(tag)) {
                        return new SearchEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_view_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVIEWFLOWLAYOUT: {
                    if ("layout/search_view_flow_layout_0".equals(tag)) {
                        return new SearchHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_view_flow_layout is invalid. Received: " + tag);
                }
                // Indices 1 to 23 all have cases, so this is reached only when an index is in the
                // table without a case. The method then returns null.
                default:
                    break;
            }
        }
        // Null signals that this mapper has no binding for the layout id.
        return null;
    }

    // No multi-root layouts here; only the tag of the first view is checked.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload, giving 0 for layouts not in this
        // module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked, and only for null; a tag of any value passes.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null is returned in every case that does not throw; this overload never builds a
        // binding.
        return null;
    }

    /**
     * Converts a binding variable id to its name; SparseArray.get gives null for an id outside 0
     * to 9.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpIdStr = DataBindingKeys.keys.get(localId);
        return tmpIdStr;
    }

    /**
     * Holds ten variable names keyed 0 to 9, sorted alphabetically after "_all". For example,
     * convertBrIdToString(5) returns "item" and convertBrIdToString(10) returns null.
     */
    public static class DataBindingKeys {
        /**
         * Capacity 10 matches the ten puts in the static block below.
         */
        public static final SparseArray<String> keys = new SparseArray<String>(10);
        static {
            keys.put(0, "_all");
            keys.put(1, "activity");
            keys.put(2, "context");
            keys.put(3, "footer");
            keys.put(4, "fragment");
            keys.put(5, "item");
            keys.put(6, "itemData");
            keys.put(7, "type");
            keys.put(8, "videModel");
            keys.put(9, "viewModel");
        }
    }

    /**
     * Builds a new list on each call: the androidx base adapters mapper, then the shared, common
     * and base mappers, then the four ext module mappers. This covers layouts and ids this class
     * does not handle. Capacity 8 matches the eight adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // This mapper is named by its full package because its simple name DataBinderMapperImpl is
        // not imported.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new SharedDataBinderMapper());
        result.add(new CommonDataBinderMapper());
        result.add(new BaseDataBinderMapper());
        result.add(new ModuleBinderMapperOne());
        result.add(new ModuleBinderMapperTwo());
        result.add(new ModuleBinderMapperThree());
        result.add(new ModuleBinderMapperFour());
        return result;
    }
}
