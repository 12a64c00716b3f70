package app.ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Animation utilities.
 */
public class Animations {
    /**
     * Set once in the static block below and shared by every caller.
     */
    public static final Interpolator interpolator;

    static {
        // Only the second instance is kept; the others are created and dropped.
        new LinearInterpolator();
        interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
        new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
        new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
    }

    /** Interpolate between start and end using fraction. */
    public static int lerp(int start, int end, float fraction) {
        // The step is rounded, not the result: lerp(10, 20, 0.25f) is 10 + round(2.5) = 13.
        // Fractions outside 0..1 extrapolate past start or end.
        return start + Math.round((end - start) * fraction);
    }
}
