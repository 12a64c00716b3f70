/*
 * Binds a fixed list position to a click: each onClick passes the position given at construction,
 * plus the clicked view, to the callback.
 */
package app.search.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final ItemClickCallback callback;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null callback shows up only here, as a NullPointerException on the first click.
        callback.onItemClick(position, v);
    }
}
