/*
 * Holds the paged message list. messageList is inserted into the base itemList, and the adapter
 * maps each MessageItemBean to its row layout with the position and this view model as extras. A
 * full reload goes through clearKeyword, which resets keyword and hands off to
 * MessageLoadDataCoroutine. onDataChanged appends the next page, using keyword as the cursor.
 * delMessage deletes one message and triggers that full reload on success.
 */
package com.prilanor.android.module_message

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import com.prilanor.android.module_message.bean.MessageItemBean
import app.message.MessageApi
import app.message.MessageLoadDataCoroutine
import app.message.MessageRepository
import app.util.ToastUtil
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class MessageViewModel : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {

    @JvmField val messageList = ObservableArrayList<MessageItemBean>()
    @JvmField val emptyVisible = ObservableBoolean(false)

    @JvmField val adapter = OnItemBindClass<Any>().apply {
        map(MessageItemBean::class.java, OnItemBind<MessageItemBean> { itemBinding, position, _ ->
            //数字为 BR 中的绑定变量 id
            itemBinding.clearExtras()
            itemBinding.set(13, R.layout.message_vh_message_item)
            itemBinding.bindExtra(15, position)
            itemBinding.bindExtra(26, this@MessageViewModel)
        })
    }

    init {

        //初始化row
        itemList.insertList(messageList)
    }

    override fun createModel(): RequestExecutor = MessageRepository()

    override fun createEvent(): LoadMoreDispatcher {
        return LoadMoreDispatcher()
    }

    override fun clearKeyword() {
        keyword = ""
        viewModelScope.launch { MessageLoadDataCoroutine(this@MessageViewModel, true).loadData() }
    }

    override fun onDataChanged() {
        viewModelScope.launch {
            // The cursor is read once before the request. A null cursor is sent as an empty
            // string, and the response's wp replaces it for the following page.
            val wp = keyword
            val bean = execute((model as MessageRepository).fetchUserMessage(wp ?: ""))
            if (bean != null) {
                keyword = bean.wp
                // Further loading stays enabled only while the response is not marked as the end.
                finishLoadMore(!bean.isEnd)
                messageList.addAll(bean.list)
            }
        }
    }

    fun delMessage(type: String,id:String) {
        viewModelScope.launch {
            val call = NetworkManager.getInstance().createService(MessageApi::class.java)
                .delUserMessage(type, id)
            execute(call, true, false, callback = object : ResponseCallback<Any> {
                // A failed delete only shows the error message and leaves the list as it is.
                override fun onError(code: Int, message: String?) {
                    ToastUtil.instance.showToast(message)
                }

                override fun onSuccess(data: Any?) {
                    dismissLoadingDialog()
                    // On success the cursor is reset to empty and the list is loaded again through
                    // MessageLoadDataCoroutine.
                    clearKeyword()
                }
            })
        }
    }
}
