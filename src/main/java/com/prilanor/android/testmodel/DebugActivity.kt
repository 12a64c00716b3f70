/*
 * A debug screen routed at /testonly/debugActivity that shows the current API host and the app
 * version, and switches the app between server environments. Every environment button gets a
 * ClickListener whose index picks one branch in onClick. Branches 0, 1 and 3 set ApiConfig.baseUrl
 * and h5Host, persist them in MmkvStore under baseUrl and baseH5Url, and clear the login. They
 * then post bus events and call delayedRestart. Branch 2 switches to production without touching
 * the login, and branch 4 opens a typed URL. onCreate reads the persisted baseUrl back when
 * ApiConfig.baseUrl is empty.
 */
package com.prilanor.android.testmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.binding.ViewIds
import d.a.a.a.net.ApiConfig
import d.a.a.a.net.NetworkManager
import app.support.BaseActivity
import com.prilanor.android.ibase.user.UserSession
import app.util.MmkvStore
import app.util.Router
import app.util.ToastUtil
import app.databinding3.ImageLoader
import app.home.api.VideoExtractApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorlavel.android.R
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import common.extensions.delay
import common.extensions.throttleFirstClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
@Route(path = "/testonly/debugActivity")
class DebugActivity : BaseActivity() {


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_debug)
        findViewById<TextView>(ViewIds.tvNowUrl)!!.run {
            // When no host is set in this process, the persisted value is used, with the
            // production host as the default. It is written into ApiConfig so later reads see it
            // too.
            if (ApiConfig.baseUrl.isNullOrEmpty())
                ApiConfig.baseUrl = MmkvStore.getString("baseUrl", "https://api.app.example/")
            text = "当前域名:${ApiConfig.baseUrl}"
        }

        findViewById<TextView>(ViewIds.tvVersionName)!!.run {
            // The label reads "v:<versionName>,c:<versionCode>", for example "v:1.2.0,c:120", and
            // shows c:0 when the package lookup throws.
            text = ("v:" + ImageLoader.getAppVersionName(this@DebugActivity)
                    + ",c:" + try {
                packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: Exception) {
                0
            }
                    )
        }

        // The index picks the branch in ClickListener.onClick: 0 dev, 1 test, 2 release, 3 custom
        // host and 4 web jump.
        findViewById<Button>(ViewIds.btnDev)!!.setOnClickListener(ClickListener(0, this))
        findViewById<Button>(ViewIds.btnTest)!!.setOnClickListener(ClickListener(1, this))
        findViewById<Button>(ViewIds.btnRelease)!!.setOnClickListener(ClickListener(2, this))
        findViewById<Button>(ViewIds.btnCustom)!!.setOnClickListener(ClickListener(3, this))
        findViewById<Button>(ViewIds.btnWebJump)!!.setOnClickListener(ClickListener(4, this))

        findViewById<Button>(ViewIds.xiaoyuer)!!.setOnClickListener {
            val uri = Uri.parse("appscheme://app/launch")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // FLAG_ACTIVITY_NEW_TASK starts whatever handles the appscheme deep link in a task of
            // its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        findViewById<Button>(ViewIds.xiaoyuer2)!!.setOnClickListener {
            // Sends the extract-status request for a fixed id on the IO dispatcher, so the network
            // call stays off the main thread, and discards the response.
            MainScope().launch(Dispatchers.IO) {
                NetworkManager.getInstance().createService(VideoExtractApi::class.java)
                    .fetchExtractStatus("3882874")
                    .execute()
            }

        }
        val button = findViewById<Button>(ViewIds.yixuan01)!!
        button.throttleFirstClick {
        }
    }

    /**
     * Holds the activity so each branch can read its views and pass it to delayedRestart.
     */
    private class ClickListener(private val index: Int, private val activity: DebugActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    ApiConfig.baseUrl = "https://devapi.app.example/"
                    // h5Host receives the same H5 host that is stored under baseH5Url.
                    ApiConfig.h5Host = "https://h5dev.app.example/"
                    MmkvStore.putString("baseUrl", "https://devapi.app.example/")
                    MmkvStore.putString("baseH5Url", "https://h5dev.app.example/")
                    // Both the in-memory session and the persisted login keys are emptied, so
                    // neither holds the previous host's credentials. The two events then tell
                    // observers to hide the tab dot and to log out.
                    UserSession.userId = ""
                    UserSession.token = ""
                    MmkvStore.putString("login_userId", "")
                    MmkvStore.putString("login_token", "")
                    LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                        .post(false)
                    LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java)
                        .post(true)
                    delayedRestart(activity)
                }
                1 -> {
                    ApiConfig.baseUrl = "https://testapi.app.example/"
                    ApiConfig.h5Host = "https://h5test.app.example/"
                    MmkvStore.putString("baseUrl", "https://testapi.app.example/")
                    MmkvStore.putString("baseH5Url", "https://h5test.app.example/")

                    UserSession.userId = ""
                    UserSession.token = ""
                    MmkvStore.putString("login_userId", "")
                    MmkvStore.putString("login_token", "")
                    LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                        .post(false)
                    LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java)
                        .post(true)
                    delayedRestart(activity)
                }
                2 -> {
                    // Unlike branches 0, 1 and 3, the release branch keeps the current login and
                    // posts no events.
                    ApiConfig.baseUrl = "https://api.app.example/"
                    ApiConfig.h5Host = "https://h5.app.example/"
                    MmkvStore.putString("baseUrl", "https://api.app.example/")
                    MmkvStore.putString("baseH5Url", "https://h5.app.example/")
                    delayedRestart(activity)
                }
                3 -> {
                    // The text is trimmed first, so null or blank input gives the "请设置域名" toast
                    // and leaves the settings unchanged.
                    val editText =
                        activity.findViewById<EditText>(ViewIds.editTest)!!.text?.toString()?.trim()
                    if (editText.isNullOrEmpty()) {
                        ToastUtil.instance.showToast("请设置域名")
                        return
                    }
                    if (!editText.startsWith("http")) {
                        ToastUtil.instance.showToast("请设置正确域名,http/https")
                        return
                    }
                    // With the switch on, the production H5 host is used. Otherwise the dev H5
                    // host is stored as the H5 URL.
                    var h5url = "https://h5dev.app.example/"
                    val switch = activity.findViewById<Switch>(ViewIds.webSwitch)!!
                    if (switch.isChecked) {
                        h5url = "https://h5.app.example/"
                    }
                    // The host is stored exactly as typed, with no trailing slash added.
                    ApiConfig.baseUrl = editText
                    ApiConfig.h5Host = h5url
                    MmkvStore.putString("baseUrl", editText)
                    MmkvStore.putString("baseH5Url", h5url)
                    UserSession.userId = ""
                    UserSession.token = ""
                    MmkvStore.putString("login_userId", "")
                    MmkvStore.putString("login_token", "")
                    LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                        .post(false)
                    LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java)
                        .post(true)
                    delayedRestart(activity)
                }
                4 -> {
                    val editText =
                        activity.findViewById<EditText>(ViewIds.etWeb)!!
                    // Whatever trimmed text is in the field is passed to Router.navigateUrl,
                    // including an empty string.
                    Router.navigateUrl(activity, editText.text.toString().trim())
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * After activity.delay(50L), this looks up an intent for builder/FlutterPageActivity and
         * does nothing if the router returns null. Otherwise it sets ACTION_VIEW, a fixed data URI
         * and the Route and Activity extras, both set to /splash/SplashActivity. The intent is
         * then handed to Router.instance.getStartActivityIntent.
         */
        private fun delayedRestart(activity: DebugActivity) {
            activity.delay(50L) {
                val intent: Intent? = Router.instance.getActivityIntent("builder/FlutterPageActivity")
                if (intent != null) {
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse("https://h5.app.example/partnerToH5")
                    intent.putExtra("Route", "/splash/SplashActivity")
                    intent.putExtra("Activity", "/splash/SplashActivity")
                    Router.instance.getStartActivityIntent(intent)
                }
            }
        }
    }
}
