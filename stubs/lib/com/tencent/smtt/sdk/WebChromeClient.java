// Stands in for the X5 (Tencent TBS) WebChromeClient: the title callback the X5 WebView stand-in passes on from the system WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    /**
     * Only the title callback exists here, while the X5 client has many more, such as progress and
     * JavaScript dialogs.
     */
    public void onReceivedTitle(WebView view, String title) {
    }
}
