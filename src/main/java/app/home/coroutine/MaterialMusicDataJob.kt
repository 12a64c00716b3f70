/*
 * Loads a page of hot music for MaterialFgVM, sending the stored keyword as wp and the order tab
 * as billboardType. The response's wp then replaces keyword, and its list is appended to
 * musicItems. A refresh empties musicItems and drops the empty-string marker from mergedItems
 * first, and an isEnd response adds the marker back.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.home.api.MaterialApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.MaterialMusicRes
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent

/** MaterialFgVM.onLoadMusicData  */
class MaterialMusicDataJob(private val model: MaterialFgVM, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        val map = HashMap<String, Any>()
        map["wp"] =  model.keyword
        map["billboardType"] =  model.orderTab.get()

        // the request is only built while the view model has its model
        model.model ?: throw NullPointerException()
        val call =
            NetworkManager.getInstance().createService(MaterialApi::class.java)
                .fetchHotMusic(map)

        val result: MaterialMusicRes? = model.executeWithCallbacks(call)
        if (result == null) return

        if (refresh) {
            model. musicItems.clear()
            model.      mergedItems.removeItem("")
        }
        val list = result.list
        if (null != list)
            model.musicItems.addAll(list)
        model.keyword = result.wp

        val updateMillsMap = HashMap<Int, String>()
        // With typeTab at 2, the update time is posted under key 1, because the tab value is
        // shifted down by one.
        updateMillsMap[model.typeTab.get() - 1] = result.updateTime
        if (result.isEnd) {
            model.mergedItems.insertItem("")
        }
        LiveEventBus.get(LiveDataBusEvent.HOME.MATERIAL_REFRESH_TIME, HashMap::class.java)
            .post(updateMillsMap)

        // A page with isEnd true passes false here, together with the unchanged refresh flag.
        model.finishLoad(!result.isEnd, refresh)
    }
}
