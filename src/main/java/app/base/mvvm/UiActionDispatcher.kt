/*
 * Maps string action names sent from fragments and activities to UI work: progress views, loading
 * dialogs, route navigation, status bar styling and finishing the activity. The public fields are
 * read when an action runs, so callers set route, extras, message or loadingText first. Unknown
 * action names do nothing.
 */
package app.base.mvvm

import android.content.Context
import android.os.Bundle
import app.dialog.ProgressDialog
import app.util.Router

open class UiActionDispatcher {
    /**
     * Read by both startRoute and startRouteWithBundle; only the latter also passes extras.
     */
    var route = ""
    var extras: Bundle? = null
    /**
     * Text for showLoadingDialog, whereas showProgress uses loadingText instead.
     */
    var message = ""
    var loadingText = "加载中..."
    /**
     * Handles actions for a BaseDialogMvvmFragment. showProgress and hintProgress cast the host
     * activity to BaseMvvmActivity, so they need that host; statusBarTransparent checks the type
     * and does nothing otherwise.
     */
    open fun handleFragmentAction(fragment: BaseDialogMvvmFragment<*, *>, type: String) {
        val activity = fragment.activity
        when (type) {
            "showProgress" -> (activity as BaseMvvmActivity<*, *>).showProgressMessage(
                loadingText
            )

            "startActivity" -> startRoute(fragment.activity)
            "startActivity_bundle" -> startRouteWithBundle(fragment.activity)
            "statusBarTransparent" -> if (fragment.activity is BaseMvvmActivity<*, *>) {
                (fragment.activity as BaseMvvmActivity<*, *>).setLightStatusBar(false)
            }

            "finish_activity" -> fragment.activity?.finish()
            "showLoadingDialog" -> {
                val loadingMsg = message
                // No dialog is shown over an activity that is finishing or destroyed.
                if (fragment.activity != null && fragment.activity!!.isFinishing) return
                if (fragment.activity != null && fragment.activity!!.isDestroyed) return
                var dialog = fragment.dialog
                if (dialog == null)
                    dialog = ProgressDialog(fragment.activity, loadingMsg)
                // Storing the dialog on the fragment lets later calls reuse it with new text and
                // lets dismissLoadingDialog find it.
                fragment.dialog = dialog
                dialog.setMessage(loadingMsg)
                try {
                    // An exception from show is printed rather than thrown, so this action cannot
                    // crash the caller.
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "dismissLoadingDialog" -> {
                val dialog1 = fragment.dialog
                // Dismissing only a dialog that is showing makes a repeated or early dismiss a
                // no-op.
                if (dialog1 != null && dialog1.isShowing) {
                    dialog1.dismiss()
                }

            }

            "hintProgress" -> (activity as BaseMvvmActivity<*, *>).hideProgressView()
        }
    }

    /**
     * Handles the same actions as handleFragmentAction for a BaseMvvmFragment, except that the
     * loading dialog is kept in the fragment's loadingDialog field.
     */
    open fun handleSupportFragmentAction(fragment: BaseMvvmFragment<*, *>, type: String) {
        val activity = fragment.activity
        when (type) {
            "showProgress" -> (activity as BaseMvvmActivity<*, *>).showProgressMessage(
                loadingText
            )

            "startActivity" -> startRoute(fragment.activity)
            "startActivity_bundle" -> startRouteWithBundle(fragment.activity)
            "statusBarTransparent" -> if (fragment.activity is BaseMvvmActivity<*, *>) {
                (fragment.activity as BaseMvvmActivity<*, *>).setLightStatusBar(false)
            }

            "finish_activity" -> fragment.activity?.finish()
            "showLoadingDialog" -> {
                val loadingMsg = message
                if (fragment.activity != null && fragment.activity!!.isFinishing) return
                if (fragment.activity != null && fragment.activity!!.isDestroyed) return
                var dialog = fragment.loadingDialog
                if (dialog == null)
                    dialog = ProgressDialog(fragment.activity, loadingMsg)
                fragment.loadingDialog = dialog
                dialog.setMessage(loadingMsg)
                try {
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "dismissLoadingDialog" -> {
                val dialog1 = fragment.loadingDialog
                if (dialog1 != null && dialog1.isShowing) {
                    dialog1.dismiss()
                }

            }

            "hintProgress" -> (activity as BaseMvvmActivity<*, *>).hideProgressView()
        }
    }

    /**
     * With an activity passed in directly, both dialog actions delegate to the activity's
     * showProgress and dismissProgress, and message is passed for the show.
     */
    open fun handleActivityAction(activity: BaseMvvmActivity<*, *>, type: String) {
        when (type) {
            "showProgress" -> activity.showProgressMessage(loadingText)
            "startActivity" -> startRoute(activity)
            "startActivity_bundle" -> startRouteWithBundle(activity)
            "statusBarTransparent" -> activity.setLightStatusBar(false)
            "finish_activity" -> activity.finish()
            "showLoadingDialog" -> activity.showProgress(message)
            "dismissLoadingDialog" -> activity.dismissProgress()
            "hintProgress" -> activity.hideProgressView()
        }
    }

    /**
     * A null context, such as the activity of a fragment that is not attached, makes navigation a
     * no-op.
     */
    fun startRoute(context: Context?) {
        if (context != null) {
            Router.navigateUrl(context, route)
        }
    }

    fun startRouteWithBundle(context: Context?) {
        if (context != null) {
            Router.navigate(context, route, extras)
        }
    }
}
