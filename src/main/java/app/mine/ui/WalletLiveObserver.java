package app.mine.ui;

import androidx.lifecycle.Observer;

import app.databinding3.ImageLoader;

import java.util.Collection;
import java.util.List;

/**
 * Feeds record lists from the view model into the adapter of a {@link WalletListFragment}:
 * type 0 is the refreshed list, type 1 a further page that is appended.
 */
public final class WalletLiveObserver<T> implements Observer {
    /**
     * 0 replaces the adapter data and 1 appends to it. Any other type fails on the first change.
     */
    public final int type;
    public final Object self;

    @Override
    public final void onChanged(Object t) {
        // The view model must post List values, and self must be a WalletListFragment.
        List it = (List)t;
        switch(this.type) {
            case 0:
                ImageLoader.setRefreshData(((WalletListFragment)this.self).getTypedAdapter(), it);
                break;
            case 1:
                ((WalletListFragment)this.self).getTypedAdapter().addData((Collection)it);
                break;
            default:
                throw null;
        }

    }

    public WalletLiveObserver(int type, Object self) {
        this.type = type;
        this.self = self;
    }
}
