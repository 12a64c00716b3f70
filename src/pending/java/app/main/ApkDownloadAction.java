package app.main;

import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.ui.main.MainViewModel;

import app.mine.CoroutineUtils;
import q.a.j0;

import x.o.a.l;
import x.o.b.k;

/**
 * 更新操作
 */
public final class ApkDownloadAction extends k implements l {
    public final MainViewModel viewModel;

    public ApkDownloadAction(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override // x.o.a.l
    public Object invoke(Object o) {
        ApkDownloadBean apkDownloadBean = (ApkDownloadBean) o;
        // Runs in the view model's scope, so the update is cancelled when the view model is
        // cleared. A null bean is passed on unchanged.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this.viewModel), j0.a(), null, new ApkUpdateCoroutine(apkDownloadBean, null), 2, null);
        return x.k.a;
    }
}
