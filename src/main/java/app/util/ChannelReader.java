/*
 * Reads the distribution channel of the installed package. It locates the application's file
 * through CommonApplication.instance, hands it to the channel library's getRaw, and turns the JSON
 * text into a ChannelInfo whose "channel" entry is returned. CommonApplication.instance must be
 * set first, since a null there throws.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.common.CommonApplication;
import com.meituan.android.walle.ChannelInfo;

public final class ChannelReader {

    /**
     * Passes the file at sourceDir to getRaw and parses the result as a JSON object. Returns its
     * "channel" value, or "demoapp" when any step yields nothing.
     */
    public static final String getChannel() {
        Application application = CommonApplication.instance;
        Context context = application.getApplicationContext();
        String appFilePath;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            appFilePath =  (applicationInfo != null ? applicationInfo.sourceDir : null);
        } catch (Throwable throwable) {
            appFilePath =  null;
        }

        ChannelInfo channelInfo;
        String channel;
        if (TextUtils.isEmpty((CharSequence)appFilePath)) {
            channelInfo = null;
        } else {
            //   为了获取文件
            File appFile = new File(appFilePath);
            HashMap<String, String> appFileMap;
            try{
                String appChannel = com.meituan.android.walle.ChannelReader.getRaw(appFile);
                if (appChannel != null) {
                    JSONObject jsonMap = new JSONObject(appChannel);
                    Iterator jsonKeys = jsonMap.keys();
                    appFileMap = new HashMap<>();
                    while (jsonKeys.hasNext()) {
                        channel = jsonKeys.next().toString();
                        // getString turns each value into text; a malformed payload throws
                        // JSONException, which is logged and treated as no channel.
                        appFileMap.put(channel, jsonMap.getString(channel));
                    }
                } else {
                    appFileMap =null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                appFileMap  = null;
            }

            if (appFileMap != null) {
                String v = appFileMap.get("channel");
                // The remaining entries become the ChannelInfo extras. For raw text
                // {"channel":"a","k":"b"} the channel is "a" with extras {k=b}; for {"k":"b"} it
                // is null and the method returns "demoapp".
                appFileMap.remove("channel");
                channelInfo = new ChannelInfo(v, appFileMap);
            } else {
                channelInfo = null;
            }
        }

        return (channelInfo != null ? channelInfo.getChannel() : null) == null ? "demoapp" : (channelInfo != null ? channelInfo.getChannel() : null);
    }
}
