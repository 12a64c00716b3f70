/*
 * Runs a Retrofit call on the IO dispatcher through ExecuteRequestBlock and turns the filled
 * holders into exactly one callback: onSuccess only for code 1001, otherwise onError. The data
 * holder is returned and stays null unless a 1001 body supplied a result.
 */
package app.base.mvvm

import d.a.a.a.net.ResponseCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

open class RequestExecutor {
    @JvmField
    var loading=false
    suspend fun execute(
        request: Call<*>?,
        callback: ResponseCallback<Any?>
    ): Any? {
        val dataHolder = Ref.ObjectRef<Any?>()
        dataHolder.element = null
        val msgHolder = Ref.ObjectRef<String?>()
        msgHolder.element = ""
        val codeHolder = Ref.IntRef()
        codeHolder.element = 4001
        try {
            withContext(Dispatchers.IO) {
                ExecuteRequestBlock(request, codeHolder, dataHolder, msgHolder).execute()
            }
        } catch (e: Throwable) {
            e.message
            msgHolder.element = "由于平台数据波动，请稍后再试"
        }
        // For example, a null request leaves the code at 4001, so onError receives 4001 with the
        // fallback message.
        if (codeHolder.element != 1001) {
            callback.onError(codeHolder.element, msgHolder.element)
        } else {
            callback.onSuccess(dataHolder.element)
        }
        return dataHolder.element
    }
}
