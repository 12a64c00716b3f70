package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.home.api.StarRankApi
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM

/**
 * Shows the loading dialog only on a first load, not on a refresh. It then fetches the category
 * menus and, when they arrive, adds them to menus, signals the view, and loads the first category.
 * The class wraps this as a scope-ignoring suspend block.
 */
suspend fun StarRankActVM.StarMenuLoadTask(refresh:Boolean) {
    if(!refresh) {
        showLoadingDialog()
    }
    val defaultApi =
        NetworkManager.getInstance().createService(StarRankApi::class.java).fetchStarCategoryMenu()
    val rep = executeWithCallbacks(defaultApi)
    if (rep != null) {
        // The fetched menus are appended after any entries already in menus. An empty list posts
        // the init event but selects no category.
        rep.list?.let {
            menus.addAll(it)
            postViewModelEvent("star_rank_menu_init")
            // The first menu, if any, selects the initial category.
            it.firstOrNull()?.let { first -> loadStarCategory(first.type) }
        }
        // The dialog is dismissed for any non-null response, even one whose list is null.
        postViewModelEvent("dismissLoadingDialog")
    }
}

class StarMenuLoadTask(private val vm: StarRankActVM, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.StarMenuLoadTask(refresh)
}
