/*
 * When the observed value changes, reads the ARouter_path extra from the intent that started the
 * activity. If that extra is non-empty, it navigates there with Router and passes on the same
 * extras; the observed value itself is not used.
 */
package app.account.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util.Router;

import com.prilanor.android.account.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRouteObserver<T> implements Observer<T> {
    public final LoginActivity activity;

    public LoginRouteObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T it) {
        Intent intent = this.activity.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // A missing key gives the empty default, and a missing intent or extras gives null; the
        // check below treats both as no route.
        String string = extras != null ? extras.getString("ARouter_path", "") : null;
        if (string != null && string.length() > 0) {
            Intent intent2 = this.activity.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent2, "intent");
            Router.navigate(string, intent2.getExtras());
        }
    }

}
