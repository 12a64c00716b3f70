/*
 * A click listener that holds the page's view model and passes it to quitAccount on each click,
 * which does the logout; the clicked view is not used.
 */
package app.mine.ui.viewmodel;

import android.view.View;

import app.mine.account.QuitAccountCoroutineKt;

import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

/**
 * Confirm button of the quit dialog on the user-info page: logs the account out.
 */
public final class QuitConfirmListener implements View.OnClickListener {
    public final UserInfoDetailViewModel viewModel;

    public QuitConfirmListener(UserInfoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        QuitAccountCoroutineKt.quitAccount(viewModel);
    }
}
