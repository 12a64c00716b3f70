/*
 * Shared Observer that ignores every Boolean change, for callers that must register an observer
 * but need no reaction.
 */
package app.web.jsbridge;

import androidx.lifecycle.Observer;

public final class NoOpObserver<T> implements Observer<Boolean> {
    public static final NoOpObserver instance = new NoOpObserver();

    @Override
    public void onChanged(Boolean bool) {}
}
