/*
 * Builds and shows a floating prompter window from the stored prompter settings, falling back to a
 * fresh TextTeleprompterConfigBean when none are saved. show inflates the layout, sizes and places
 * an overlay window, wires touch and close handling, fills the scrolling text view with the text
 * and the settings, and adds the window. Only after the view is added does it start the countdown
 * or, with no countdown, post the action that hides it. One FloatingWindow object carries the
 * window manager, layout params, root view and gesture detector, and the touch and tap listeners
 * share it.
 */
package d.a.a.e.a.floating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorlavel.android.R;
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean;
import com.prilanor.android.homemodule.view.DynamicTextView;
import com.prilanor.android.homemodule.view.ScrollerContainerLayout;
import com.prilanor.android.homemodule.view.TextTeleprompterControlView;

import app.ext.FileUtil;
import app.util.MmkvStore;
import app.util.ScreenHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CountDownHideAction;

/**
 * The floating prompter: a small window over other apps in which the text scrolls with the saved settings
 * ("text_teleprompter"), after their countdown. Its top bar drags the window, a tap on it starts the text again,
 * its close mark removes it.
 */
public final class TeleprompterFloat {
    /**
     * Root view of the current window; it is public and replaced on each show, and the countdown
     * actions are handed this object.
     */
    public View floatView;

    /** Callers pass null. */
    public TeleprompterFloat(DefaultConstructorMarker marker) {
    }

    public void show(Context context, CharSequence text) {
        TextTeleprompterConfigBean config = MmkvStore.getObject("text_teleprompter", TextTeleprompterConfigBean.class);
        if (config == null) {
            config = new TextTeleprompterConfigBean();
        }
        FloatingWindow window = new FloatingWindow();
        window.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatView = window.rootView = LayoutInflater.from(context).inflate(R.layout.view_float_teleprompter, null);
        // The alpha setting is read as a percent of 255 in integer arithmetic, so 60 gives 60 *
        // 255 / 100 = 153, and 100 gives a fully opaque black.
        floatView.setBackgroundColor(Color.argb(config.getAlpha() * 255 / 100, 0, 0, 0));
        // The window is 280 by 180 dp. From API 26 it must use TYPE_APPLICATION_OVERLAY, and
        // TYPE_PHONE before that. FLAG_NOT_FOCUSABLE leaves key input with the app underneath, and
        // TRANSLUCENT lets the background alpha show through.
        window.layoutParams = new WindowManager.LayoutParams(ScreenHelper.dpToPx(280), ScreenHelper.dpToPx(180),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With TOP | START gravity, x and y count from the screen's top-left corner, so the window
        // opens at the left edge, 80 dp down.
        window.layoutParams.gravity = Gravity.TOP | Gravity.START;
        window.layoutParams.y = ScreenHelper.dpToPx(80);
        // The tap listener is given the text and the shared window, so a tap can reach the same
        // window and content that show set up.
        window.gestureDetector = new GestureDetector(context, new DismissOnTapListener(window, context, text));
        floatView.setOnTouchListener(new FloatingTouchListener(window));
        // removeViewImmediate takes the window off synchronously; the scroller then stops, as the
        // floating prompter test checks.
        floatView.findViewById(R.id.tvClose).setOnClickListener(v -> window.windowManager.removeViewImmediate(floatView));

        ScrollerContainerLayout scroller = floatView.findViewById(R.id.scrollerLayout);
        // The text starts 150 dp down inside a window only 180 dp tall.
        scroller.setTopOffset(ScreenHelper.dpToPx(150));
        scroller.setScrollSpeed(config.getSpeed());
        DynamicTextView textView = scroller.getScrollTextView();
        textView.setText(text);
        textView.setTextSize(config.getTextSize());
        // The colour is picked by the stored index into TEXT_COLORS.
        textView.setTextColor(TextTeleprompterControlView.TEXT_COLORS[config.getTextColorIndex()]);
        textView.setMirrored(config.getMirrored());
        // The window is added only after its size, text and settings are applied, so it appears
        // already filled.
        window.windowManager.addView(floatView, window.layoutParams);

        TextView countDown = floatView.findViewById(R.id.tvCountDown);
        if (config.getCdDuration() > 0) {
            countDown.setVisibility(View.VISIBLE);
            // The stored duration is in seconds; 3 becomes 3000 ms counted in 1000 ms steps, three
            // ticks. The 1000L keeps the product a long.
            FileUtil.countDown(countDown, config.getCdDuration() * 1000L, 1000L, new CountdownTickHandler(this), new CountDownHideAction(1, this));
        } else {
            countDown.setVisibility(View.GONE);
            // With no countdown, the hide action is posted to the view rather than run at once, so
            // it runs on a later pass of the main loop, after addView.
            floatView.post(() -> new CountDownHideAction(0, this).invoke());
        }
    }
}
