/*
 * Detach listener that tears down a countdown tied to a view. It cancels the timer held in
 * timerRef, clears the reference, and calls onFinish only if finishedRef is still false; then it
 * unregisters itself. If finishedRef is the flag an ActionCountDownTimer sets when it finishes,
 * onFinish does not run twice for a countdown that already ended.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class TimerDetachListener extends AttachStateListener {
  public final View view;
  public final Ref.ObjectRef timerRef;
  public final Ref.BooleanRef finishedRef;
  public final Function0 onFinish;

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Stop the running timer; report completion if it had not finished yet
    CountDownTimer t = (CountDownTimer)this.timerRef.element;
    if (t != null) {
      t.cancel();
    }

    // timerRef stays null afterwards, so anything reading the shared reference sees no timer.
    this.timerRef.element = null;
    if (!this.finishedRef.element) {
      Function0 callback = this.onFinish;
      if (callback != null) {
        Unit result = (Unit)callback.invoke();
      }
    }

    // Unregistering here means the teardown happens only once per registration.
    this.view.removeOnAttachStateChangeListener(this);
  }

  public TimerDetachListener(View view, Ref.ObjectRef timerRef, Ref.BooleanRef finishedRef, Function0 onFinish) {
    this.view = view;
    this.timerRef = timerRef;
    this.finishedRef = finishedRef;
    this.onFinish = onFinish;
  }
}
