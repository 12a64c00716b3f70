/*
 * Sends a delete request for one article ID through the view model's API and hands the server's
 * untyped response body back to the launching coroutine.
 */
package app.editor.home.callback

import com.prilanor.android.editor.ui.bean.DeleteArticleReqBean
import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM
import com.prilanor.android.ibase.bean.ResponseBody

// Body of the coroutine launched by EditorHomeVM.deleteArticle
class DeleteArticleJob(private val viewModel: EditorHomeVM, private val articleID: String) {
    suspend fun execute(): ResponseBody<Any> {
        return EditorHomeVM.getApi(viewModel).deleteArticle(
            DeleteArticleReqBean(articleID)
        )
    }
}
