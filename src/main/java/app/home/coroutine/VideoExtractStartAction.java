/*
 * Zero-argument callback that, each time it is invoked, launches a VideoTextExtractClickJob in the
 * view model's coroutine scope and returns Unit at once without waiting for the job to finish.
 */
package app.home.coroutine;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoExtractStartAction extends Lambda implements Function0 {

    public final VideoTextExtractVm viewModel;

    @Override
    public final Object invoke() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoTextExtractClickJob(
                this.viewModel));
        return Unit.INSTANCE;
    }

    public VideoExtractStartAction(VideoTextExtractVm vm) {
        // Arity 0 passed to Lambda matches the Function0 interface.
        super(0);
        this.viewModel = vm;
    }
}
