/*
 * Loads a page of hot challenges into topicItems, using the same keyword chaining as the other
 * material jobs. The stored keyword goes out as wp, with the order tab as rankType. The returned
 * wp is stored back into keyword. Refreshing resets topicItems and the empty-string marker in
 * mergedItems, and the marker is restored once isEnd is reported.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.home.api.MaterialApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.MaterialTopicRes
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent

/** MaterialFgVM.onLoadTopicData  */
class MaterialTopicDataJob(private val model: MaterialFgVM, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit
{
    // This resolves to the zero-argument operator invoke below, not to itself, so the scope is
    // dropped.
    override suspend fun invoke(p1: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val map = HashMap<String, Any>()
        map["wp"] = model.keyword
        map["rankType"] = model.orderTab.get()

        // the request is only built while the view model has its model
        model.model ?: throw NullPointerException()

        val call =
            NetworkManager.getInstance().createService(MaterialApi::class.java)
                .fetchHotChallenges(map)

        val result: MaterialTopicRes? = model.executeWithCallbacks(call)
        if (result == null) return

        if (refresh) {
            model.topicItems.clear()
            model.mergedItems.removeItem("")
        }
        val list = result.list
        if (null != list)
            model.topicItems.addAll(list)
        model.keyword = result.wp

        val updateMillsMap = HashMap<Int, String>()
        // Subtracting one makes the key zero-based, so typeTab 3 maps to key 2.
        updateMillsMap[model.typeTab.get() - 1] = result.updateTime
        if (result.isEnd) {    model.mergedItems.insertItem("")         }
        LiveEventBus.get( LiveDataBusEvent.HOME.MATERIAL_REFRESH_TIME, HashMap::class.java ).post( updateMillsMap )

        model.finishLoad(!result.isEnd, refresh)
    }
}
