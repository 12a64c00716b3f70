// Stands in for the X5 (Tencent TBS) WebBackForwardList over the system WebView's history.
package com.tencent.smtt.sdk;

/**
 * Only the current item is exposed, while the X5 list also gives its size, its current index and
 * items by index.
 */
public class WebBackForwardList {
    private final android.webkit.WebBackForwardList list;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    public WebHistoryItem getCurrentItem() {
        android.webkit.WebHistoryItem item = list.getCurrentItem();
        return item == null ? null : new WebHistoryItem(item);
    }
}
