/*
 * Download listener for saving an extracted video. Each progress report makes the progress
 * indicator visible and stores the reported value. On completion it shows a success toast and
 * switches savingHint to the saved text.
 */
package app.home.coroutine;

import androidx.databinding.ObservableField;

import app.util.ToastUtil;
import app.core.download.DownloadListener;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;

import java.io.File;

public final class VideoSaveCallback implements DownloadListener {
    public final VideoTextExtractVm viewModel;

    public VideoSaveCallback(VideoTextExtractVm vm) {
        this.viewModel = vm;
    }

    @Override
    public void onProgress(int progress) {
        this.viewModel.isProgressVisible.set(Boolean.valueOf(true));
        // Any throwable raised while storing the value is dropped, so this callback never throws
        // from here.
        try {
            this.viewModel.progressValue.set(Integer.valueOf(progress));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onComplete(File file) {
        ToastUtil.Companion.getInstance().showToast("视频保存成功");
        ObservableField hint = this.viewModel.savingHint;
        String saved = "已保存";
        // The field is written only when it does not already hold this same string instance.
        if (saved != hint.get()) {
            hint.set(saved);
        }
    }
}
