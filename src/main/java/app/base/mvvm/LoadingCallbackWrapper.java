/*
 * Wraps a ResponseCallback so that a view model's page-loading state follows each response. The
 * wrapped callback always runs first; then the view model is told of success or failure, and its
 * loadingState and hasLoaded are updated.
 */
package app.base.mvvm;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import d.a.a.a.net.ResponseCallback;

public final class LoadingCallbackWrapper implements ResponseCallback {
    public final boolean showLoading;
    public final ResponseCallback callback;
    /**
     * Used without a null check, so it must be non-null; only callback may be null.
     */
    public final BaseViewModel viewModel;

    @Override
    public void onError(int status, String message) {
        ResponseCallback callback = this.callback;
        if(callback != null) {
            callback.onError(status, message);
        }

        // The third parameter is onNetError's default, true.
        this.viewModel.onNetError(message, this.showLoading, true);

        // loadingState becomes 1 only when no response has succeeded yet, and 0 otherwise. An
        // error on the first load sets 1; an error after one success sets 0.
        BaseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt loadingState = viewModel.loadingState;
        int state;
        if (!viewModel.hasLoaded) {
            state = 1;
        } else {
            state = 0;
        }

        loadingState.set(state);
    }

    @Override
    public void onSuccess(Object data) {
        ResponseCallback callback = this.callback;
        if(callback != null) {
            callback.onSuccess(data);
        }

        this.viewModel.onNetSuccess(false);
        BaseViewModel viewModel = this.viewModel;
        viewModel.loadingState.set(0);
        // Set after loadingState, so any later onError on this view model keeps the state at 0.
        viewModel.hasLoaded = true;
    }

    public LoadingCallbackWrapper(BaseViewModel viewModel, ResponseCallback callback, boolean showLoading) {
        super();
        this.viewModel = viewModel;
        this.callback = callback;
        this.showLoading = showLoading;
    }
}
