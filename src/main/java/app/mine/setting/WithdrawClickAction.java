/*
 * Opens the "/withdraw/index" route through the wallet activity's view model and ignores the
 * clicked view. getViewModel() is used without a null check, so it must return a view model by the
 * time of the click.
 */
package app.mine.setting;

import android.view.View;

import com.prilanor.android.mine.ui.activity.QDWalletIndexActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawClickAction extends Lambda implements Function1 {
    public final QDWalletIndexActivity activity;

    @Override
    public Object invoke(Object clicked) {
        View it = (View)clicked;
        activity.getViewModel().startActivity("/withdraw/index");
        return kotlin.Unit.INSTANCE;
    }

    public WithdrawClickAction(QDWalletIndexActivity activity) {
        super(1);
        this.activity = activity;
    }

}
