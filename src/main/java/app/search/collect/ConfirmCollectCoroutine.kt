package app.search.collect

import com.prilanor.android.module_search.activity.collect.CollectUserViewModel

class ConfirmCollectCoroutine(private val viewModel: CollectUserViewModel) {

    suspend fun confirm() {
        // Only the first result is used. A null response leaves authorList and stateFlag
        // unchanged.
        val data = viewModel.executeWithCallbacks((viewModel.model as SearchStateViewModel).searchUser(viewModel.searchKey), true)

        data?.apply {
            if (list.isEmpty()) {
                viewModel.authorList.value = null
                viewModel.stateFlag.value = false//未收录
            } else {
                viewModel.authorList.value = list[0]
                // A positive id means the user is already collected.
                viewModel.stateFlag.value = list[0].id > 0//收录与否
            }
            // Sets the same value the branches above already set.
            viewModel.authorList.value = if (list.isNotEmpty()) list[0] else null
        }
    }
}
