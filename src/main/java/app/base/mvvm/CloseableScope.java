/*
 * Coroutine scope that runs network requests on the main dispatcher under a supervisor job and can
 * be closed to end them. All three request overloads pass the block to
 * NetCoroutine.Companion.async with this scope and the same true flag. They differ only in how the
 * result is delivered: into a MutableLiveData, to a DataCallback, or to separate error and success
 * functions.
 */
package app.base.mvvm;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.SupervisorKt;
import d.a.a.a.net.DataCallback;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.io.IOException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CloseableScope
    implements RequestLauncher, CoroutineScopeCloseable {

  public final CoroutineScopeCloseable scope;

  @Override public <T> void request(Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, MutableLiveData<T> liveData, Function2<? super Integer, ? super CharSequence, Unit> onError) {
    // A null onError is tolerated here; the success value is written with setValue, which LiveData
    // accepts only on the main thread.
    NetCoroutine.Companion.async(this, block, true, (code, msg) -> { if (onError != null) onError.invoke(code, msg); return Unit.INSTANCE; },
        value -> { liveData.setValue(value); return Unit.INSTANCE; });
  }

  @Override public <T> void request(Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, DataCallback<T> callback) {
    NetCoroutine.Companion.async(this, block, true, callback);
  }

  @Override public <T> void request(Function2<? super CoroutineScope, ? super Continuation<? super ResponseBody<T>>, ?> block, Function2<? super Integer, ? super String, Unit> onError, Function1<? super T, Unit> onSuccess) {
    NetCoroutine.Companion.async(this, block, true, onError, onSuccess);
  }

  @Override
  public void close() throws IOException {
      this.scope.close();
  }

  @Override public CoroutineContext getCoroutineContext() {
    return this.scope.getCoroutineContext();
  }

  public CloseableScope() {
      // SupervisorJob keeps one failed request from cancelling the others in the scope; the
      // immediate main dispatcher does not re-post work when already on the main thread.
      this.scope = new CloseableCoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain().getImmediate()));
  }
}
