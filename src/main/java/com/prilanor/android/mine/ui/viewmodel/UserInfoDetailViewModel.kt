/*
 * Loads the user-center data when the view model is created and exposes it to data binding as a
 * user bean plus two flags derived from it. getUserInfo runs the request in viewModelScope through
 * execute. Only a non-null result updates the fields.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.BaseViewModel
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import app.mine.api.MineApi
import com.prilanor.android.mine.ui.bean.UserInfoBean
import app.mine.dialog2.MineBaseDialog
import kotlinx.coroutines.launch

class UserInfoDetailViewModel:BaseViewModel<UiActionDispatcher, RequestExecutor>() {

    override fun onCreateX() {
        super.onCreateX()
        getUserInfo()
    }

    override fun createModel(): RequestExecutor = MineBaseDialog()

    override fun createEvent(): UiActionDispatcher = UiActionDispatcher()

    @JvmField
    val userInfo = ObservableField<UserInfoBean>()
    @JvmField
    val hasPhone = ObservableBoolean(false)
    @JvmField
    val hasAuthDouyin = ObservableBoolean(false)

    fun getUserInfo() {
        viewModelScope.launch {
            execute(NetworkManager.getInstance().createService(MineApi::class.java)
                .getUserCenter())?.apply {
                // Inside apply, a bare userInfo is the response's own field, not the view model's.
                // The elvis binds before the comparison, so a null phone gives 0 > 0, which is
                // false.
                hasPhone.set(userInfo?.returnPhone()?.length?:0>0)
                hasAuthDouyin.set(userInfo?.authDouyinCount?:0 != 0)
                // The qualified name reaches the view model's field past the shadowing one. A null
                // bean becomes an empty UserInfoBean, so bindings get a non-null value after a
                // load.
                this@UserInfoDetailViewModel.userInfo.set(this.userInfo?:UserInfoBean())
            }
        }
    }

}
