package app.search.collect;

import app.base.mvvm.RequestExecutor;

/**
 * Final and empty. All of its behaviour comes from RequestExecutor.
 */
public final class SearchStateViewModel extends RequestExecutor {
}
