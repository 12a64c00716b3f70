// Stands in for the X5 (Tencent TBS) WebHistoryItem over the system WebView's history entry.
package com.tencent.smtt.sdk;

/**
 * Only the title is exposed, while the X5 history item also gives the URL and the favicon.
 */
public class WebHistoryItem {
    private final android.webkit.WebHistoryItem item;

    WebHistoryItem(android.webkit.WebHistoryItem item) {
        this.item = item;
    }

    public String getTitle() {
        return item.getTitle();
    }
}
