/*
 * LiveData for one-shot events: setValue raises a pending flag, and the wrapped observer delivers
 * only if it can atomically clear that flag.
 */
package app.base.mvvm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Each value set is delivered at most once
public final class SingleEventLiveData<T>
    extends MutableLiveData<T> {

  public final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    super.observe(owner, new Observer<T>() {
      @Override
      public final void onChanged(T it) {
        // With two observers, only the first to run sees a value. An observer attached after
        // delivery gets the replayed value dropped, because pending is already false.
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(it);
        }

      }
    });
  }

  @Override
  public void setValue(T value) {
    this.pending.set(true);
    super.setValue(value);
  }
}
