/*
 * A global-layout listener that reads the view pager's screen position after each layout pass and
 * logs it when debugging is on. Once the pager sits more than 100 pixels from the top, it
 * unregisters itself and stores a popup height on the activity.
 */
package app.starrank.tab;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.prilanor.android.homemodule.ui.activity.MaterialActivity;

import app.util.DebugConfig;
import app.util.ScreenHelper;
import app.home.databinding.MaterialActBinding;

public final class MaterialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MaterialActivity activity;

    @Override
    public final void onGlobalLayout() {
        // Stays {0, 0} when the binding or the pager is missing, so the height step below does not
        // run.
        int[] location = new int[2];
        MaterialActBinding binding = activity.binding;
        if (binding != null) {
            ViewGroup viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.getLocationOnScreen(location);
            }
        }

        StringBuilder builder = new StringBuilder(" x = ").append(location[0]).append(" ,y = ")
                .append(location[1]).append(" ,y2 = ");
        MaterialActBinding binding2 = activity.binding;
        ViewGroup pager;
        Integer top;
        // top is boxed, so a missing pager logs "null" instead of a number.
        if (binding2 != null && (pager = binding2.viewPager) != null) {
            top = pager.getTop();
        } else {
            top = null;
        }
        String logMessage = builder.append(top).toString();
        if (DebugConfig.enabled) {
            android.util.Log.d("ILog", logMessage);
        }

        // 布局完成后计算弹窗高度，只计算一次
        if (location[1] > 100) {
            MaterialActBinding binding3 = activity.binding;
            if (binding3 != null) {
                ViewGroup viewPager = binding3.viewPager;
                if (viewPager != null) {
                    ViewTreeObserver observer = viewPager.getViewTreeObserver();
                    if (observer != null) {
                        observer.removeOnGlobalLayoutListener(this);
                    }
                }
            }
            // The height is the space from the pager top to the screen bottom, plus the status bar
            // and 10; a screen of 2000, y of 400 and status bar of 60 give 1670.
            int offset = MaterialActivity.getScreenHeight(activity) - location[1];
            activity.popupHeight = ScreenHelper.getStatusBarHeight() + offset + 10;
        }
    }

    public MaterialLayoutListener(MaterialActivity activity) {
        super();
        this.activity = activity;
    }
}
