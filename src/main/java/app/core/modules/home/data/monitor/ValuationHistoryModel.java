package app.core.modules.home.data.monitor;

import app.home.ui.model.ValuationModel;

/**
 * The valuation model of the history screen, whose requests (FetchValuationHistory) take it as a ValuationModel.
 */
public final class ValuationHistoryModel extends ValuationModel {
}
