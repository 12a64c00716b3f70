/*
 * Starts or stops a pulsing scale animation on ValuationActivity's valuationContainer when the
 * "valuation_animation_status" action arrives. A caller sets the public animating flag before
 * dispatching. The one set that is playing is kept in runningSet, so the next dispatch can cancel
 * it whether it starts a new set or stops.
 */
package app.starrank.action;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.prilanor.android.homemodule.ui.activity.ValuationActivity;

import app.base.mvvm.BaseMvvmActivity;
import app.base.mvvm.UiActionDispatcher;
import app.home.databinding.ValuationBinding;

/**
 * @className ValuationAnimationHandler
 * @description 估值动画处理
 */
public final class ValuationAnimationHandler extends UiActionDispatcher {

  /**
   * Desired state, read once per dispatch: true starts a fresh set and false stops the current
   * one.
   */
  public boolean animating;

  /**
   * Set started by the last dispatch that had animating true; it is null after a stop or before
   * any start.
   */
  private AnimatorSet runningSet;

  @Override
  public void handleActivityAction(BaseMvvmActivity<?, ?> baseMvvmActivity, String type) {
    super.handleActivityAction(baseMvvmActivity, type);
    if ("valuation_animation_status".equals(type) && baseMvvmActivity instanceof ValuationActivity) {
      ValuationActivity valuationActivity = (ValuationActivity) baseMvvmActivity;
      // Each dispatch builds a new AnimatorSet. When animating is true it replaces and starts in place
      // of the running set; otherwise the running set is cancelled and the container's view animation is cleared.
      boolean nowAnimating = animating;
      ValuationBinding binding = (ValuationBinding) valuationActivity.binding;
      AnimatorSet animatorSet = null;
      if (binding != null) {
        LinearLayout valuationContainer = binding.valuationContainer;
        if (valuationContainer != null) {
          // Passing -1 equals ValueAnimator.INFINITE, so the growing pair repeats until cancelled.
          // The set is built even on a stop request.
          animatorSet = scaleAnimation(valuationContainer, -1);
        }
      }

      if (nowAnimating) {
        if (runningSet != null) {
          // Cancelling the old set first stops two sets from driving the same scale properties at
          // once.
          runningSet.cancel();
        }
        runningSet = animatorSet;
        if (animatorSet != null) {
          animatorSet.start();
        }
      } else {
        if (runningSet != null) {
          runningSet.cancel();
          runningSet = null;
        }
        if (animatorSet != null) {
          animatorSet.cancel();
        }
        ValuationBinding currentBinding = (ValuationBinding) valuationActivity.binding;
        if (currentBinding != null) {
          LinearLayout valuationContainer = currentBinding.valuationContainer;
          if (valuationContainer != null) {
            // AnimatorSet.cancel leaves scaleX and scaleY at whatever value they had reached.
            // clearAnimation only removes a view Animation, not these property animators.
            valuationContainer.clearAnimation();
          }
        }
      }
    }
  }


  /**
   * Builds a set without starting it. The set holds four ObjectAnimators on the view's scaleX and
   * scaleY: two go from 0.8 to 1 and two from 1 to 0.8. All four play together, and the set gives
   * each a 1000 ms duration. repeatCount and RESTART are set only on the 0.8→1 pair.
   */
  private AnimatorSet scaleAnimation(LinearLayout view, int repeatCount) {
    AnimatorSet animatorSet = new AnimatorSet();
    ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(view, "scaleX", .8f, 1f);
    ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(view, "scaleY", .8f, 1f);

    ObjectAnimator scaleAnimX1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, .8f);
    ObjectAnimator scaleAnimY1 = ObjectAnimator.ofFloat(view, "scaleY", 1f, .8f);

    scaleAnimX.setRepeatCount(repeatCount);
    scaleAnimY.setRepeatCount(repeatCount);

    scaleAnimX.setRepeatMode(ValueAnimator.RESTART);
    scaleAnimY.setRepeatMode(ValueAnimator.RESTART);

    animatorSet.setDuration(1000L);
    animatorSet.playTogether(scaleAnimX, scaleAnimY, scaleAnimX1, scaleAnimY1);
    return animatorSet;
  }
}
