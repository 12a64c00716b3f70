/*
 * ViewModel for the web container: it supplies WebPopup as its request executor and WebDialog as
 * its UI action dispatcher, and clears cookies on teardown.
 */
package com.prilanor.android.common.view.web;

import android.util.Log;

import app.binding.common.CommonApplication;
import com.prilanor.android.ibase.mvvm.BaseViewModel;
import app.web.jsbridge.WebDialog;
import app.web.jsbridge.WebPopup;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.util.DebugConfig;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

/**
 * 页面ViewModel
 */
public final class WebViewViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    @Override
    public RequestExecutor createModel() {
        return new WebPopup();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new WebDialog();
    }

    @Override public void onDestroyX() {
        super.onDestroyX();
        //清除cookie
        try {
            CommonApplication application = CommonApplication.instance;
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(application);
            // Removes every cookie in the WebView SDK's shared store, not just this page's, then
            // syncs so the removal is kept; any failure is swallowed and logged only when
            // debugging is enabled.
            CookieManager.getInstance().removeAllCookie();

            cookieSyncManager.sync();
        } catch (Exception e) {
            if (DebugConfig.enabled) {
                Log.e("ILog", "clear cookie error");

            }
        }
    }

}
