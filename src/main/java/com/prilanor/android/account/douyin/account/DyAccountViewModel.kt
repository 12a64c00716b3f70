/*
 * Drives the Douyin account list screen. loadData fetches accounts through DyAccountApi and
 * replaces the contents of items, which init links into the inherited itemList and the adapter
 * binds row by row. onDefaultCheck makes one account the default, posts a bus event and reloads.
 * Every reload, whether from initModel, clearKeyword or onResumeX, goes through loadData.
 */
package com.prilanor.android.account.douyin.account

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.account.BR
import app.account.R
import app.account.api.DyAccountApi
import app.account.api.DyAccountRepository
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.account.bean.DyAccountListBean
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * 抖音账号viewModel
 */
class DyAccountViewModel : BaseListViewModel<LoadMoreDispatcher, DyAccountRepository>() {

    val items = ObservableArrayList<DyAccountItemBean>()

    // 是否需要刷新页面
    @JvmField
    var needsRefresh = false

    /**
     * Set only by a successful load: true when the returned list is empty, and unchanged when
     * execute returns null.
     */
    @JvmField
    val emptyState = ObservableBoolean(false)

    @JvmField
    val adapter: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        // Each row uses account_vh_dy_item, with the item bound as itemData and this view model
        // bound as viewModel.
        map(DyAccountItemBean::class.java, object : OnItemBind<DyAccountItemBean> {
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DyAccountItemBean) {
                itemBinding.set(BR.itemData, R.layout.account_vh_dy_item)
                itemBinding.bindExtra(BR.viewModel, this@DyAccountViewModel)
            }
        })
    }

    init {
        // Links items into itemList once, and later loads change items in place.
        itemList.insertList(items)
    }

    override fun createModel(): DyAccountRepository = DyAccountRepository()

    override fun createEvent(): LoadMoreDispatcher = LoadMoreDispatcher()

    override fun clearKeyword() {
        keyword = ""
        loadData(true)
    }

    fun loadData(refresh: Boolean) {
        viewModelScope.launch {
            val response = NetworkManager.getInstance().createService(DyAccountApi::class.java).getAccountList()
            // A null result ends the coroutine with items and emptyState left as they were.
            // refresh=true passes false as execute's second argument.
            val bean = execute<DyAccountListBean>(response, !refresh) ?: return@launch
            finishRefresh(true)
            emptyState.set(bean.list.isEmpty())
            // Clear followed by addAll replaces the whole list: a reply of 3 accounts leaves
            // exactly 3 rows, even if 5 were shown before.
            items.clear()
            items.addAll(bean.list)
        }
    }

    override fun initModel() {
        super.initModel()
        loadData(false)
    }

    fun onDefaultCheck(id: String) {
        viewModelScope.launch {
            val response = (model as DyAccountRepository).setDefaultAccount(id)
            // On success, the dialog is dismissed, true is posted on SWITCH_DY_ACCOUNT and the
            // list reloads through clearKeyword. On error, only the message goes to onNetError.
            execute<Any>(response, true, false, callback = object : ResponseCallback<Any> {
                override fun onSuccess(data: Any?) {
                    dismissLoadingDialog()
                    LiveEventBus.get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT, Boolean::class.java).post(true)
                    clearKeyword()
                }

                override fun onError(code: Int, message: String?) {
                    onNetError(message)
                }
            })
        }
    }

    override fun onResumeX() {
        super.onResumeX()
        // Each time needsRefresh is set, it causes one reload on the next resume.
        if (needsRefresh) {
            clearKeyword()
            needsRefresh = false
        }
    }
}
