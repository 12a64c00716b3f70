/*
 * Checks the link text held by BuChongDouYinUrlVm, sends it with the item id through
 * AccountApi.checkUrl, and shows a CommonDialogFragment chosen by the reply on the top activity.
 * It runs as a suspend block on a CoroutineScope. An empty link returns early with a toast, and a
 * view model without a model throws. Code 1001 gives a non-cancelable success dialog whose button
 * posts finish_activity. Any other code shows the server's title and content, with a contact
 * button that opens a web page and dismissal posting finish_activity. The nested listeners take an
 * action index and cast their owner back to BindUrlConfirm to reach the view model.
 */
package app.account.api

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import app.account.binder.AccountApi
import app.dialog.CommonDialogFragment
import d.a.a.a.net.ApiConfig
import d.a.a.a.net.NetworkManager
import app.util.Foreground
import app.util.MmkvStore
import app.util.ToastUtil
import com.prilanor.android.account.bean.DouYinXieYiBean
import com.prilanor.android.account.douyin.BuChongDouYinUrlVm
import androidx.appcompat.app.AppCompatActivity as i
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets the instance itself be passed where a coroutine
 * block is expected; invoking it only runs onQueRen.
 */
class BindUrlConfirm (private val viewModel2: BuChongDouYinUrlVm) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = onQueRen()
    suspend fun onQueRen(){
        if (viewModel2.urlData.get().isNullOrEmpty()){
            ToastUtil.instance.showToast("请输入链接")
            return
        }
        // The request is only sent while the view model still holds its model
        if (viewModel2.model == null) throw NullPointerException()
        // The empty-string fallback only satisfies the parameter type, since a null or empty link
        // has already returned above.
        val flow = viewModel2.executeWithCallbacks(NetworkManager.getInstance().createService(AccountApi::class.java).checkUrl(viewModel2.urlData.get()?:"",viewModel2.itemId), true)
        // A null result skips both dialogs, so the user gets no feedback from this method in that
        // case.
        val douYinXieYiBean = flow as DouYinXieYiBean?
        douYinXieYiBean?.let {
            // Every code other than 1001 takes this branch, and the dialog text comes from the
            // server reply rather than a fixed message.
            if (it.code !=1001){
                val activity = Foreground.getInstance().getTopActivity()
                val bindToHelp = CommonDialogFragment()
                bindToHelp.layoutType = 3
                bindToHelp.content = douYinXieYiBean.content
                bindToHelp.title = douYinXieYiBean.title
                bindToHelp.dismissListener = DismissListener(0,this@BindUrlConfirm)

                bindToHelp.cancelText = "联系客服"
                bindToHelp.cancelClickListener = ActionClickListener(1,this@BindUrlConfirm)
                bindToHelp.okText = "关闭"
                bindToHelp.okClickListener = null
                bindToHelp.dismissListener = DismissListener(1,this@BindUrlConfirm)
                showDialog(bindToHelp,activity)
            }else {
                val activity = Foreground.getInstance().getTopActivity()
                val chongXiShouQuan = CommonDialogFragment()
                chongXiShouQuan.layoutType = 0
                chongXiShouQuan.content = "恭喜！补充链接成功"
                chongXiShouQuan.okText = "返回上页"
                chongXiShouQuan.okClickListener = ActionClickListener(0,this@BindUrlConfirm)
                // Being non-cancelable, the dialog can only be left through its button, which
                // posts finish_activity.
                chongXiShouQuan.cancelable = false
                showDialog(chongXiShouQuan,activity)
            }

        }
    }

    /**
     * A null top activity, or one that is not the AppCompatActivity alias, only logs an error and
     * shows nothing.
     */
    private fun showDialog(dialog: CommonDialogFragment, activity: Activity?) {
        if (activity != null) {
            Log.i("Builder", CommonDialogFragment::class.java.simpleName)
            // The dialog can only be shown from an activity with a support fragment manager
            if (activity is i) {
                dialog.show(activity.supportFragmentManager, CommonDialogFragment::class.java.simpleName)
            } else {
                Log.e("CommonDialogFragment", "activity格式不正确")
            }
        } else {
            Log.e("CommonDialogFragment", "activity为空")
        }
    }


    class ActionClickListener(private val action: Int,private val owner: Any) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> (owner as BindUrlConfirm).viewModel2.postViewModelEvent("finish_activity")
                1 -> {
                    val bundle = Bundle()
                    // When h5Host is empty, the stored baseH5Url is written back into ApiConfig so
                    // later reads reuse it. The page path is appended with no separator, so the
                    // host must end with a slash.
                    ApiConfig.h5Host =
                        if (ApiConfig.h5Host.isNullOrEmpty()) MmkvStore.getString(
                            "baseH5Url",
                            "https://h5.app.example/"
                        ) else ApiConfig.h5Host
                    bundle.putString("url", "${ApiConfig.h5Host}app/suggestion")
                    bundle.putString("isAddSystemParams", "true")
                    (owner as BindUrlConfirm).viewModel2.startActivityWithBundle("/web/webviewActivity", bundle)
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Both accepted actions post the same finish_activity event, so any dismissal closes the
     * screen.
     */
    class DismissListener(private val action: Int,private val owner:Any) : CommonDialogFragment.DismissListener {

        override fun onDismiss() {
            when (action) {
                0 -> (owner as BindUrlConfirm).viewModel2.postViewModelEvent("finish_activity")
                1->(owner as BindUrlConfirm).viewModel2.postViewModelEvent("finish_activity")
                else -> throw NullPointerException()
            }
        }
    }
}
