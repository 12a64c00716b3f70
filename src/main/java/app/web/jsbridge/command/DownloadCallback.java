/*
 * Download listener that discards progress values and shows an image-saved-to-album toast when the
 * file completes.
 */
package app.web.jsbridge.command;

import app.util.ToastUtil;
import app.core.download.DownloadListener;

import java.io.File;

public final class DownloadCallback implements DownloadListener {
    @Override
    public void onProgress(int progress) {
        String.valueOf(progress);
    }

    @Override
    public void onComplete(File file) {
        ToastUtil.instance.showToast("图片已保存到相册");
    }
}
