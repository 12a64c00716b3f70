package app.core.modules.home.data.monitor;

import app.base.mvvm.RequestExecutor;

/**
 * Adds nothing to RequestExecutor; it only gives this screen its own model type.
 */
public final class BadWordsCheckModel extends RequestExecutor {
}
