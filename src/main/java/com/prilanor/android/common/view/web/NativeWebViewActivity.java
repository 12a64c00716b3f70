/*
 * Plain platform WebView page. onCreate configures the view's settings, installs a client that
 * cancels loads on SSL errors, then loads the "url" extra. The webView field is read by both the
 * action bar's back arrow and the system back key, so both walk the page history first and close
 * the activity only when there is nothing to go back to. The action bar's close icon is hidden.
 */
package com.prilanor.android.common.view.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.R;
import com.prilanor.android.uikit.common.QDActionBar;

import androidx.appcompat.app.AppCompatActivity;
import app.ext.FileUtil;

import kotlin.jvm.functions.Function1;

/**
 * 原生的WebViewActivity
 */
@Route(path = "/web/nativeWebActivity")
public final class NativeWebViewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_web_view);

        WebView web_view = findViewById(R.id.web_view);
        // The view is stored in the field before configuration because onBackPressed and the
        // back-arrow handler read the field, not this local.
        webView = web_view;

        WebView webView = this.webView;
        WebSettings webSettings = webView.getSettings();
        // Appending rather than replacing keeps the stock user agent string intact at the front.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " xiaoshijie");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webView.getSettings().setMixedContentMode(0);//android 5.0以上默认不支持Mixed Content
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes any objects the system may have registered under these names, so page scripts
        // cannot reach them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        //滚动条不自动隐藏
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        //ssl
        webView.setWebViewClient(new SslAcceptingWebViewClient());

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing "url" key loads an empty string; with no extras at all, nothing is loaded.
            webView.loadUrl(bundle.getString("url",""));
        }

        QDActionBar qdActionBar = findViewById(R.id.qdActionBar);
        qdActionBar.getIvClose().setVisibility(View.GONE);
        // Kotlin helper takes a Function1, so the handler returns Unit.INSTANCE to satisfy its
        // return type.
        FileUtil.setOnClick(qdActionBar.getIvBack(), new Function1<View, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(View view) {
                if (NativeWebViewActivity.this.webView != null && NativeWebViewActivity.this.webView.canGoBack()) {
                    NativeWebViewActivity.this.webView.goBack();
                } else {
                    finish();
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
