/*
 * Reads saved search terms from MMKV and turns them into tag items in reverse stored order, so the
 * last stored term comes first.
 */
package app.search.event

import com.prilanor.android.module_search.bean.SearchTagItem
import app.util.MmkvStore

object SearchHistory {
@JvmStatic
fun loadHistory(): Array<SearchTagItem> {
    val history: Array<String>? = MmkvStore.getObject(
        "search_history",
        Array<String>::class.java
    )
    val tagList: MutableList<SearchTagItem> = mutableListOf()
    history?.forEach {
        tagList.add(SearchTagItem(it, false, ""))
    }
    tagList.reverse()
    return tagList.toTypedArray()
}

@JvmStatic
fun firstHistoryTitle(): String {
    return with(loadHistory()) {
        // This is empty when nothing is stored, because a null array yields an empty list.
        if (isNotEmpty()) {
            this[0].title
        } else {
            ""
        }
    }
}
}
