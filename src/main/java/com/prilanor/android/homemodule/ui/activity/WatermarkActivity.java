/*
 * A watermark removal screen. Every Jzvd video is released on each pause. Both a system back press
 * and exitActivity go through showExitDialog. That method finishes at once unless the view model
 * is polling. If it is, a confirmation dialog appears, and leaving stops polling, launches an
 * upload cancel in the view model's scope and finishes.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM;

import app.dialog.CommonDialogFragment;
import app.base.mvvm.BaseMvvmActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import app.databinding3.ImageLoader;
import app.home.R;
import app.home.databinding.WatermarkBinding;
import app.home.coroutine.CancelUploadContinuation;

import cn.jzvd.Jzvd;

@Route(path = "/waterMark/index", extras = 10000)
public final class WatermarkActivity extends BaseMvvmActivity<WatermarkBinding, WatermarkVM> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_watermark;
    }

    @Override
    public Class<WatermarkVM> getViewModelClass() {
        return WatermarkVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("去水印");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so playback stops whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onViewBound() {
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public boolean interceptBackPress() {
        return true;
    }

    @Override
    public void exitActivity() {
        showExitDialog();
    }

    /**
     * Asks for confirmation while a watermark task is still polling; otherwise finishes directly.
     */
    public final void showExitDialog() {
        WatermarkVM watermarkVM = this.viewModel;
        // A null view model counts as not polling, so the screen closes with no dialog.
        if (watermarkVM == null || !watermarkVM.isPolling) {
            finish();
            return;
        }
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.layoutType = 3;
        commonDialogFragment.title = "确认返回？";
        commonDialogFragment.content = "预计很快完成，退出后记录不保留";
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WatermarkVM viewModel = WatermarkActivity.this.viewModel;
                if (viewModel != null) {
                    // isPolling is cleared first, so any further showExitDialog call finishes
                    // directly instead of showing another dialog.
                    viewModel.isPolling = false;
                }
                WatermarkVM viewModel2 = WatermarkActivity.this.viewModel;
                if (viewModel2 != null) {
                    // The cancel coroutine runs in viewModelScope and the activity finishes right
                    // after launching it, without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelUploadContinuation(viewModel2));
                }
                WatermarkActivity.this.finish();
            }
        };
        // The leaving action is wired to the cancel button. The ok button has no listener.
        commonDialogFragment.cancelText = "确认";
        commonDialogFragment.cancelClickListener = confirmListener;
        commonDialogFragment.okText = "我再等等";
        commonDialogFragment.okClickListener = null;
        // When ImageLoader.isNull reports this activity, only an error is logged and no dialog
        // appears.
        if (ImageLoader.isNull((Object) this)) {
            Log.e("CommonDialogFragment", "activity为空");
        } else {
            Log.i("Builder", CommonDialogFragment.class.getSimpleName());
            commonDialogFragment.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        }
    }
}
