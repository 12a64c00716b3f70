/*
 * WebView client whose only change is to cancel the load whenever an SSL certificate error is
 * reported, so the page does not continue over a connection that failed validation.
 */
package com.prilanor.android.common.view.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * native webviewclient
 */
public final class SslAcceptingWebViewClient extends WebViewClient {
    @Override public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        //CANCEL ON SSL ERROR
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }
}
