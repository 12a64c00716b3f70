/*
 * Scales pixel values taken from a 750-pixel-wide design draft to the current screen and applies
 * them to views as text sizes, margins, padding and layout sizes. On first use, initScale computes
 * the scales from the screen size and caches them in static fields. Most setters call it first and
 * return without change when it reports no usable scale. All setters multiply by widthScale,
 * heights included, so proportions follow the screen width. Results are truncated to int;
 * setViewWidth, setViewHeight, setViewSize and scaleValue clamp to at least 1, while margins,
 * padding and text size do not.
 */
package app.layout;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.common.CommonApplication;
import app.util.ScreenHelper;

/**
 *
 * 用于缩放自动适配各个屏幕的工具
 * 以 750x1334 的设计稿尺寸为基准进行缩放
 * 需要保证调用 init 函数时候使得 CommonApplication 以及拿到
 */

public class AutoLayout {

    /**
     * -1.0 marks a scale as not yet computed; initScale treats any positive value as cached.
     */
    public static double widthScale = -1.0;
    public static double heightScale = -1.0;

    /**
     * 是否继续调用init获取手机参数
     */
    public static boolean canRetryInit = true;

    /**
     * 初始化缩放比例
     *
     * @return 缩放比例是否可用
     */
    public static boolean initScale() {

        // After a 750x1334 screen has produced scales of exactly 1.0, later calls report false, so
        // setters leave the layout's own values in place.
        if (widthScale == 1.0 && heightScale == 1.0) {
            return false;
        }

        // Either scale being positive means an earlier call already measured the screen.
        if (heightScale > 0 || widthScale > 0) {
            return true;
        }

        // Set false after one failed measurement, so later calls report false without querying the
        // screen again.
        if (!canRetryInit) {
            return false;
        }

        int screenWidth = ScreenHelper.getInstance(CommonApplication.instance).getScreenWidth();
        int screenHeight = ScreenHelper.getInstance(CommonApplication.instance).getScreenHeight();

        // A size below 1 on either axis turns scaling off for good rather than dividing with it.
        if (screenHeight < 1 || screenWidth < 1) {
            canRetryInit = false;
            Log.e("===autoLayout===", "not get your screen width or height , value less than 1");
            return false;
        }

        // A 1080x1920 screen gives widthScale 1080 / 750 = 1.44 and heightScale 1920 / 1334 ≈
        // 1.439.
        widthScale = screenWidth / 750.0;
        heightScale = screenHeight / 1334.0;
        return true;
    }

    /**
     * scale value with width
     */
    public static int scaleValue(int orgValue) {
        initScale();

        // The cast truncates toward zero: at scale 1.44, 25 gives 36.0 → 36 and 10 gives 14.4 →
        // 14.
        int result = (int) (widthScale * orgValue);

        // Anything below 1, such as a 0 input or a product under 1, becomes 1.
        return result < 1 ? 1 : result;
    }

    /**
     * 设置缩放后的TextSize
     *
     * @param orgTextSize textSize
     */
    public static void setTextSize2(View target, int orgTextSize) {
        if (null == target) return;
        if (!initScale()) return;

        // Views that aren't TextViews are skipped; the scaled size is set in raw pixels, not sp,
        // so the system font scale doesn't change it.
        if (!(target instanceof TextView)) return;

        ((TextView) target).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (orgTextSize * widthScale));
    }

    /**
     * 缩放所有Margin
     */
    public static void setMargins(View target, int orgMargins) {
        if (null == target) return;
        if (!initScale()) return;

        // Null layout params, or params without margins, make the call a no-op.
        if (!(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();

        // Not clamped: 2 at a 360-pixel width gives 0.96, truncated to a 0 margin.
        int margins = (int)(orgMargins * widthScale);

        lp.leftMargin = margins;
        lp.rightMargin = margins;
        lp.bottomMargin = margins;
        lp.topMargin = margins;

        // Setting the params back makes the view lay out again with the new margins.
        target.setLayoutParams(lp);
    }

    /**
     * 缩放左Margin
     */
    public static void setMarginLeft(View target, int orgMarginLeft) {
        if (null == target) return;
        if (!initScale()) return;

        if (!(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();

        lp.leftMargin = (int)(orgMarginLeft * widthScale);

        target.setLayoutParams(lp);
    }

    /**
     * 缩放下Margin
     */
    public static void setMarginBottom(View target, int orgMarginBottom) {
        if (null == target) return;
        if (!initScale()) return;

        if (!(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();

        lp.bottomMargin = (int)(orgMarginBottom * widthScale);

        target.setLayoutParams(lp);
    }

    /**
     * 缩放上Margin
     */
    public static void setMarginTop(View target, int orgMarginTop) {
        if (null == target) return;
        if (!initScale()) return;

        if (!(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();

        lp.topMargin = (int)(orgMarginTop * widthScale);

        target.setLayoutParams(lp);
    }

    /**
     * 缩放左右Margin
     */
    public static void setMarginHorizontal(View target, int orgMarginHorizontal) {
        if (null == target) return;
        if (!initScale()) return;

        if (!(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();

        // Only left and right change; top and bottom keep their values.
        lp.leftMargin = (int)(orgMarginHorizontal * widthScale);
        lp.rightMargin = (int)(orgMarginHorizontal * widthScale);

        target.setLayoutParams(lp);
    }

    /**
     * 缩放右Margin
     */
    public static void setMarginRight(View target, int orgMarginRight) {
        if (null == target) return;
        if (!initScale()) return;

        if (!(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();

        lp.rightMargin = (int)(orgMarginRight * widthScale);

        target.setLayoutParams(lp);
    }

    /**
     * 调整所有的Pandding
     */
    public static void setPadding(View target, int orgPandding) {
        if (null == target) return;
        if (!initScale()) return;

        // Padding is applied without the margin-params check and without a minimum; all four sides
        // get the same value.
        int padding = (int) (orgPandding * widthScale);

        target.setPadding(padding, padding, padding, padding);
    }

    /**
     * 调整左侧Padding
     */
    public static void setPaddingLeft(View target, int orgPandding) {
        if (null == target) return;
        if (!initScale()) return;

        // Reads the other three sides first so only the left padding changes.
        int top = target.getPaddingTop();
        int bottom = target.getPaddingBottom();
        int right = target.getPaddingRight();
        int left = (int) (orgPandding * widthScale);

        target.setPadding(left, top, right, bottom);
    }

    /**
     * 调整右侧Padding
     */
    public static void setPaddingRight(View target, int orgPandding) {
        if (null == target) return;
        if (!initScale()) return;

        int top = target.getPaddingTop();
        int bottom = target.getPaddingBottom();
        int left = target.getPaddingLeft();
        int right = (int) (orgPandding * widthScale);

        target.setPadding(left, top, right, bottom);
    }

    /**
     * 调整左右Padding
     */
    public static void setPaddingHorizontal(View target, int orgPandding) {
        if (null == target) return;
        if (!initScale()) return;

        int top = target.getPaddingTop();
        int bottom = target.getPaddingBottom();
        int left = (int) (orgPandding * widthScale);
        // Left and right get the same scaled value; top and bottom are kept.
        int right = (int) (orgPandding * widthScale);

        target.setPadding(left, top, right, bottom);
    }

    /**
     * 调整底部Padding
     */
    public static void setPaddingBottom(View target, int orgPandding) {
        if (null == target) return;
        if (!initScale()) return;

        int top = target.getPaddingTop();
        int bottom = (int) (orgPandding * widthScale);
        int left = target.getPaddingLeft();
        int right = target.getPaddingRight();

        target.setPadding(left, top, right, bottom);
    }

    /**
     * 调整顶部Padding
     */
    public static void setPaddingTop(View target, int orgPandding) {
        if (null == target) return;
        if (!initScale()) return;

        int top = (int) (orgPandding * widthScale);
        int bottom = target.getPaddingBottom();
        int left = target.getPaddingLeft();
        int right = target.getPaddingRight();

        target.setPadding(left, top, right, bottom);
    }

    /**
     * 调整上下Padding
     */
    public static void setPaddingVertical(View target, int orgPandding) {
        if (null == target) return;
        if (!initScale()) return;

        int top = (int) (orgPandding * widthScale);
        int bottom = (int) (orgPandding * widthScale);
        int left = target.getPaddingLeft();
        int right = target.getPaddingRight();

        target.setPadding(left, top, right, bottom);
    }

    /**
     * 调整View的最小高度
     */
    public static void setMinHeight(View target, int orgMinHeight) {
        initScale();

        // Scales by width like the other setters: 44 at 1.44 gives a 63 px minimum height.
        target.setMinimumHeight( (int)(orgMinHeight * widthScale) );
    }

    /**
     * 调整View的高度
     */
    public static void setViewHeight(View target, int orgHeight) {
        if (null == target) return;
        // Negative sizes are refused, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) can't be passed
        // through.
        if (orgHeight < 0) return;
        if (!initScale()) return;

        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

        // A view with no layout params yet is left unchanged.
        if (null != layoutParams) {
            int height = (int)(orgHeight * widthScale);
            // Clamping keeps thin views visible: 1 at scale 0.48 gives 0.48 → 0 → 1.
            layoutParams.height = height < 1 ? 1 : height;
            target.setLayoutParams(layoutParams);
        }
    }

    /**
     * 调整View的宽度
     */
    public static void setViewWidth(View target, int orgWidth) {
        if (null == target) return;

        if (orgWidth < 0) return;
        if (!initScale()) return;

        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

        if (null != layoutParams) {
            // 640 at scale 1.44 gives 921.6, truncated to 921 px.
            int width = (int)(orgWidth * widthScale);
            layoutParams.width = width < 1 ? 1 : width;
            target.setLayoutParams(layoutParams);
        }
    }

    /**
     * 调整View的尺寸
     */
    public static void setViewSize(View target, int orgWidth /*px*/, int orgHeight /*px*/) {
        if (null == target) return;

        if (orgWidth < 0 || orgHeight < 0) return;
        if (!initScale()) return;

        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

        int width = (int)(orgWidth * widthScale);
        // Height is scaled by widthScale too, so a 200x100 draft at 1.44 becomes 288x144 and keeps
        // its aspect ratio.
        int height = (int)(orgHeight * widthScale);


        width = width < 1 ? 1 : width;
        height = height < 1 ? 1 : height;

        if (null != layoutParams) {
            layoutParams.width = width;
            layoutParams.height = height;
            target.setLayoutParams(layoutParams);
        }
    }

    // Names under which the bindings call the setters above.
    public static void setTextSize(View target, int orgTextSize) { setTextSize2(target, orgTextSize); }
    public static void setSize(View target, int orgWidth, int orgHeight) { setViewSize(target, orgWidth, orgHeight); }
    /**
     * setSize and setImageHW both resolve to setViewSize, so images and other views scale
     * identically.
     */
    public static void setImageHW(View target, int orgWidth, int orgHeight) { setViewSize(target, orgWidth, orgHeight); }
    public static void setHeight(View target, int orgHeight) { setViewHeight(target, orgHeight); }
    public static void setLayoutHeight(View target, int orgHeight) { setViewHeight(target, orgHeight); }
    /**
     * Start and end map straight to left and right, with no layout-direction handling.
     */
    public static void setMarginStart(View target, int orgMargin) { setMarginLeft(target, orgMargin); }
    public static void setMarginEnd(View target, int orgMargin) { setMarginRight(target, orgMargin); }
    public static void setPaddingStart(View target, int orgPadding) { setPaddingLeft(target, orgPadding); }
    public static void setPaddingEnd(View target, int orgPadding) { setPaddingRight(target, orgPadding); }
}
