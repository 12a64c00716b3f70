/*
 * Attach-state listener whose attach callback is empty, so subclasses only implement
 * onViewDetachedFromWindow.
 */
package app.ui.listeners;

import android.view.View;

public abstract class AttachStateListener implements View.OnAttachStateChangeListener {
  @Override
  public void onViewAttachedToWindow(View v) {
  }
}
