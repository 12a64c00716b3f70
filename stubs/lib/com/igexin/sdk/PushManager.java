// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (not served): the receipts the app reports for its messages.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Reports an action on a received message; the vendor's server is not reachable here, so a receipt is accepted when it names its message. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return context != null && taskId != null && messageId != null;
    }
}
