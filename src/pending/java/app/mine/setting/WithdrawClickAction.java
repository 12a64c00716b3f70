package app.mine.setting;

import android.view.View;

import com.prilanor.android.mine.ui.activity.QDWalletIndexActivity;

import x.o.a.l;
import x.o.b.k;

/**
 * Tap handler that opens the withdraw screen through the activity's view model. The clicked view
 * is not used.
 */
public final class WithdrawClickAction extends k implements l {
    public final QDWalletIndexActivity activity;

    @Override
    public Object invoke(Object clicked) {
        View it = (View)clicked;
        activity.getViewModel().startActivity("/withdraw/index");
        return x.k.a;
    }

    public WithdrawClickAction(QDWalletIndexActivity activity) {
        super(1);
        this.activity = activity;
    }

}
