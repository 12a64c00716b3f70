/*
 * Shows one page of home menu items. When the view is created, it reads a serialized PageMenu from
 * the arguments and copies its list into the view model's menuItems, then returns the bound root
 * view.
 */
package app.databinding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.mvvm.BaseMvvmFragment
import app.home.databinding.HomeMenuBaseBinding
import com.prilanor.android.homemodule.ui.bean.PageMenu
import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel

class HomeMenuFragment : BaseMvvmFragment<HomeMenuBaseBinding, HomeMenuViewModel>() {

    override fun getLayoutId() = R.layout.fg_home_menu

    override fun getViewModelClass() = HomeMenuViewModel::class.java

    override fun isViewModelScopedToActivity() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.run {

            val list = this.getSerializable("list") as PageMenu
            try {

                viewModel?.apply {

                    // A null list leaves menuItems untouched. Otherwise the contents are replaced
                    // rather than appended, so creating the view again does not duplicate items.
                    list.list?.let {
                        menuItems.clear()
                        menuItems.addAll(it)
                    }

                }

            } catch (e: Exception) {}
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
