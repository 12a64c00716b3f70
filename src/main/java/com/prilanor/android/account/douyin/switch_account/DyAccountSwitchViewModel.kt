/*
 * Runs the same account-list flow for the switch screen. loadData fetches accounts through
 * DyAccountApi and replaces the contents of items, which init links into the inherited itemList,
 * and the adapter binds each row to account_vh_dy_swith_item. There is no empty-state flag and no
 * default-account call here. Reloads come from initModel, clearKeyword and onResumeX.
 */
package com.prilanor.android.account.douyin.switch_account

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.account.BR
import app.account.R
import app.account.api.DyAccountApi
import app.account.api.DyAccountRepository
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.account.bean.DyAccountListBean
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * 抖音账号viewModel
 */
class DyAccountSwitchViewModel : BaseListViewModel<LoadMoreDispatcher, DyAccountRepository>() {

    val items = ObservableArrayList<DyAccountItemBean>()

    // 是否需要刷新页面
    @JvmField
    var needsRefresh = false

    @JvmField
    val adapter: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        // Each row gets the item as itemData and this view model as viewModel.
        map(DyAccountItemBean::class.java, object : OnItemBind<DyAccountItemBean> {
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DyAccountItemBean) {
                itemBinding.set(BR.itemData, R.layout.account_vh_dy_swith_item)
                itemBinding.bindExtra(BR.viewModel, this@DyAccountSwitchViewModel)
            }
        })
    }

    init {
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
            // A null result ends the coroutine without touching items. refresh=true passes false
            // as execute's second argument.
            val bean = execute<DyAccountListBean>(response, !refresh) ?: return@launch
            finishRefresh(true)
            items.clear()
            items.addAll(bean.list)
        }
    }

    override fun initModel() {
        super.initModel()
        loadData(false)
    }

    override fun onResumeX() {
        super.onResumeX()
        // The flag is cleared after clearKeyword starts the reload, so each setting of it causes
        // one reload.
        if (needsRefresh) {
            clearKeyword()
            needsRefresh = false
        }
    }
}
