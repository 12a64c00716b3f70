package app.shared.lib.home.ui.model;

import app.base.mvvm.RequestExecutor;

/**
 * Adds nothing to RequestExecutor; it only gives this screen its own model type.
 */
public final class DetectionAccountModel extends RequestExecutor {
}
