// Stands in for DSBridge's DWebView (com.github.wendux:DSBridge-Android, X5 flavour): the X5 WebView the bridge runs in.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
