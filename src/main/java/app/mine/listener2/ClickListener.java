/*
 * Adapts a View click into a callback that also receives a fixed source id, so one callback object
 * can serve several views and tell them apart.
 */
package app.mine.listener2;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {
    public final ClickCallback mListener;
    public final int mSourceId;
    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener.onClick2(mSourceId, view);
    }

    public interface ClickCallback {
        void onClick2(int sourceId, View callbackArg_0);
    }
}
