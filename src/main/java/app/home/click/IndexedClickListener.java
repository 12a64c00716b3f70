/*
 * Adapts View.OnClickListener to ItemClickCallback, passing each click on with the index fixed at
 * construction.
 */
package app.home.click;

import android.view.View;

/**
 * Click listener that passes a fixed index to its callback.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final ItemClickCallback listener;
    public final int index;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public IndexedClickListener(ItemClickCallback listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The index never changes, so a recycled view needs a new listener to report a new
        // position.
        listener.onItemClick(index, view);
    }
}
