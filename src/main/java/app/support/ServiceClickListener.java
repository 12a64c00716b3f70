/*
 * Stateless click listener that ignores the clicked view and opens the customer-service mini page
 * path through Router; INSTANCE is shared.
 */
package app.support;

import android.view.View;

import androidx.annotation.Nullable;

import app.util.Router;

/**
 * 统一客服跳转
 */
public final class ServiceClickListener implements View.OnClickListener {

    public final static ServiceClickListener INSTANCE = new ServiceClickListener();

    @Override
    public final void onClick(@Nullable View v) {
        Router.openMiniPage("pages/customerService/customerService");
    }
}
