package app.base.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.mine.CoroutineUtils;
import d.a.a.a.net.DataCallback;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.io.IOException;

import q.a.a1;
import q.a.b0_2;
import q.a.j0;

import x.k;
import x.m.d_2;
import x.m.f;
import x.o.a.l;
import x.o.a.p;

/**
 * Coroutine scope that launches requests and delegates its context and close() to one wrapped
 * scope.
 */
public final class CloseableScope
    implements RequestLauncher, CoroutineScopeCloseable {

  public final CoroutineScopeCloseable scope;

  @Override public <T> void request(p<? super b0_2, ? super d_2<? super ResponseBody<T>>, ?> block, MutableLiveData<T> liveData, p<? super Integer, ? super CharSequence, k> onError) {
    // The three overloads differ only in delivery: LiveData plus an error callback, a
    // DataCallback, or separate error and success lambdas.
    CoroutineUtils.launch$default(this, null, null, new RequestCoroutine(block, onError, true, liveData, null), 3, null);
  }

  @Override public <T> void request(p<? super b0_2, ? super d_2<? super ResponseBody<T>>, ?> block, DataCallback<T> callback) {
    NetCoroutine.companion.asyncWithCallback(this, block, true, callback);
  }

  @Override public <T> void request(p<? super b0_2, ? super d_2<? super ResponseBody<T>>, ?> block, p<? super Integer, ? super String, k> onError, l<? super T, k> onSuccess) {
    NetCoroutine.companion.asyncWithCallbacks(this, block, true, onError, onSuccess);
  }

  @Override
  public void close() throws IOException {
      this.scope.close();
  }

  @Override public f getCoroutineContext() {
    return this.scope.getCoroutineContext();
  }

  public CloseableScope() {
      // The context is built once here. getCoroutineContext and close both use this one scope.
      this.scope = new CloseableCoroutineScope(CoroutineUtils.createScope((a1) null, 1).plus(j0.a().e()));
  }
}
