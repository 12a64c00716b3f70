/*
 * Main-screen view model whose initialisation works in a fixed order. The base setup runs first.
 * It then resumes a saved video-text-extraction task. Last, it starts the main check request. Its
 * request executor is a MainTabFragment and its action dispatcher a plain UiActionDispatcher.
 */
package com.prilanor.android.ui.main;

import android.content.Context;
import android.content.Intent;

import com.prilanor.android.homemodule.service.VideoTextExtractService;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.binding.common.CommonApplication;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.util.MmkvStore;
import com.prilanor.android.common.bean.ApkDownloadBean;
import app.main.ApkDownloadAction;
import app.main.MainCheckCoroutineKt;
import app.main.MainTabFragment;

public final class MainViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    @Override
    public void initModel() {
        super.initModel();
        {
            // Restart the extraction service for a saved task in state 1 or 2
            VideoTextExtractState object = MmkvStore.getObject("videoTextExtractState",
                    VideoTextExtractState.class);
            // The state comes from MmkvStore under the key videoTextExtractState. A missing entry
            // gives null and skips the restart, and any state other than 1 or 2 is left alone.
            if (object != null && object.getState() == 2 || object != null && object.getState() == 1) {
                Context applicationContext = CommonApplication.instance;
                String videoTextExtractTaskId = object.getVideoTextExtractTaskId();
                if (videoTextExtractTaskId == null) {
                    videoTextExtractTaskId = "";
                }
                Intent intent = new Intent(applicationContext, VideoTextExtractService.class);
                // The task id is passed to the service as the intent action. A null id is sent as
                // an empty string, so the service still starts.
                intent.setAction(videoTextExtractTaskId);
                applicationContext.startService(intent);
            }
        }
        // The check runs as a suspend call through request, with null as the second argument and
        // an ApkDownloadAction bound to this model as the last.
        this.<ApkDownloadBean>request((scope, continuation) -> MainCheckCoroutineKt.mainCheckCoroutine(continuation), null, new ApkDownloadAction(this));
    }

    @Override
    public RequestExecutor createModel() {
        return new MainTabFragment();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }
}
