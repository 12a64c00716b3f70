/*
 * Takes newly extracted video text, caps it at 5000 characters, stores it in the view model's
 * videoText and sets the extraction state to 3.
 */
package app.home.ui.page;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;

import app.util.ToastUtil;

public final class VideoTextLengthObserver<T> implements Observer {

    public final VideoTextExtractFragment owner;

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        // Longer text shows a toast and keeps only the first 5000 characters; for example, 6200
        // characters are cut to characters 0 to 4999.
        if (text.length() > 5000) {
            ToastUtil.Companion.getInstance().showToast("最多显示5000字");
            text = text.substring(0, 5000);
        }

        VideoTextExtractVm viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> videoText = viewModel.videoText;
            if (videoText != null) {
                videoText.set(text);
            }
        }

        // The state is set even when videoText is null, but nothing happens when the view model is
        // null.
        VideoTextExtractVm viewModel2 = owner.viewModel;
        if (viewModel2 != null) {
            viewModel2.setExtractState(3);
        }
    }

    public VideoTextLengthObserver(VideoTextExtractFragment owner) {
        this.owner = owner;
    }
}
