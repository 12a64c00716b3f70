/*
 * Download listener for the watermark save. Each progress report sets isLoading true and records
 * the value in progress, discarding any throwable. Completion shows a success toast and leaves
 * isLoading unchanged.
 */
package app.home.coroutine;

import app.util.ToastUtil;
import app.core.download.DownloadListener;
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM;

import java.io.File;

public final class WatermarkSaveCallback implements DownloadListener {
    public final WatermarkVM viewModel;

    public WatermarkSaveCallback(WatermarkVM vm) {
        this.viewModel = vm;
    }

    @Override
    public void onProgress(int progress) {
        try {
            WatermarkVM vm = this.viewModel;
            vm.isLoading.set(Boolean.valueOf(true));
            vm.progress.set(Integer.valueOf(progress));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onComplete(File file) {
        ToastUtil.Companion.getInstance().showToast("视频保存成功");
    }
}
