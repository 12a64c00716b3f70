/*
 * Click listener that hides the view it was built with by setting it to GONE (8), whichever view
 * was actually clicked.
 */
package app.home.ui.page;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {
    public final View tipsView;

    public HideViewClickListener(View view) {
        this.tipsView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.tipsView.setVisibility(8);
    }
}
