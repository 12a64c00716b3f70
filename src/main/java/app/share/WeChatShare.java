/*
 * Owns the one shared WeChat API handle and the share flow. getApi creates the handle on first
 * use, registers the app id, and adds a receiver that re-registers it on refresh broadcasts. share
 * checks that WeChat is installed, builds a mini program message from a ShareBean, then either
 * sends it at once with the bean's bitmap or downloads imageUrl and lets WeChatThumbCallback send
 * it once the file arrives.
 */
package app.share;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.binding.common.CommonApplication;
import app.util.ToastUtil;
import app.core.download.DownloadUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public final class WeChatShare {

    /**
     * Null until the first getApi call; volatile, so a handle written on one thread is visible to
     * the others.
     */
    public static volatile IWXAPI api;

    public static final IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(CommonApplication.instance, "YOUR_WECHAT_APP_ID", true);
            // api is already set at this point, so this nested getApi call returns at once.
            getApi().registerApp("YOUR_WECHAT_APP_ID");
            // The first creation also adds a WeChatRegisterReceiver for the refresh action.
            CommonApplication.instance.registerReceiver(new WeChatRegisterReceiver(), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }

        IWXAPI api = WeChatShare.api;
        return api;
    }

    public static final void share(ShareBean mWeiXinShareBean) {
        if (isWeChatInstalled(CommonApplication.instance)) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com";
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
            miniProgramObj.path = mWeiXinShareBean.path;
            WXMediaMessage message = new WXMediaMessage(miniProgramObj);
            message.title = mWeiXinShareBean.title;
            message.description = mWeiXinShareBean.description;

            // imageUrl must not be null, since length() is called on it; an empty string takes the
            // branch that sends immediately.
            if (mWeiXinShareBean.imageUrl.length() > 0) {
                DownloadUtils.companion.a(mWeiXinShareBean.imageUrl, 1, new WeChatThumbCallback(message));
            } else {
                message.setThumbImage(mWeiXinShareBean.thumbBitmap);
                // The bean's bitmap is recycled after being attached, so the caller cannot reuse
                // it once share returns.
                if (mWeiXinShareBean.thumbBitmap != null) {
                    mWeiXinShareBean.thumbBitmap.recycle();
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "";
                req.message = message;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                getApi().sendReq(req);
            }

        } else {
            ToastUtil.instance.showToast("您没有安装微信");
        }
    }

    public static final boolean isWeChatInstalled(Context context) {
        // Calling getApi here may create the handle. The package scan below runs only when the SDK
        // reports false.
        if (getApi().isWXAppInstalled()) {
            return true;
        } else {
            PackageManager pm = context.getPackageManager();
            // Flags 0 ask for basic package info, which is enough to compare package names.
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

            for (int index = 0; index < packageInfos.size(); ++index) {
                String pkgName = packageInfos.get(index).packageName;
                if ("com.tencent.mm".equals(pkgName)) {
                    return true;
                }
            }

            return false;
        }
    }
}
