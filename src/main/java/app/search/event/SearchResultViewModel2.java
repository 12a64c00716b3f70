/*
 * Declares no members of its own; all behaviour comes from RequestExecutor.
 */
package app.search.event;

import app.base.mvvm.RequestExecutor;

public final class SearchResultViewModel2 extends RequestExecutor {
}
