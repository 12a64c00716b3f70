/*
 * Backs the article editor. saveArticle() sends the title and content with the id of the current
 * localModel, and on success stores the returned id there so later saves reuse it. The caller's
 * action string decides what follows a successful save: finishing the activity, or switching the
 * home tab and posting the content on the editor_to_tici event channel. On failure the action
 * decides between a toast and a SaveResult for observers, while one failure code goes to
 * loginEvent instead. Colors, the api and loginEvent are built lazily by small provider objects on
 * first access.
 */
package com.prilanor.android.editor.ui.viewmodel

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.net.interceptor.ApiClient
import app.util.Router
import app.util.ToastUtil
import app.editor.api.CopywritingApi
import com.lorlavel.android.R
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.editor.ui.bean.EditArticleSaveBean
import com.prilanor.android.editor.ui.bean.EditorLocalModel
import com.prilanor.android.editor.ui.bean.SaveArticleReqBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class EditorVM : JetPackBaseViewModel() {

    private val gson: Gson by lazy(GsonProvider)

    var cursor: String? = null

    var localModel: EditorLocalModel? = null

    var dirty: Boolean = false

    var saved = false

    // The library refreshes on return only after a save.
    val needRefreshList: Boolean
        get() = saved

    val api: CopywritingApi by lazy(ApiProvider)
    /**
     * Each color resolves its resource once, on first read, through ColorProvider's index.
     */
    val colorGrey by lazy(ColorProvider(2, this))
    val colorText by lazy(ColorProvider(1, this))
    val colorBlue by lazy(ColorProvider(3, this))
    val colorLightBlue by lazy(ColorProvider(0, this))

    val loginEvent: MutableLiveData<Any> by lazy(LiveDataProvider)

    class SaveResult(val title: String, val content: String, val action: String?)

    val saveResult = MutableLiveData<SaveResult>()

    /**
     * Cleared by a failed save and set again by a successful one.
     */
    var saving = true

    fun saveArticle(title: String, content: String, action: String?) {
        executeWithCallbacks({
            // Example: a new article has no localModel, so the id is null; once a save returns an
            // id, it is stored below and sent with every later save.
            api.saveArticle(SaveArticleReqBean(this@EditorVM.localModel?.id, title, content))
        }, false, { code, message ->
            saving = false
            // Code 14004 is reported through loginEvent instead of a failure result
            if (code != 14004) {
                cursor = null
                if (action == "save_article") {
                    ToastUtil.instance.showToast("保存文案失败")
                } else {
                    // Any action other than save_article hands the unsaved title, content and
                    // action to saveResult observers.
                    saveResult.value = SaveResult(title, content, action)
                }
            } else {
                // postValue, unlike the setValue used for saveResult, also works off the main
                // thread and delivers the value later.
                loginEvent.postValue(true)
            }
        }, { result: EditArticleSaveBean? ->
            saving = true
            saved = true
            ToastUtil.instance.showToast("保存文案成功")
            // Creates an empty model first so a new article can keep the returned id.
            if (localModel == null) {
                localModel = EditorLocalModel(null, null, null)
            }
            localModel?.id = result?.id
            // Any other action, including save_article, ends with the toast and the id update.
            when (action) {
                "finishAcvitiy" -> {
                    finishActivity()
                }
                "tici_action" -> {
                    Router.navigate("/home/index",
                            androidx.core.os.bundleOf("home_tab_checked_change" to "提词器"))
                    LiveEventBus.get("editor_to_tici", String::class.java).post(content)
                }
            }
        })
    }

    object GsonProvider : () -> Gson {
        override fun invoke(): Gson = Gson()
    }

    object ApiProvider : () -> CopywritingApi {
        override fun invoke(): CopywritingApi =
                ApiClient.getInstance().create(CopywritingApi::class.java)
    }

    class ColorProvider(private val index: Int, private val owner: EditorVM) : () -> Int {
        override fun invoke(): Int {
            return when (index) {
                0 -> {
                    ContextCompat.getColor(owner.getApplication<Application>(), R.color.color_B8B9FF)
                }
                1 -> {
                    ContextCompat.getColor(owner.getApplication<Application>(), R.color.color_141414)
                }
                2 -> {
                    ContextCompat.getColor(owner.getApplication<Application>(), R.color.color_939393)
                }
                3 -> {
                    ContextCompat.getColor(owner.getApplication<Application>(), R.color.color_5657EF)
                }
                else -> {
                    // Indexes outside 0 to 3 throw, so only the four colors above can be
                    // requested.
                    throw NullPointerException()
                }
            }
        }
    }

    object LiveDataProvider : () -> MutableLiveData<Any> {
        override fun invoke(): MutableLiveData<Any> {
            return MutableLiveData()
        }
    }
}
