/*
 * Whenever the observed value changes, turns it into a string and runs HttpLoginCoroutine with it
 * on the activity's view model, doing nothing when that view model is null.
 */
package app.account.login;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;


import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.account.login.LoginVm;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCodeObserver<T> implements Observer<T> {
    public final LoginActivity activity;

    public LoginCodeObserver (LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T code) {
        LoginVm loginVm = this.activity.viewModel;
        if (loginVm != null) {
            // A null value would throw here, because toString runs before any null check.
            String code2 = code.toString();

            Intrinsics.checkParameterIsNotNull(code2, "code");
            new HttpLoginCoroutine(loginVm, code2).run();
        }
    }
}
