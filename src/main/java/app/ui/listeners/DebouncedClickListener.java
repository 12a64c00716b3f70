/*
 * Click listener that drops any click arriving within intervalMillis of the last accepted one. An
 * accepted click runs the subclass action with the view and then stores the current time.
 */
package app.ui.listeners;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
  public final long intervalMillis;
  /**
   * Starts at 0, so the first click passes whenever the clock reads at least intervalMillis.
   */
  public long lastClickTime;

  @Override
  public void onClick(View v) {
    // Clicks within intervalMillis of the last handled one are ignored
    if (Math.abs(System.currentTimeMillis() - this.lastClickTime) >= this.intervalMillis) {
      ((ActionClickListener)this).action.invoke(v);
      // The time is taken after the action returns. With an interval of 500, a click 300 ms later
      // is ignored.
      this.lastClickTime = System.currentTimeMillis();
    }

  }

  public DebouncedClickListener(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }
}
