/*
 * Handles a click by asking the host's view model to finish its activity. Mode 0 also posts the
 * current time in milliseconds on the mine_refresh_wallet event channel, while mode 1 only
 * finishes.
 */
package unnamed;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.mine.account.ExchangeResultHandler;

public final class WalletRefreshClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ExchangeResultHandler) this.host).viewModel.finishActivity();
                // The post is made after finishActivity is called. Because it carries the current
                // time, two clicks post different values.
                LiveEventBus.get("mine_refresh_wallet").post(Long.valueOf(System.currentTimeMillis()));
                break;
            case 1:
                ((ExchangeResultHandler) this.host).viewModel.finishActivity();
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }

    public WalletRefreshClickListener(int i, Object obj) {
        this.mode = i;
        this.host = obj;
    }
}
