/*
 * Coroutine body launched by LoginInterceptor that opens the login route and records the blocked
 * route's path in its extras. create copies the postcard into a fresh instance, and invoke creates
 * one and runs it with Unit. invokeSuspend does the work in one step without suspending.
 */
package app.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import android.util.Log;
import app.util.DebugConfig;
import app.util.Router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prilanor.android.ibase.interceptor.LoginInterceptor$process$1",
    f = "LoginInterceptor.kt", l = {},
    m = "invokeSuspend")
public final class LoginNavigationCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

  public final Postcard postcard;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new LoginNavigationCoroutine(this.postcard, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((LoginNavigationCoroutine) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kotlin.ResultKt.throwOnFailure($result);
    String path = this.postcard != null ? this.postcard.getPath() : null;
    String msg = "LoginNavigationCallbackImpl ARouter path = " + path;
    if (DebugConfig.enabled) {
      Log.d("ILog", msg);
    }
    Bundle extras = this.postcard != null ? this.postcard.getExtras() : null;
    // Without a path, no navigation happens. The postcard's own Bundle is reused when present, so
    // adding ARouter_path and removing the tag also change the intercepted postcard's extras.
    if (path != null) {
      if (extras == null) {
        extras = new Bundle();
      }

      extras.putString("ARouter_path", path);
      extras.remove("*web_login_tag*");
      Router.navigate("/login/loginActivity", extras);
    }

    return Unit.INSTANCE;
  }

  public LoginNavigationCoroutine(Postcard postcard, Continuation completion) {
    // Arity 2 matches the Function2 shape of a coroutine body that takes a receiver and a
    // continuation.
    super(2, completion);
    this.postcard = postcard;
  }
}
