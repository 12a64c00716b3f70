/*
 * Download listener that ignores progress and shows a save-succeeded toast once the downloaded
 * file completes.
 */
package app.web.jsbridge;

import app.util.ToastUtil;
import app.core.download.DownloadListener;

import java.io.File;

public final class SaveImageCallback implements DownloadListener {

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onComplete(File file) {
        ToastUtil.instance.showToast("保存成功");
    }
}
