/*
 * This is the second confirmation step for deleting the account. It shows an H5 page from the
 * configured host above a confirm button and a cancel button. The warning text arrives as the
 * intent extra logoff_warning and becomes the content of the LogoffDialog that confirm opens.
 * initData observes the view model's logoffSuccess and logoffFailure. Success returns home on the
 * "提词器" tab, and failure runs logout in viewModelScope. The WebView's pause, resume and destroy
 * are forwarded from the activity's own lifecycle callbacks.
 */
package com.prilanor.android.mine.ui.activity.logoff

import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialog.CommonDialogFragment
import app.mine.dialog.LogoffDialog
import app.mine.account.logout
import app.mine.listener.SslIgnoringWebViewClient
import common.extensions.throttleFirstClick as setDebouncedClickListener
import app.base.mvvm.MvvmActivity
import d.a.a.a.net.ApiConfig
import app.util.MmkvStore
import app.util.Router
import app.databinding3.ImageLoader
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.viewmodel.ConfirmLogoffAccountViewModel
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 申请注销-二次确认
 */
@Route(path = "/logoff/ConfirmLogoffAccount")
class ConfirmLogoffAccountActivity:MvvmActivity<ConfirmLogoffAccountViewModel>() {
    /**
     * Filled once in initViews2 and read each time confirm is clicked. It stays empty when the
     * extra is absent.
     */
    var logoffWarning = ""//注销提示文字，由router传递过来

    override fun getLayoutId(): Int = R.layout.act_confirm_logoff_account

    override fun getViewModelClass(): Class<ConfirmLogoffAccountViewModel> = ConfirmLogoffAccountViewModel::class.java

    override fun getPageTitle(): String = "确认注销"

    override fun initViews2() {
        // The default covers a missing key, and the elvis covers the activity having no extras at
        // all.
        logoffWarning = intent.extras?.getString("logoff_warning", "") ?: ""
        //web
        findViewById<WebView>(R.id.webView).run {
            settings.run {
                // Appends " sampleshop" to whatever user agent the WebView already reports,
                // keeping the default string intact.
                userAgentString = "$userAgentString sampleshop"
                javaScriptEnabled = true                                          //设置支持js
                useWideViewPort = true                                            //将图片调整到适合webview的大小
                cacheMode = WebSettings.LOAD_DEFAULT                              //默认缓存模式
                loadWithOverviewMode = true                                       //缩放到屏幕大小
                javaScriptCanOpenWindowsAutomatically = true                      // 支持通过JS打开新窗口
                allowFileAccess = true                                            // 设置可以访问文件
                setSupportZoom(false)                                             // 不支持缩放
                builtInZoomControls = false                                       // 设置内置的缩放控件。若为false，则该WebView不可缩放
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true  //设置开启本地DOM存储(解决加载某些网页出现白板现象)
                databaseEnabled = true //设置开启数据库缓存(解决加载某些网页出现白板现象)
                setGeolocationEnabled(true)                                            //启用地理定位
                //允许加载https包含http图片
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                setRenderPriority(WebSettings.RenderPriority.HIGH)
            }
            requestFocus(View.FOCUS_DOWN)                               //WebView(无输入法)获取焦点
            removeJavascriptInterface("searchBoxJavaBridge_")           //移除js接口
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            isScrollbarFadingEnabled = false
            isVerticalScrollBarEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            webViewClient = SslIgnoringWebViewClient()
            // H5地址为空时从本地缓存读取
            if (ApiConfig.h5Host.isNullOrEmpty()) {
                // Runs only when h5Host is null or empty. It writes the stored baseH5Url, or the
                // built-in default, back into ApiConfig.h5Host so later reads see it. The path
                // below is appended directly, so the host must end with a slash, as the default
                // does.
                ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.demo.example/")
            }
            // 加载 URL
            loadUrl("${ApiConfig.h5Host}demoapp/logout")

        }

        //按钮
        findViewById<ShapeTextView>(R.id.tvConfirm).setDebouncedClickListener {
            // The dialog appears only if ImageLoader.isNull reports false and the activity is an
            // AppCompatActivity. Otherwise the click only logs an error.
            val activity: FragmentActivity = this
            // Title, content and button texts are set before show. The content is the warning text
            // read from the intent.
            val dialog = LogoffDialog(this)
            dialog.title = "注销账号"
            dialog.content = logoffWarning
            dialog.cancelText = "取消"
            dialog.okText = "确认注销"
            if (ImageLoader.isNull(activity)) {
                Log.e("CommonDialogFragment", "activity为空")
            } else {
                Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                if (activity is AppCompatActivity) {
                    // The fragment tag is CommonDialogFragment's simple name, not LogoffDialog's.
                    dialog.show(activity.supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                } else {
                    Log.e("CommonDialogFragment", "activity格式不正确")
                }
            }
        }
        findViewById<ShapeTextView>(R.id.tvCancel).setDebouncedClickListener {    //取消
            // Sends the home page the "我的" tab through home_tab_checked_change, then finishes so
            // this page leaves the back stack.
            Router.navigate("/home/index", bundleOf(Pair("home_tab_checked_change", "我的")))
            finish()
        }
    }

    override fun initData() {
        viewModel.logoffSuccess.observe(this) {
            // Same route and key as cancel, but it selects the "提词器" tab instead.
            Router.navigate("/home/index", bundleOf(Pair("home_tab_checked_change", "提词器")))
            finish()
        }
        viewModel.logoffFailure.observe(this) {
            // A failed account deletion logs the user out. The call runs in viewModelScope, so it
            // is cancelled if the view model is cleared.
            viewModel.run {
                viewModelScope.launch {
                    logout()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's processing while the activity is not in the foreground.
        findViewById<WebView>(R.id.webView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.webView).onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView after super.onDestroy, so the page's resources are released when
        // the activity goes away.
        findViewById<WebView>(R.id.webView).destroy()
    }

    override fun createActionBar(): QDActionBar? {
        return findViewById<QDActionBar>(R.id.qdActionBar)
    }
}
