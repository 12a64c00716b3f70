package app.home.coroutine;

import androidx.lifecycle.ViewModelKt;

import app.mine.CoroutineUtils;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoExtractStartAction extends Lambda implements Function0 {

    public final VideoTextExtractVm viewModel;

    @Override
    public final Object invoke() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new VideoTextExtractClickJob(
                this.viewModel, null), 3, null);
        return Unit.INSTANCE;
    }

    public VideoExtractStartAction(VideoTextExtractVm vm) {
        super(0);
        this.viewModel = vm;
    }
}
