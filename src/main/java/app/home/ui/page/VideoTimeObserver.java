/*
 * Reacts to a count of remaining seconds. While it is above zero, it writes "00:" plus the seconds
 * into the progress text and shows the result area. At zero or below, it marks the stored
 * extraction state as 2, re-enables input and hides the result area.
 */
package app.home.ui.page;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;

import app.util.MmkvStore;

public final class VideoTimeObserver<T> implements Observer {

    public final VideoTextExtractFragment owner;

    @Override
    public final void onChanged(Object value) {
        Integer time = (Integer) value;
        VideoTextExtractVm viewModel = owner.viewModel;
        if (viewModel != null) {
            int seconds = Integer.parseInt(String.valueOf(time.intValue()));
            Boolean visible = true;
            ObservableField<Boolean> resultVisible;
            if (seconds > 0) {
                ObservableField<String> progressText;
                // Single digits get a leading zero: 7 gives "00:07", and 42 gives "00:42".
                if (seconds < 10) {
                    progressText = viewModel.progressText;
                    progressText.set("00:0" + seconds);
                } else {
                    progressText = viewModel.progressText;
                    progressText.set("00:" + seconds);
                }

                resultVisible = viewModel.isResultVisible;
            } else {
                // The state is read from and written back to MmkvStore under
                // "videoTextExtractState"; when none is stored, the method returns before it
                // changes input or result visibility.
                VideoTextExtractState state = MmkvStore.getObject("videoTextExtractState", VideoTextExtractState.class);
                if (state != null) {
                    state.setState(2);
                }
                if (state == null) {
                    return;
                }

                MmkvStore.putObject("videoTextExtractState", state);
                viewModel.isInputEnabled.set(visible);
                resultVisible = viewModel.isResultVisible;
                // visible was already used as true for isInputEnabled; it is flipped here so the
                // shared set below hides the result area.
                visible = false;
            }

            resultVisible.set(visible);
        }
    }

    public VideoTimeObserver(VideoTextExtractFragment owner) {
        this.owner = owner;
    }
}
