/*
 * Command named share that builds a ShareBean from the bean's title, image url and path. When the
 * host is a WebViewActivity, it attaches a snapshot of the page's web view as the thumbnail. It
 * then passes the bean to WeChatShare.share.
 */
package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import app.binding.common.CommonApplication;
import app.util.ScreenHelper;
import app.util.ViewSnapshot;
import app.ui.binding.WebViewBinding;
import app.share.ShareBean;
import app.share.WeChatShare;

import wendu.dsbridge.DWebView;

import kotlin.jvm.internal.Intrinsics;

public final class ShareCommand implements JsCommand{
    public ShareCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {


        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        ShareBean shareBean = new ShareBean();
        String path = "";
        Data titleData;
        String title;
        // Each field falls back to an empty string when the bean, its data or the field is null,
        // so the share bean never receives null text.
        if (jsBean == null || (titleData = jsBean.getData()) == null || (title = titleData.getTitle()) == null) {
            title = "";
        }
        shareBean.setTitle(title);
        Data imageData;
        String imageUrl;
        if (jsBean == null || (imageData = jsBean.getData()) == null || (imageUrl = imageData.getImageUrl()) == null) {
            imageUrl = "";
        }
        shareBean.setImageUrl(imageUrl);
        if (jsBean != null) {
            Data pathData = jsBean.getData();
            if (pathData != null) {
                String dataPath = pathData.getPath();
                if (dataPath != null) {
                    path = dataPath;
                }
            }
        }
        shareBean.setPath(path);
        if (context instanceof WebViewActivity) {
            WebViewBinding binding = ((WebViewActivity) context).binding;
            // A null binding yields a null web view, which is still passed to
            // ViewSnapshot.captureView.
            DWebView webView = binding != null ? binding.webView : null;
            CommonApplication app = CommonApplication.instance;
            Intrinsics.checkNotNull(app);

            // Both size arguments are the screen width, e.g. 1080 and 1080 on a screen 1080 pixels
            // wide.
            int width = ScreenHelper.getInstance(app).getScreenWidth();
            app = CommonApplication.instance;
            Intrinsics.checkNotNull(app);

            int width1 = ScreenHelper.getInstance(app).getScreenWidth();
            shareBean.thumbBitmap = ViewSnapshot.captureView(webView, width, width1, true);
        }

        // Sharing happens for every context; outside a WebViewActivity the bean simply has no
        // thumbnail set here.
        WeChatShare.share(shareBean);
    }

    @Override
    public String name() {
        return "share";
    }
}
