/*
 * ARouter interceptor at priority 1 that lets a route through unless the route is marked as
 * needing login and no user id is known. In that case it launches navigation to the login page and
 * interrupts the route. The user id comes from UserSession, falling back to the value stored in
 * MmkvStore under login_userId. On each continue path, and in the catch, the web login tag is
 * removed from the postcard's extras.
 */
package app.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import com.prilanor.android.ibase.user.UserSession;
import app.util.DebugConfig;
import app.util.MmkvStore;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

@Interceptor(priority = 1)
public final class LoginInterceptor implements IInterceptor {

  public final String tag = "LoginInterceptor";

  @Override
  public void init(Context context) {
    String tag = this.tag;
    if (DebugConfig.enabled) {
      Log.d(tag, "LoginInterceptor init ==>>");
    }
  }

  @Override
  public void process(Postcard postcard, InterceptorCallback callback) {
    String msg;
    String msg2;
    try {
      Bundle extras;
      // Only routes with extra 10000 or the web login tag "1" need a logged-in user
      if ((postcard == null || postcard.getExtra() != 10000)
          && !Intrinsics.areEqual("1",
          (extras = postcard != null ? postcard.getExtras() : null) != null ? extras.getString("*web_login_tag*") : null)) {
        // A null postcard always lands in this branch, since its extras lookup yields null and
        // only the string "1" matches the tag. The else branch can therefore use postcard without
        // null checks.
        msg2 = "ARouter interceptor process onContinue  path = " + (postcard != null ? postcard.getUri() : null) + " action = " + (postcard != null ? postcard.getAction() : null);
        if (DebugConfig.enabled) {
          Log.i(this.tag, msg2);
        }
        if (postcard != null && (extras = postcard.getExtras()) != null) {
          extras.remove("*web_login_tag*");
        }
        if (callback != null) {
          callback.onContinue(postcard);
        }
      } else {
        msg2 = "ARouter interceptor process  path = " + postcard.getUri() + " action = " + postcard.getAction();
        if (DebugConfig.enabled) {
          Log.i(this.tag, msg2);
        }
        CharSequence userId = UserSession.userId;
        boolean userIdEmpty;
        if (userId != null && userId.length() != 0) {
          userIdEmpty = false;
        } else {
          userIdEmpty = true;
        }
        // A blank in-memory id is refilled from storage, so a user id saved earlier still counts
        // as logged in.
        if (userIdEmpty) {
          UserSession.userId = MmkvStore.getString("login_userId", "");
        }

        if (UserSession.userId.length() > 0) {
          msg = "ARouter interceptor process onContinue  path = " + postcard.getUri() + " action = " + postcard.getAction();
          if (DebugConfig.enabled) {
            Log.i(this.tag, msg);
          }
          extras = postcard.getExtras();
          if (extras != null) {
            extras.remove("*web_login_tag*");
          }

          if (callback != null) {
            callback.onContinue(postcard);
          }
        } else {
          // Not logged in: open the login page and stop this route
          kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
              new LoginNavigationCoroutine(postcard, null));
          if (callback != null) {
            callback.onInterrupt(new RuntimeException("router interceptor break"));
          }
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      if (postcard != null) {
        Bundle extras = postcard.getExtras();
        if (extras != null) {
          extras.remove("*web_login_tag*");
        }
      }
    }
  }
}
