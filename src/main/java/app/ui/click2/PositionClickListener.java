/*
 * Adapts View.OnClickListener to a callback that also gets a position fixed at construction,
 * telling the receiver which item was clicked; a null listener fails on click.
 */
package app.ui.click2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnPositionClick listener;
    public final int position;

    public interface OnPositionClick {
        void onPositionClick(int position, View view);
    }
    public PositionClickListener(OnPositionClick listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onPositionClick(position, v);
    }
}
