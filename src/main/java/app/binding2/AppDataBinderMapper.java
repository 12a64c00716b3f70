/*
 * Maps layout resource ids to generated binding classes for four layouts, and names the dependency
 * mappers that cover everything else. A static table turns each layout id into a small local key.
 * getDataBinder then checks the root view's tag against the expected tag string before building
 * the binding. Binding variable ids are turned into names through a second static table.
 */
package app.binding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.common.CommonDataBinderMapper;
import app.ui.binding.ContentTextBindingImpl;
import app.ui.binding.IndicatorBindingImpl;
import app.ui.binding.VideoPlayerBindingImpl;
import app.ui.binding.WebViewBindingImpl;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Local keys start at 1 because the lookup returns 0 for unknown layouts, so a key of 0 could
     * not be told apart from a miss.
     */
    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 1;

    private static final int LAYOUT_INCLUDELISTFOOTER = 2;

    private static final int LAYOUT_VIEWPAGERINDICATOR = 3;

    private static final int LAYOUT_WEBVIEWACTIVITYLAYOUT = 4;

    /**
     * Filled once in the static block; the capacity of 4 matches the four layouts put there.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.include_list_footer, LAYOUT_INCLUDELISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.viewpager_indicator, LAYOUT_VIEWPAGERINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlavel.android.R.layout.webview_activity_layout, LAYOUT_WEBVIEWACTIVITYLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that is not in the table, so the > 0 test
        // below skips every unknown layout and control falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root view has no tag cannot be matched, so it is treated as an
            // error rather than as a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                    // The tag must be exactly the layout name with the _0 suffix. For example, a
                    // view tagged layout/include_list_footer_0 under the include_list_footer id
                    // gets a ContentTextBindingImpl, while any other tag throws.
                    if ("layout/activity_video_player_0".equals(tag)) {
                        return new VideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDELISTFOOTER: {
                    if ("layout/include_list_footer_0".equals(tag)) {
                        return new ContentTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_list_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPAGERINDICATOR: {
                    if ("layout/viewpager_indicator_0".equals(tag)) {
                        return new IndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewpager_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_WEBVIEWACTIVITYLAYOUT: {
                    if ("layout/webview_activity_layout_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for webview_activity_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id that is not in the table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For the four known layouts only the first view's tag is checked. No case builds a
        // binding from several views, so this overload returns null whenever it does not throw.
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
        // SparseArray.get returns null for an id outside 0 to 5.
        return BindingVariableNames.variableNames.get(localId);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below; keep the two in step when
        // adding one.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(5);
        // Each mapper added here covers layouts and variable ids that are not held in this class's
        // tables.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding5.AppDataBinderMapper());
        result.add(new CommonDataBinderMapper());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    public static class BindingVariableNames {
        /**
         * The capacity of 6 matches the six entries put below; the keys run 0 to 5 with no gaps.
         */
        public static final SparseArray<String> variableNames = new SparseArray<String>(6);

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
