/*
 * CountDownTimer that forwards each tick to onTick, passing itself and the remaining milliseconds.
 * On finish it calls onFinish and then sets flagRef to true. A null callback is skipped, but the
 * flag is set either way, so code holding the same flagRef can tell the countdown completed.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ActionCountDownTimer extends CountDownTimer {
  public final Function0 onFinish;
  public final Ref.BooleanRef flagRef;
  public final Function2 onTick;

  @Override
  public void onFinish() {
    Function0 callback = this.onFinish;
    if (callback != null) {
      Unit result = (Unit)callback.invoke();
    }

    this.flagRef.element = true;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    Function2 callback = this.onTick;
    if (callback != null) {
      Unit result = (Unit)callback.invoke(this, millisUntilFinished);
    }

  }

  public ActionCountDownTimer(Function0 onFinish, Ref.BooleanRef flagRef, Function2 onTick, long capturedMillisInFuture, long capturedInterval, long millisInFuture, long countDownInterval) {
    // Only the last two arguments set the countdown length and the tick interval.
    super(millisInFuture, countDownInterval);
    this.onFinish = onFinish;
    this.flagRef = flagRef;
    this.onTick = onTick;
  }
}
