// Stands in for DSBridge's DWebView (com.github.wendux:DSBridge-Android, X5 flavour): the X5 WebView the bridge runs in.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    /** The objects whose methods the page may call, by namespace. */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Objects are only stored here, and nothing dispatches page calls to them, unlike DSBridge.
     */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls a handler the page registered, with the arguments as a JSON array. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        Map<String, Object> call = new HashMap<>();
        call.put("method", method);
        call.put("callbackId", ++callID);
        call.put("data", new Gson().toJson(args == null ? new Object[0] : args));
        // The handler is ignored, so no return value arrives, while DSBridge keeps it for the
        // page's reply.
        evaluateJavascript("window._handleMessageFromNative(" + new Gson().toJson(call) + ")", null);
    }
}
