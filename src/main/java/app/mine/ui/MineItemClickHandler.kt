/*
 * Handles a settings-row tap by reading the item at that position from the fragment's adapter:
 * "link" opens item.content via Router, "alert" toasts it, and other types do nothing.
 */
package app.mine.ui

import app.util.Router
import app.util.ToastUtil

import com.prilanor.android.mine.ui.bean.MineSettingItem

class MineItemClickHandler(private val fragment: MineFragment2) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = fragment.adapter.data[position] as MineSettingItem
        when (item.actionType) {
            "link" -> Router.navigateUrl(fragment.requireContext(), item.content)
            "alert" -> ToastUtil.instance.showToast(item.content)
        }
    }
}
