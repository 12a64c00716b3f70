package app.editor.home.callback

import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM

// Body of the coroutine launched by EditorHomeVM.fetchEditorHomeInfo
class FetchEditorHomeInfoJob(private val viewModel: EditorHomeVM) {
    /**
     * Returns the response as-is; failures propagate to the caller.
     */
    suspend fun execute(): Any? {
        return EditorHomeVM.getApi(viewModel).fetchEditorHome()
    }
}
