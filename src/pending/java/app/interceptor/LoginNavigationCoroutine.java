package app.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import app.log.LogTextBuilder;
import app.mine.CoroutineUtils;
import app.util.DebugConfig;
import app.util.Router;

import x.k;
import x.m.d_2;
import x.m.j.a.e;
import x.m.j.a.h;
import x.o.a.p;

/**
 * Coroutine body launched by the login interceptor when no user is known. It passes the blocked
 * route's path to the login page.
 */
@e(c = "com.prilanor.android.ibase.interceptor.LoginInterceptor$process$1",
    f = "LoginInterceptor.kt", l = {},
    m = "invokeSuspend")
public final class LoginNavigationCoroutine
    extends h
    implements p {

  public final Postcard postcard;

  @Override
  public final d_2<k> create(Object value, d_2<?> completion) {
    // Each launch gets a fresh instance that shares the same postcard.
    return (d_2<k>) (d_2) new LoginNavigationCoroutine(this.postcard, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((LoginNavigationCoroutine) this.create(value, (d_2) completion)).invokeSuspend(k.a);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineUtils.throwOnFailure($result);
    String path = this.postcard != null ? this.postcard.getPath() : null;
    String msg = LogTextBuilder.buildMessage("LoginNavigationCallbackImpl ARouter path = ", path);
    if (DebugConfig.isDebug) {
      LogTextBuilder.log("", msg, "ILog");
    }
    Bundle extras = this.postcard != null ? this.postcard.getExtras() : null;
    // With no path, nothing opens. The tag is removed because the interceptor gates any route
    // whose extras carry tag "1", including the login route.
    if (path != null) {
      if (extras == null) {
        // A postcard without extras gets a new Bundle, so the path can still be passed.
        extras = new Bundle();
      }

      extras.putString("ARouter_path", path);
      extras.remove("*web_login_tag*");
      Router.navigate("/login/loginActivity", extras);
    }

    return k.a;
  }

  public LoginNavigationCoroutine(Postcard postcard, d_2 completion) {
    super(2, completion);
    this.postcard = postcard;
  }
}
