/*
 * Click handler that opens the customer service mini page through the router; it holds no state.
 */
package app.databinding.click;

import android.view.View;

import app.util.Router;

public final class CustomerServiceClickListener implements View.OnClickListener {
    /**
     * Shared instance that any view can use.
     */
    public static final CustomerServiceClickListener INSTANCE = new CustomerServiceClickListener();

    public CustomerServiceClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Router.openMiniPage("pages/customerService/customerService");
    }
}
