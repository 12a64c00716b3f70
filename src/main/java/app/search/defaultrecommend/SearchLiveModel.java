/*
 * An empty UiActionDispatcher subclass that adds no members of its own.
 */
package app.search.defaultrecommend;

import app.base.mvvm.UiActionDispatcher;

public final class SearchLiveModel extends UiActionDispatcher {

}
