/*
 * Handles a tap on a search tag. In history mode it reruns the search with the tag's title;
 * otherwise it opens the tag's link through the router.
 */
package app.search.tag.click

import android.view.View
import app.util.Router
import com.prilanor.android.module_search.activity.index.SearchActivity
import com.prilanor.android.module_search.bean.SearchTagItem
import com.prilanor.android.module_search.ui.SearchFlowLayoutView

class TagClickListener(
    private val flowLayout: SearchFlowLayoutView,
    private val tagItem: SearchTagItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val history = flowLayout.history
        if (history.get()) {
            val context = flowLayout.context
            // The search runs only when the view sits inside a SearchActivity, so in any other
            // context a history tap does nothing.
            if (context is SearchActivity) context.performSearch(tagItem.title)
        } else Router.navigateUrl(flowLayout.context, tagItem.link)
    }

}
