/*
 * Declares three ways to run a suspending block that yields a ResponseBody: report through a
 * DataCallback, through an optional error lambda plus a success lambda, or by posting the data
 * into a MutableLiveData.
 */
package app.base.mvvm

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.ibase.bean.ResponseBody
import d.a.a.a.net.DataCallback
import kotlinx.coroutines.CoroutineScope

interface RequestLauncher {
    fun <T> request(block: suspend CoroutineScope.() -> ResponseBody<T>, callback: DataCallback<T>?)

    fun <T> request(block: suspend CoroutineScope.() -> ResponseBody<T>, onError: ((Int, String) -> Unit)?, onSuccess: (T) -> Unit)

    fun <T> request(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>, onError: ((Int, CharSequence) -> Unit)?)
}
