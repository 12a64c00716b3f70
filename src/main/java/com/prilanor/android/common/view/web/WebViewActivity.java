/*
 * Hosts a single web page inside a DSBridge web view (the Tencent X5 engine) whose address, title
 * and toolbar visibility come from the launching intent. onViewBound reads those extras,
 * configures the view, registers JsApi for page-side calls and loads the start URL. Every later
 * in-page navigation goes through appendSystemParams too, so the same query parameters ride on
 * every page. The title shown comes from the intent's fixed title when given, otherwise from the
 * page or history entry. Two public flags, needsReload and needsGrassTaskCheck, are consumed and
 * cleared in onResume, and sendGrassTaskUpdate pushes a message into the page through the bridge.
 */
package com.prilanor.android.common.view.web;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.R;
import com.prilanor.android.common.bean.JsBean;
import app.ui.binding.WebViewBinding;
import app.binding.common.CommonApplication;
import app.support.BaseActivity;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import app.base.mvvm.BaseMvvmActivity;
import app.net.interceptor.HeaderSigner;
import app.util.DebugConfig;
import app.web.jsbridge.*;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLEncoder;
import java.util.Map;

import wendu.dsbridge.DWebView;

import kotlin.text.StringsKt;

/**
 * webView容器页面
 */
@Route(path = "/web/webviewActivity")
public final class WebViewActivity extends BaseMvvmActivity<WebViewBinding, WebViewViewModel> {

    /**
     * Set from the binding in onViewBound; it stays null if the binding or its view is missing,
     * which is why every use checks it first.
     */
    public DWebView webView;
    public String pageUrl;
    public String pageTitle;
    /**
     * Defaults to true, so parameters are appended unless the intent passes exactly "false".
     */
    public boolean addSystemParams = true;
    /**
     * Not set within this class; onResume reloads once when it is true and then clears it, so each
     * setting causes a single reload.
     */
    public boolean needsReload;
    /**
     * Consumed by onResume, which clears it whether or not the update is actually sent.
     */
    public boolean needsGrassTaskCheck;

    /**
     * 拼接URL参数
     */
    public final String appendSystemParams(String url) {
        // A null URL is handed back unchanged, so callers may pass an unchecked intent or
        // navigation value.
        if (url == null) {
            return url;
        }
        if (addSystemParams) {
            StringBuilder stringBuilder = new StringBuilder(url);
            // The lock on HeaderSigner.class is held both while fillHeaders runs and while headers
            // is iterated, so no other code locking on that class can interleave between filling
            // and reading.
            synchronized (HeaderSigner.class) {
                HeaderSigner.fillHeaders();
                if (!StringsKt.contains((CharSequence) url, (CharSequence) "?", false)) {
                    stringBuilder.append("?");
                } else {
                    if (!url.endsWith("&")) {
                        stringBuilder.append("&");
                    }
                }
                for (Map.Entry<String, String> en : HeaderSigner.headers.entrySet()) {
                    stringBuilder.append(en.getKey());
                    stringBuilder.append("=");
                    // An empty value is written as "key=" without being encoded; any other value
                    // is URL-encoded.
                    boolean val = ((CharSequence) en.getValue()).length() == 0;
                    stringBuilder.append(!val ? URLEncoder.encode(en.getValue()) : "");
                    stringBuilder.append("&");
                }
            }
            url = stringBuilder.toString();

            return url;
        }
        return url;
    }

    /**
     * onBind 方法回调，绑定完成
     */
    @Override public void onViewBound() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // When extras exist but lack "url", pageUrl becomes "" rather than null, so the load
            // below is still attempted; with no extras at all it stays null and nothing loads.
            pageUrl = bundle.getString("url", "");

            addSystemParams = !"false".equals(bundle.getString("isAddSystemParams", "true"));

            String string = bundle.getString("isShowToolBar", "0");

            // Only the exact string "1" shows the top bar; a missing extra or any other value
            // hides it.
            if (!"1".equals(string)) {
                WebViewBinding webViewBinding = binding;
                if (webViewBinding != null) {
                    LinearLayout linearLayout = webViewBinding.topBar;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                WebViewBinding webViewBinding = binding;
                if (webViewBinding != null) {
                    LinearLayout linearLayout = webViewBinding.topBar;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A non-empty title here takes precedence over any page title in onPageFinished and
            // updateTitleFromHistory.
            pageTitle = bundle.getString("webviewTitle", "");
        }

        WebViewBinding webViewBinding = binding;
        DWebView dWebView = null;
        if (webViewBinding != null) {
            dWebView = webViewBinding.webView;
        }
        webView = dWebView;
        if (webView != null) {
            WebSettings settings = webView.getSettings();

            if (settings != null) {
                // The existing agent string is kept and " prilanor4android" is added, so pages can
                // recognise this container.
                settings.setUserAgentString(settings.getUserAgentString() + " " + "prilanor4android");

                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setLoadWithOverviewMode(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccess(true);

                //支持缩放，默认为true。是下面那个的前提。
                settings.setSupportZoom(false);
                // Zoom controls are off along with zoom support, so pinch or on-screen zooming is
                // not offered.
                settings.setBuiltInZoomControls(false);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setDomStorageEnabled(true);
                settings.setDatabaseEnabled(true);
                settings.setGeolocationEnabled(true);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setMixedContentMode(0);//android 5.0以上默认不支持Mixed Content
            }

        }

        if (webView != null) {
            //设置焦点
            webView.requestFocus(View.FOCUS_DOWN);

            //去掉搜索框的popup
            webView.removeJavascriptInterface("searchBoxJavaBridge_");

            //去掉accessibility插件
            webView.removeJavascriptInterface("accessibility");

            //去掉内置的TTS插件
            webView.removeJavascriptInterface("accessibilityTraversal");

            //滚动条不自动隐藏
            webView.setScrollbarFadingEnabled(false);
            webView.setVerticalScrollBarEnabled(true);

            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        }

        if (webView != null) {
            // Both clients are fields created with the activity, so they already exist at this
            // point.
            webView.setWebViewClient(pageClient);
            webView.setWebChromeClient(chromeClient);

            JsApi activityJsApi = new JsApi(this);
            // Registered under the empty namespace, so page scripts call JsApi methods without a
            // prefix; onDestroy removes the same namespace.
            webView.addJavascriptObject(activityJsApi, "");

        }
        if (pageUrl != null) {
            String pageAppendUrl = appendSystemParams(pageUrl);
            // The decorated URL is logged only when debug output is on.
            if (DebugConfig.enabled) {
                android.util.Log.d("inUrl", pageAppendUrl);
            }

            DWebView dWebView1 = webView;
            if (dWebView1 != null) {
                // The URL is decorated again here, so the loaded address carries the parameters
                // produced by this second call.
                dWebView1.loadUrl(appendSystemParams(pageUrl));
            }
        }
        if (webView != null) {
            /**
             * 长按图片保存
             */
            webView.setOnLongClickListener(new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View v) {
                    WebViewActivity activity = WebViewActivity.this;
                    // Reads the activity's field rather than the clicked view, so it acts on the
                    // hosted web view.
                    WebView webView = activity.webView;
                    if (webView != null) {
                        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                        // Hit-test types are compared against this local constant, which the code
                        // marks as the image type.
                        int TYPE_IMAGE = 5;// 图片类型
                        if (hitTestResult != null &&
                                hitTestResult.getType() == TYPE_IMAGE) {
                            // 获取图片Url
                            if(hitTestResult.getExtra() != null){
                                String str = hitTestResult.getExtra();//获取图片
                                if (!TextUtils.isEmpty(str)) {
                                    //（注："http"开头，写程序要灵透，网络地址不一定是http开头的）
                                    if (StringsKt.startsWith(str, "http", false)) {
                                        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                                        String[] strings = {"保存图片"};
                                        // The single "保存图片" item hands the image address to
                                        // SaveImageListener.
                                        builder.setItems(strings, new SaveImageListener(str)).create().show();
                                    }
                                }
                            }
                        }
                    }
                    // Returning false leaves the long press unconsumed, so the view's default
                    // handling still runs after the dialog is shown.
                    return false;
                }
            });
        }

        //刷新grass任务
        LiveEventBus.get("refresh_grass_task", boolean.class).observe(this, new ActivityObserver<>(this));

        // Subscribed with the shared NoOpObserver.instance under the same lifecycle owner.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, NoOpObserver.instance);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed first and its bridge object removed afterwards.
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        DWebView dWebView = this.webView;
        if (dWebView != null) {
            dWebView.removeJavascriptObject("");
        }
    }

    /**
     * 绑定的viewmodel
     */
    @Override public Class<WebViewViewModel> getViewModelClass() {
        return WebViewViewModel.class;
    }

    /**
     * 绑定的颇局文件
     */
    @Override public int getLayoutId() {
        return R.layout.webview_activity_layout;
    }

    public boolean isImmersive() {
        return true;
    }

    @Override public void onResume() {
        super.onResume();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }

        if (needsReload) {
            DWebView dWebView = this.webView;
            if (dWebView != null) {
                dWebView.reload();
            }
            needsReload = false;
        }

        if (needsGrassTaskCheck) {
            CommonApplication application = CommonApplication.instance;
            // The check uses the application context from CommonApplication.instance, not the
            // activity.
            androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(application);

            // The update is sent only when notifications are enabled for the app; either way the
            // flag is cleared below.
            if (notificationManager.areNotificationsEnabled()) {
                sendGrassTaskUpdate();
            }
            needsGrassTaskCheck = false;
        }
    }

    /**
     * WebViewClient
     */
    public final WebViewClient pageClient = new WebViewClient() {

        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            final String pageTitle = WebViewActivity.this.pageTitle;
            if (pageTitle == null || pageTitle.length() == 0) {
                if (!TextUtils.isEmpty(view.getTitle())) {
                    String title = view.getTitle();
                    if (!StringsKt.startsWith(title, "http", false)) {
                        String title2 = view.getTitle();
                        if (!StringsKt.contains((CharSequence) title2, (CharSequence) ".com", false)) {
                            BaseActivity baseActivity = WebViewActivity.this;
                            String viewTitle = view.getTitle();
                            baseActivity.setTitleText(viewTitle);
                            return;
                        }
                    }
                }
                WebViewActivity.this.setTitleText("");
                return;
            }
            WebViewActivity activity = WebViewActivity.this;
            String currentTitle = WebViewActivity.this.pageTitle;
            activity.setTitleText(currentTitle);
        }

        @Override public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        /**
         * ssl
         */
        @Override public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //CANCEL ON SSL ERROR
            if (sslErrorHandler != null) {
                // Cancelling the handler stops the load, so pages with certificate errors are not
                // shown.
                sslErrorHandler.cancel();
            }
        }

        /**
         * 处理 URL 跳转
         */
        @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // Every navigation the view offers is re-decorated and loaded in this same view;
            // returning true stops the engine from loading the undecorated address itself.
            url = appendSystemParams(url);
            webView.loadUrl(url);
            return true;
        }
    };

    /**
     * chromeClient
     */
    public final WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Title changes are routed through the history lookup, so the fixed-title rule there
            // also applies here.
            refreshTitle(WebViewActivity.this);
        }
    };

    public static final void refreshTitle(WebViewActivity activity) {
        activity.updateTitleFromHistory();
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first; the activity only closes once the view has no page
        // to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            // Refreshes the title right after stepping back in history.
            updateTitleFromHistory();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar arrow is routed through onBackPressed so it follows web history too; the
        // listener is set again on every start.
        findViewById(R.id.action_bar_arrows).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.onBackPressed();
            }
        });
    }

    public final void updateTitleFromHistory() {
        try {
            WebView webView = this.webView;
            WebBackForwardList forwardList;
            // copyBackForwardList is a snapshot; its current item is the page now displayed.
            if (webView != null && (forwardList = webView.copyBackForwardList()) != null) {
                WebHistoryItem item = forwardList.getCurrentItem();
                final String pageTitle = WebViewActivity.this.pageTitle;

                // A fixed title from the intent is never overwritten here.
                if (pageTitle == null || pageTitle.length() == 0) {
                    String title = item.getTitle();
                    this.setTitleText(title);
                }

            }
        } catch (Exception e) {
            // Any failure, such as a null history item, leaves the title blank instead of
            // propagating.
            this.setTitleText("");
        }

    }

    /**
     * Static forwarder that lets code holding only an activity reference trigger the update.
     */
    public static final void notifyGrassTask(WebViewActivity activity) {
        activity.sendGrassTaskUpdate();
    }

    @Override public void onPause() {
        super.onPause();

        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
    }

    public final void sendGrassTaskUpdate() {
        DWebView webView = this.webView;
        if (webView != null) {
            // Calls the page handler "qingdouAppToH5" with one argument, the Gson JSON of a JsBean
            // built with "update_grass_task" and null, and passes no result callback.
            webView.callHandler("qingdouAppToH5", new String[]{(new Gson()).toJson(new JsBean("update_grass_task", null))}, null);
        }

    }

}
