/*
 * Loads a page of hot words for MaterialFgVM and merges it into the view model's state. The stored
 * keyword is sent as wp and is then replaced by the response's wp, so successive calls chain
 * through it. A refresh clears hotItems and removes the empty-string marker from mergedItems. The
 * marker is inserted again when the response reports isEnd.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.home.api.MaterialApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.MaterialHotRes
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent

/** MaterialFgVM.onLoadHotData  */
class MaterialHotDataJob(private val model: MaterialFgVM, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        val map = HashMap<String, Any>()
        map["wp"] =  model.keyword
        map["rankType"] =  model.orderTab.get()

        // the request is only built while the view model has its model
        model.model ?: throw NullPointerException()
        val call =
            NetworkManager.getInstance().createService(MaterialApi::class.java)
              .fetchHotWords(map)

        val result: MaterialHotRes? = model.executeWithCallbacks(call)
        if (result == null) return

        if (refresh) {
            model.hotItems.clear()
            model.mergedItems.removeItem("")
        }
        val list = result.list
        if (null != list)
            model.hotItems.addAll(list)
        model.keyword = result.wp

        val updateMillsMap = HashMap<Int, String>()
        // Keys are zero-based: a typeTab value of 1 stores the update time under key 0 before the
        // map is posted on the event bus.
        updateMillsMap[model.typeTab.get() - 1] = result.updateTime
        if (result.isEnd) {
            model.mergedItems.insertItem("")
        }
        LiveEventBus.get(
            LiveDataBusEvent.HOME.MATERIAL_REFRESH_TIME,
            java.util.HashMap::class.java
        ).post(updateMillsMap)

        // The first argument is the negation of isEnd, so a last page passes false.
        model.finishLoad(!result.isEnd, refresh)
    }
}
