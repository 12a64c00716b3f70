/*
 * An empty RequestExecutor subclass that declares no members of its own.
 */
package app.search.defaultrecommend;

import app.base.mvvm.RequestExecutor;

public final class SearchModel extends RequestExecutor
{
}
