/*
 * Finishes a share after a download completes: it decodes the downloaded file, attaches the result
 * as the thumbnail of the message given at construction, and sends the message to a chat session
 * through WeChatShare.getApi.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.download.DownloadListener;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public final class WeChatImageCallback implements DownloadListener {
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onComplete(File file) {
        // If decoding yields no bitmap, the message is still sent, only without a thumbnail.
        Bitmap thumbBmp = BitmapFactory.decodeFile(file != null ? file.getPath() : null);
        if (thumbBmp != null) {
            message.setThumbImage(thumbBmp);
            // Recycled straight after being attached, so the bitmap is not kept by this callback.
            thumbBmp.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = this.message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI wxApi = WeChatShare.getApi();
        wxApi.sendReq(req);
    }

    public final WXMediaMessage message;

    public WeChatImageCallback(WXMediaMessage message) {
        this.message = message;
    }
}
