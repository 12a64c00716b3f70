/*
 * Handles callbacks from the WeChat SDK. The launching intent and any later intent are both passed
 * to the shared WeChat API, which calls back onReq or onResp on this activity. onResp logs the
 * result code and labels the failure codes. Only a successful SendAuth response whose state is
 * "wx_state_login" posts its authorization code on the login LiveEventBus channel. Every response
 * ends by closing the activity with no transition animation.
 */
package com.lorlavel.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.share.WeChatShare;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * @ClassName: WXEntryActivity
 * @Description:  发起微信操作合作伙伴回调页面
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WeChatShare.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, a newly delivered intent is routed to the same handler, so
        // its callback still arrives.
        WeChatShare.getApi().handleIntent(intent, this);
    }

    /**
     * Requests started by WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("WXTest", "code:" + baseResp.errCode + ",str:" + baseResp.errStr);
        int errCode = baseResp.errCode;
        String str;
        // Per the log labels in the branches below, -4 is auth denied, -2 is user cancel, 0 is
        // success, and any other code is logged as default.
        if (errCode != -4) {
            if (errCode != -2) {
                if (errCode == 0) {
                    Log.i("WXTest", "onResp OK");
                    if (baseResp instanceof SendAuth.Resp) {
                        SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                        String code = authResp.code;
                        // The state must match the value the login request was sent with; other
                        // successful SendAuth responses post nothing.
                        if ("wx_state_login".equals(authResp.state)) {
                            //发送登录消息
                            LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class).post(code);
                        }
                    }
                } else {
                    str = "onResp default errCode " + baseResp.errCode;
                    Log.i("WXTest", str);
                }
            } else {
                str = "onResp ERR_USER_CANCEL ";
                Log.i("WXTest", str);
            }
        } else {
            str = "onResp ERR_AUTH_DENIED";
            Log.i("WXTest", str);
        }
        // Reached on every branch, so the activity never stays open after a response.
        finish();
        overridePendingTransition(0, 0);
    }
}
