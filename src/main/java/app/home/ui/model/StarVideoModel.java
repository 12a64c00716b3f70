package app.home.ui.model;

import app.base.mvvm.RequestExecutor;

/**
 * Model type of the star video page, whose view model builds its own requests.
 */
public final class StarVideoModel extends RequestExecutor {
}
