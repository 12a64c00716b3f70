/*
 * Runnable that invokes the wrapped Kotlin Function0 on each run, for APIs that accept only a
 * Runnable.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
  public final Function0 action;

  public InvokeRunnable(Function0 action) {
    this.action = action;
  }

  @Override
  public final void run() {
    this.action.invoke();
  }
}
