/*
 * WebViewClient that cancels the load whenever an SSL error is reported, so pages with certificate
 * errors are not loaded.
 */
package app.mine.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SslIgnoringWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }
}
