/*
 * Fetches the editor home data through the view model's API and returns the typed response body
 * unchanged to the coroutine that launched it.
 */
package app.editor.home.callback

import com.prilanor.android.editor.ui.bean.EditorHomeResBean
import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM
import com.prilanor.android.ibase.bean.ResponseBody

// Body of the coroutine launched by EditorHomeVM.fetchEditorHomeInfo
class FetchEditorHomeInfoJob(private val viewModel: EditorHomeVM) {
    suspend fun execute(): ResponseBody<EditorHomeResBean> {
        return EditorHomeVM.getApi(viewModel).fetchEditorHome()
    }
}
