/*
 * Exchanges the balance's score when clicked. invoke turns the score into text and, if the text is
 * not empty, hands the view model a suspend block that calls ExchangeCoroutineKt.exchange. It
 * passes a false flag, ShowMessageAction.instance and an ExchangeResultHandler bound to the same
 * view model.
 */
package app.mine.setting;

import android.text.TextUtils;
import android.view.View;

import com.prilanor.android.mine.ui.activity.ExchangeActivity;
import com.prilanor.android.mine.ui.bean.BalanceIndexBean;
import com.prilanor.android.mine.ui.viewmodel.ExchangeVM;

import app.mine.account.ExchangeCoroutineKt;
import app.mine.account.ExchangeResultHandler;
import app.mine.account.ShowMessageAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExchangeClickAction extends Lambda implements Function1 {
    public final ExchangeActivity activity;
    public final BalanceIndexBean balance;

    @Override
    public Object invoke(Object clicked) {
        View view = (View)clicked;
        ExchangeVM viewModel = activity.getViewModel();
        String score = String.valueOf(balance.getScoreBalance());
        // The score is read before this check, so a null view model still fails after the balance
        // has been read, with a NullPointerException from throw null.
        if (viewModel == null) {
            throw null;
        }
        // When the text is empty no exchange starts and the click does nothing else.
        if (!TextUtils.isEmpty(score)) {
            viewModel.executeWithCallbacks(
                    (scope, continuation) -> ExchangeCoroutineKt.exchange(score, (kotlin.coroutines.Continuation) continuation),
                    false,
                    ShowMessageAction.instance,
                    new ExchangeResultHandler(viewModel));
        }
        return kotlin.Unit.INSTANCE;
    }

    public ExchangeClickAction(ExchangeActivity activity, BalanceIndexBean balance) {
        super(1);
        this.activity = activity;
        this.balance = balance;
    }

}
