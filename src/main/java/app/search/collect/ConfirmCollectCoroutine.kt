/*
 * Searches for viewModel.searchKey and publishes the first match, or null, as authorList. It then
 * derives stateFlag: no match means not collected, and a match counts as collected only if its id
 * is positive.
 */
package app.search.collect

import com.prilanor.android.module_search.activity.collect.CollectUserViewModel
import kotlinx.coroutines.CoroutineScope

class ConfirmCollectCoroutine(private val viewModel: CollectUserViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = confirm()

    suspend fun confirm() {
        val data = viewModel.executeWithCallbacks((viewModel.model as SearchStateViewModel).searchUser(viewModel.searchKey), true)

        data?.apply {
            if (list.isEmpty()) {
                viewModel.authorList.set(null)
                viewModel.stateFlag.set(false)//未收录
            } else {
                viewModel.authorList.set(list[0])
                // For example, an id of 0 or a negative id gives false, and an id of 12 gives
                // true.
                viewModel.stateFlag.set(list[0].id > 0)//收录与否
            }
            viewModel.authorList.set(if (list.isNotEmpty()) list[0] else null)
        }
    }
}
