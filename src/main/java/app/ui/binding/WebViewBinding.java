/*
 * Base binding for a web page screen. It holds the outer ConstraintLayout, the back and close
 * ImageViews, the title TextView, the top bar LinearLayout and a DWebView as public final fields.
 * Its constructor forwards the component, root and field count to ViewDataBinding before it stores
 * the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import wendu.dsbridge.DWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout topBar;
    public final DWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayoutParam, ImageView backButtonParam, ImageView closeButtonParam, TextView titleTextParam, View statusBarViewParam, LinearLayout topBarParam, DWebView webViewParam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayoutParam;
        this.backButton = backButtonParam;
        this.closeButton = closeButtonParam;
        this.titleText = titleTextParam;
        this.topBar = topBarParam;
        this.webView = webViewParam;
    }
}
