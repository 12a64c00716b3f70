/*
 * On detach, removes the pending action from the detaching view's message queue and then
 * unregisters itself from the held view. Because it unregisters, one registration acts at most
 * once.
 */
package app.ui.listeners;

import android.view.View;

public final class RunnableDetachListener extends AttachStateListener {
  public final View view;
  public final Runnable action;

  @Override
  public void onViewDetachedFromWindow(View v) {
    // A null view skips the callback removal but still unregisters.
    if (v != null) {
      v.removeCallbacks(this.action);
    }

    this.view.removeOnAttachStateChangeListener(this);
  }

  public RunnableDetachListener(View view, Runnable action) {
    this.view = view;
    this.action = action;
  }
}
