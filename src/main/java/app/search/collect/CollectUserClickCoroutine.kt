/*
 * Asks the model to add the given user to the collection and shows a toast with the outcome. On
 * success, it also sets the view model's stateFlag to true. The value returned by the call is
 * logged only when DebugConfig.enabled is set.
 */
package app.search.collect

import android.util.Log
import com.prilanor.android.module_search.activity.collect.CollectUserViewModel
import d.a.a.a.net.ResponseCallback
import app.util.ToastUtil
import app.util.DebugConfig
import kotlinx.coroutines.CoroutineScope

class CollectUserClickCoroutine(private val viewModel: CollectUserViewModel, private val userId: String) : suspend (CoroutineScope) -> Unit {

    /**
     * This lets an instance be passed wherever a suspend (CoroutineScope) -> Unit block is
     * expected, and it just runs collectUser.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectUser()

    suspend fun collectUser() {
        viewModel.executeWithCallbacks((viewModel.model as SearchStateViewModel).addUser(userId), true, false,
            callback = object : ResponseCallback<Any> {
                override fun onSuccess(data: Any?) {
                    ToastUtil.instance.showToast("收录达人成功")
                    viewModel.stateFlag.set(true)//收录成功
                }

                // On failure, only the server's message is shown, and stateFlag keeps its previous
                // value.
                override fun onError(code: Int, msg: String?) {
                    ToastUtil.instance.showToast(msg)
                }
            }).also {
            // The string is built every time, but it is logged only when DebugConfig.enabled is
            // set.
            val message = "resp--> $it"
            if (DebugConfig.enabled) {
                Log.d("ILog", "" + message)
            }
        }
    }
}
