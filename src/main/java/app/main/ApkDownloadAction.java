/*
 * A one-argument callback that takes an ApkDownloadBean and launches a coroutine on the main
 * dispatcher in the given MainViewModel's scope, where ApkUpdateCoroutineKt.apkUpdateCoroutine
 * handles the bean.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.ui.main.MainViewModel;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 更新操作
 */
public final class ApkDownloadAction extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public ApkDownloadAction(MainViewModel mainViewModel) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ApkDownloadBean apkDownloadBean = (ApkDownloadBean) o;
        // Launching in viewModelScope ties the work to the ViewModel, so it is cancelled when that
        // ViewModel is cleared. invoke returns before the coroutine finishes.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ApkUpdateCoroutineKt.apkUpdateCoroutine(apkDownloadBean, continuation));
        return kotlin.Unit.INSTANCE;
    }
}
