/*
 * Keeps one shared map of request header values, fills it from device, app, session and stored
 * data, and uses it both as query parameters and to build MD5 signatures. signParams refills the
 * map, merges it into the caller's sorted map, then hashes twice, the second time with the app
 * name, the type and the secret. signBody runs only that second stage over a body string and reads
 * the map as it was last filled. All public methods are synchronized on the object, so the shared
 * map is never filled and read at the same time. addHeaders and signBody do not refill the map, so
 * fillHeaders or signParams must run first.
 */
package app.net.interceptor

import android.content.Context
import android.os.Build
import app.binding.common.CommonApplication
import com.prilanor.android.ibase.user.UserSession
import app.databinding3.DeviceInfoUtil
import app.databinding3.Md5Util
import app.util.ChannelReader
import app.util.MmkvStore
import app.util.ScreenHelper
import okhttp3.HttpUrl
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

/**
 *  HTTP header信息添加及签名类
 */

object HeaderSigner {
    /**
     * Values are nullable because the session token can be null; the HashMap order does not affect
     * signParams, since the values end up in the sorted TreeMap.
     */
    @JvmField val headers = HashMap<String, String?>()
    private var appSecret = "YOUR_APP_SECRET"

    /**
     * Pairs are added as already-encoded parameters, so OkHttp keeps existing percent escapes; a
     * null value gives a key with no value.
     */
    @Synchronized @JvmStatic fun addHeaders(builder: HttpUrl.Builder) {
        for ((key, value) in headers) {
            builder.addEncodedQueryParameter(key, value)
        }
    }

    @Synchronized @JvmStatic fun fillHeaders() {
        // Without the stored consent flag, the model and OS version are sent empty.
        val isAgreePri = MmkvStore.getBoolean("is_agree_pri", false)
        headers["x-atype"] = "Android"
        headers["x-did"] = ""
        headers["x-imei"] = ""
        headers["x-app"] = "qc"
        headers["x-model"] = if (isAgreePri) Build.MODEL.trim() else ""
        // The value is in seconds, so 12345678 ms becomes "12345".
        headers["x-st"] = (System.currentTimeMillis() / 1000).toString()
        headers["x-versionName"] = DeviceInfoUtil.getAppVersionName(CommonApplication.instance)
        headers["x-osver"] = if (isAgreePri) Build.VERSION.RELEASE else ""
        val context: Context = CommonApplication.instance
        var versionCode = 0
        try {
            // If the lookup throws, x-av is sent as "0".
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
        }
        headers["x-av"] = versionCode.toString()
        // The token is read from storage only when the session holds none.
        if (UserSession.token.isNullOrEmpty()) {
            UserSession.token = MmkvStore.getString("login_token", "")
        }
        headers["x-sign"] = UserSession.token
        headers["x-manufacture"] = ""
        if (UserSession.token.isNullOrEmpty()) {
            UserSession.token = MmkvStore.getString("login_token", "")
        }
        headers["x-token"] = UserSession.token
        headers["x-platform"] = "android"
        headers["x-channel"] = ChannelReader.getChannel()
        headers["x-topMargin"] = ScreenHelper.pxToDp(ScreenHelper.getStatusBarHeight()).toString()
    }

    /**
     * 给你家的整体列表加上请求头并完成整体的签名
     *
     *
     * 1. 将所有的头加到参数列表前面
     * 2. 将参数列表按key排序
     * 3. 枚举所有的值，把值拼起来，得到A字符
     * 4. 将拼起来的A转为小写
     * 5. A转为MD5串
     * 6. 得到的MD5字符转为小写得到B
     * 7. 将X-App,X-ATYPE,SECRET,B拼起来得到C字符
     * 8. C得到MD5字符串
     * 9. MD5字符串转为小写就是签名串
     */

    @Synchronized @JvmStatic fun signParams(mapP: TreeMap<String, String>): String {
        // The map is refilled so that the timestamp and token are current for each signature.
        fillHeaders()
        // Header values overwrite any caller parameter with the same key; the cast lets null
        // values into a map typed for String.
        for ((key, value) in headers) {
            (mapP as MutableMap<String, String?>)[key] = value
        }
        var result = ""
        // Only the values are joined, in ascending key order and with no separator, so {a:"X",
        // b:"y"} gives "Xy" and then "xy".
        for ((_, value) in mapP) {
            result += value
        }
        result = result.lowercase(Locale.getDefault())
        result = Md5Util.getStringMD5(result)
        result = result.lowercase(Locale.getDefault())
        // A null x-app or x-atype is concatenated as the text "null".
        result = Md5Util.getStringMD5(headers["x-app"] + headers["x-atype"] + appSecret + result)
        result = result.lowercase(Locale.getDefault())
        return result
    }

    /**
     * The body gets the same second stage as signParams, using the header values from the last
     * fill.
     */
    @Synchronized @JvmStatic fun signBody(requestBuffer: String?): String {
        var signandKey = Md5Util.getStringMD5(requestBuffer?.lowercase(Locale.getDefault()))
        signandKey = signandKey.lowercase(Locale.getDefault())
        val md5s = headers["x-app"] + headers["x-atype"] + appSecret + signandKey
        val signed = Md5Util.getStringMD5(md5s)
        return signed.lowercase(Locale.getDefault())
    }
}
