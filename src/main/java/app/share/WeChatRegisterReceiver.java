/*
 * Re-registers the app id whenever the refresh broadcast that WeChatShare.getApi subscribes it to
 * arrives.
 */
package app.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WeChatRegisterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WeChatShare.getApi().registerApp("YOUR_WECHAT_APP_ID");
    }
}
