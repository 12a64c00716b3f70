/*
 * Debounced click listener that carries the Kotlin function DebouncedClickListener.onClick invokes
 * with the clicked view.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener extends DebouncedClickListener {
  public final Function1 action;

  public ActionClickListener(Function1 action, long intervalMillis) {
    super(intervalMillis);
    this.action = action;
  }
}
