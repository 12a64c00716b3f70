package app.home.ui.model;

import app.base.mvvm.RequestExecutor;

/**
 * Adds nothing to RequestExecutor; it only gives this screen its own model type.
 */
public final class ValuationModel extends RequestExecutor {
}
