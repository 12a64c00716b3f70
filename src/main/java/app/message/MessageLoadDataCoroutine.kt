/*
 * Loads the user's messages through the view model's model and, when data comes back, replaces the
 * shown list, sets the empty flag, ends refresh and load-more, and posts false to the tab-dot
 * event.
 */
package app.message

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.module_message.MessageViewModel

class MessageLoadDataCoroutine(private val viewModel: MessageViewModel, private val isFirstPage: Boolean) {

    suspend fun loadData() {
        val data = viewModel.executeWithCallbacks((viewModel.model as MessageRepository).fetchUserMessage(""), !isFirstPage)
        data?.let {
            viewModel.emptyVisible.set(it.list.isEmpty())
            viewModel.keyword = it.wp
            // The list is cleared before adding, so a later page replaces what is shown and is not
            // appended to it.
            viewModel.messageList.clear()
            viewModel.messageList.addAll(it.list)
            viewModel.finishRefresh(true)
            viewModel.finishLoadMore(!it.isEnd)
            // 底部Tab红点
            LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java).post(false)
        }
    }
}
