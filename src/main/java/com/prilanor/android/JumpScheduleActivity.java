/*
 * Handles external links. With no URI data it simply finishes. A URI containing "/mini/page" is
 * parsed for its "page" and "userName" parameters and opens a WeChat mini program. If WeChat is
 * not installed, it shows a toast and opens the H5 suggestion page instead. Any other URI is
 * passed to Router.navigateUrl. The activity always finishes itself afterwards.
 */
package com.prilanor.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.common.CommonApplication;
import d.a.a.a.net.ApiConfig;
import app.util.DebugConfig;
import app.util.MmkvStore;
import app.util.Router;
import app.util.ToastUtil;
import app.util.UrlParamParser;
import app.share.WeChatShare;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import android.util.Log;

import java.util.Map;

/**
 * 此页面用于支持外部跳转链接
 */
public final class JumpScheduleActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data == null) {
            finish();
            return;
        }
        String message = "path = " + data;
        if (DebugConfig.enabled) {
            Log.d("ILog", message);
        }
        String uri = data.toString();
        // The match is a substring test on the whole URI string, so "/mini/page" anywhere in it
        // selects this path.
        if (uri.contains("/mini/page")) {
            String uri2 = data.toString();
            Map<String, String> parseParams = UrlParamParser.parseParams(uri2);
            String str2 = parseParams.get("page");
            String str3 = parseParams.get("userName");
            // Without a non-empty page parameter, nothing is launched and the activity only
            // finishes.
            if (str2 != null && str2.length() > 0) {
                CommonApplication instance = CommonApplication.instance;
                // Checked once and reused by both branches below.
                boolean isWeChatInstalled = WeChatShare.isWeChatInstalled(instance);
                if (!isWeChatInstalled) {
                    ToastUtil.instance.showToast("您没有安装微信");
                } else {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // A missing or empty userName falls back to the fixed name.
                    if (str3 == null || str3.length() == 0) {
                        str3 = "YOUR_MINI_PROGRAM_USER_NAME";
                    }
                    req.userName = str3;
                    req.path = str2;
                    req.miniprogramType = 0;
                    WeChatShare.getApi().sendReq(req);
                }
                if (!isWeChatInstalled) {
                    StringBuilder sb4 = new StringBuilder();
                    CharSequence charSequence = ApiConfig.baseH5Url;
                    if (charSequence == null || charSequence.length() == 0) {
                        ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
                    }
                    sb4.append(ApiConfig.baseH5Url);
                    sb4.append("app/suggestion");
                    Router.navigateUrl(this, sb4.toString());
                }
            }
            finish();
            return;
        }
        Router.navigateUrl(this, uri);
        finish();
    }
}
