package app.home.monitor;

import app.base.mvvm.RequestExecutor;

/**
 * Model of the watermark page; its requests are built by the page's continuations.
 */
public final class WatermarkModel extends RequestExecutor {
}
