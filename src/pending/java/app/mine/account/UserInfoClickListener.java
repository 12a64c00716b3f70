/*
 * Click listener that starts QuitAccountCoroutine in the view model scope of its
 * UserInfoDetailViewModel, so the work is cancelled when that view model is cleared.
 */
package app.mine.account;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.mine.CoroutineUtils;

import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

public final class UserInfoClickListener implements View.OnClickListener {
    public final UserInfoDetailViewModel viewModel;

    public UserInfoClickListener(UserInfoDetailViewModel userInfoDetailViewModel) {
        this.viewModel = userInfoDetailViewModel;
    }

    @Override
    public final void onClick(View view) {
        UserInfoDetailViewModel userInfoDetailViewModel = this.viewModel;
        // A null view model throws NullPointerException on click instead of launching anything.
        if (userInfoDetailViewModel != null) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(userInfoDetailViewModel), null, null, new QuitAccountCoroutine(userInfoDetailViewModel, null), 3, null);
        } else {
            throw null;
        }
    }
}
