/*
 * Base activity that, when created, rescales display density so the screen is 375 dp wide, locks
 * portrait, runs ARouter injection, draws content under a transparent status bar and can add a
 * floating button over the decor view. onStart then sizes the status-bar placeholder, takes back,
 * close and title views from the subclass's QDActionBar or by id, attaches click listeners and
 * calls initViews. Two progress displays exist side by side: a ProgressDialog driven by
 * showProgress and dismissProgress, and a full-screen overlay view added in onResume and toggled
 * by showProgressMessage and hideProgressView. Subclasses tune the behaviour by overriding the
 * open flag methods.
 */
package app.support

import android.app.Application
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.adapter.loadmore.ServerButton
import app.binding.common.CommonApplication
import app.binding.common.DrawableIds
import app.dialog.ProgressDialog
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ViewActionClickListener
import app.util.ScreenHelper
import com.prilanor.android.uikit.common.QDActionBar
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
     var backArrow: ImageView? = null
     var closeButton: ImageView? = null
     var titleView: TextView? = null
    var progressDialog: ProgressDialog? = null

    open var statusBarView: View?=null

    open fun getActionBarView(): QDActionBar? = null
    open fun isDensityAdjusted() = true
    open fun isCloseButtonVisible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isDensityAdjusted()) {
            // Scale density so that the screen width is 375 dp, for the application and this activity
            val application: Application = CommonApplication.instance!!
            val metrics = application.resources.displayMetrics
            // Example: a 1080 px wide screen gives fixDensity 2.88, so density and scaledDensity
            // become 2.88 and densityDpi becomes 460 (460.8 truncated).
            val fixDensity = 1f * metrics.widthPixels / 375
            metrics.apply {
                density = fixDensity
                scaledDensity = fixDensity
                densityDpi = (160 * fixDensity).toInt()
            }
            // The activity's own metrics get the same values, so lookups through the application
            // context and through this activity scale the same way.
            val metrics2 = resources.displayMetrics
            metrics2.apply {
                density = fixDensity
                scaledDensity = fixDensity
                densityDpi = (160 * fixDensity).toInt()
            }
        }

        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (ARouter.getInstance() == null) {
            throw NullPointerException()
        }
        // Injection runs before any subclass code in onStart or initViews, so injected fields are
        // filled by then.
        ARouter.getInstance().inject(this)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = Color.TRANSPARENT
        // This replaces the systemUiVisibility set just above with the same layout flags plus the
        // light-bar flags.
        setLightStatusBar(true)

        // Enabled by default; the button is 63 dp square, pinned to the bottom end with a 100 dp
        // bottom margin, and relies on the decor view being a FrameLayout.
        if (isDebugButtonEnabled()) {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            val size = ScreenHelper.dpToPx(63f)
            val lp = FrameLayout.LayoutParams(size, size).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                bottomMargin = ScreenHelper.dpToPx(100f)
            }
            val imageView = ServerButton(applicationContext).apply {
                setImageResource(DrawableIds.btn_server)
                setOnClickListener(ServiceClickListener.INSTANCE)
            }
            (window.decorView as FrameLayout).addView(imageView, lp)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the dialog from staying up over a backgrounded activity.
        if (null != progressDialog && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        if (isProgressEnabled()) {
            // The null check makes the overlay inflate and attach only once per activity instance,
            // even though onResume runs on every return; it is hidden straight after being added.
            if (progressView == null) {
                progressView = layoutInflater.inflate(com.lorlavel.android.R.layout.fastkotlindev_dialog_progress_1, null)
                progressMessageView = progressView?.findViewById(app.binding.ViewIds.msg)
                addContentView(progressView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                hideProgressView()
            }
        }
    }

    /**
     * Stays null unless isProgressEnabled returns true, and in that case showProgressMessage and
     * hideProgressView do nothing.
     */
    var progressView: View? = null
    var progressMessageView: TextView? = null

    open fun isProgressEnabled() = false

    override fun onStart() {
        super.onStart()

        // Under the fullscreen layout flags content starts under the status bar, so this
        // placeholder gets the bar's height; if the layout has no such view, the safe calls skip
        // it.
        statusBarView = findViewById(app.binding.ViewIds.ll_status_bar)
        val lp = statusBarView?.layoutParams
        lp?.height = ScreenHelper.getStatusBarHeight()
        statusBarView?.layoutParams = lp

        // A subclass that returns a QDActionBar supplies the views; otherwise they are looked up
        // by id and may be null.
        if (getActionBarView() == null) {
            backArrow = findViewById(app.binding.ViewIds.action_bar_arrows)
            closeButton = findViewById(app.binding.ViewIds.action_bar_close)
            titleView = findViewById(app.binding.ViewIds.action_bar_title)
        } else {
            backArrow = getActionBarView()!!.ivBack
            closeButton = getActionBarView()!!.ivClose
            titleView = getActionBarView()!!.tvTitle
        }

        closeButton?.visibility = if (isCloseButtonVisible()) View.VISIBLE else View.GONE

        backArrow?.setOnClickListener(ViewActionClickListener(0, this))
        closeButton?.setOnClickListener(ViewActionClickListener(1, this))

        // Called on every onStart, after the action bar views are bound, so subclasses can use
        // titleView, backArrow and closeButton here.
        initViews()
    }


    open fun isDebugButtonEnabled() = true

    open fun setLightStatusBar(lightStatusBar: Boolean) {
        // Below API 23 the flags from onCreate are left as they are.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return
        }
        window.decorView.let {
            var systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (lightStatusBar) {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // The light navigation bar flag is added on API 27 and up whatever the argument is.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            it.systemUiVisibility = systemUiVisibility
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    open fun exitActivity() {
        finish()
    }

    open fun initViews() {}

    /**
     * A message arriving while finishing or destroyed is dropped; the dialog is built once and
     * reused with the new message, and an exception from show is printed and swallowed.
     */
    fun showProgress(msg: String) {
        if (isFinishing) {
            return
        }

        if (isDestroyed) {
            return
        }

        if (progressDialog == null) {
            progressDialog = ProgressDialog(this, msg)
        }
        progressDialog?.setMessage(msg)
        try {
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun dismissProgress() {
        if (null != progressDialog && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun setTitleText(title: String) {
        // Does nothing before onStart has bound titleView, or when no title view was found.
        titleView?.text = title
    }

    fun showProgressMessage(message: String) {
        if (progressView != null) {
            progressMessageView?.text = message
            progressView?.visibility = View.VISIBLE
        }
    }

    fun hideProgressView() {
        if (progressView != null) progressView?.visibility = View.GONE
    }
}
