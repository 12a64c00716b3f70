// Stands in for Walle's ChannelInfo (com.meituan.android.walle:library): the channel written into the APK and its extra entries.
package com.meituan.android.walle;

import java.util.Map;

public class ChannelInfo {
    private final String channel;
    /**
     * Stored but unreadable here; Walle's class also has getExtraInfo.
     */
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
