/*
 * Each AnimationBackend call forwards to the single ValueAnimator owned by this object, and
 * listener registration wraps the backend's listener interfaces in Android animator listeners.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

/** Implementation of {@link TweenController.AnimationBackend} using {@link ValueAnimator}. */
public class ValueAnimatorBackend extends TweenController.AnimationBackend {

    /**
     * Created with no values, duration or interpolator set; the ValueAnimator defaults apply until
     * the setters run.
     */
    public final ValueAnimator animator;

    public ValueAnimatorBackend() {
        animator = new ValueAnimator();
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    /**
     * Replaces any earlier range; whichever range setter was called last decides whether animated
     * values are floats or ints.
     */
    @Override
    public void setFloatRange(float from, float to) {
        animator.setFloatValues(from, to);
    }

    @Override
    public void setIntRange(int from, int to) {
        animator.setIntValues(from, to);
    }

    @Override
    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override
    public void addStateListener(final TweenController.AnimationBackend.BackendStateListener stateListener) {
        // Each call adds another listener and none are removed, so registering twice delivers
        // every event twice.
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        stateListener.onStart();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        stateListener.onEnd();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // On cancel, ValueAnimator calls onAnimationCancel and then
                        // onAnimationEnd, so the state listener gets onCancel followed by onEnd.
                        stateListener.onCancel();
                    }
                });
    }

    @Override
    public void addUpdateListener(final TweenController.AnimationBackend.BackendUpdateListener updateListener) {
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        updateListener.onUpdate();
                    }
                });
    }

    @Override
    public float getFraction() {
        // The interpolated fraction from the most recent frame.
        return animator.getAnimatedFraction();
    }

    @Override
    public int getIntValue() {
        // Unboxes an Integer, so it is valid only after setIntRange; after setFloatRange the value
        // is a Float and the cast throws ClassCastException.
        return (int) animator.getAnimatedValue();
    }

    @Override
    public void start() {
        // ValueAnimator requires the calling thread to have a Looper.
        animator.start();
    }
}
