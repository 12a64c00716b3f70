package app.home.ui.model;

import app.base.mvvm.RequestExecutor;

/**
 * Model type of the valuation pages, whose view models build their own requests.
 */
public class ValuationModel extends RequestExecutor {
}
