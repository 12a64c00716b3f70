/*
 * Click handler that delegates straight to the view model's cancelExtract and keeps no state
 * beyond the view model reference.
 */
package app.home.coroutine;

import android.view.View;

import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;

public final class VideoTextExtractClickListener implements View.OnClickListener {
    public final VideoTextExtractVm viewModel;

    public VideoTextExtractClickListener(VideoTextExtractVm viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.cancelExtract();
    }
}
