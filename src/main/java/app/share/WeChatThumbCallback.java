/*
 * Completes WeChatShare.share when the bean has an imageUrl: the downloaded file becomes the
 * message thumbnail, and the message is then sent to a chat session.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.download.DownloadListener;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public final class WeChatThumbCallback implements DownloadListener {
    /**
     * Progress is ignored; only completion triggers the send.
     */
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onComplete(File file) {
        // If decoding yields no bitmap, the send still happens, only without a thumbnail.
        Bitmap bitmap = BitmapFactory.decodeFile(file != null ? file.getPath() : null);
        if (bitmap != null) {
            message.setThumbImage(bitmap);
            bitmap.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WeChatShare.getApi();
        api.sendReq(req);
    }

    public final WXMediaMessage message;

    public WeChatThumbCallback(WXMediaMessage message) {
        this.message = message;
    }

}
