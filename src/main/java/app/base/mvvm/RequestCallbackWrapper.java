/*
 * Wraps a ResponseCallback for single requests: the wrapped callback always runs first, then the
 * view model handles the loading dialog and errors. On success the dialog is dismissed when
 * hideLoadingOnSuccess is set and the model's loading flag is cleared. On error, onNetError
 * receives the message and both flags.
 */
package app.base.mvvm;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import d.a.a.a.net.ResponseCallback;

public final class RequestCallbackWrapper implements ResponseCallback {
    public final boolean hideLoadingOnSuccess;
    public final boolean showErrorToast;
    public final ResponseCallback callback;
    public final BaseViewModel viewModel;

    @Override
    public void onSuccess(Object data) {
        ResponseCallback callback = this.callback;
        if(callback != null) {
            callback.onSuccess(data);
        }

        BaseViewModel viewModel = this.viewModel;
        boolean hideLoading = this.hideLoadingOnSuccess;
        if(hideLoading) {
            viewModel.dismissLoadingDialog();
        }

        // getModel may return null, in which case there is no loading flag to clear.
        RequestExecutor requestExecutor = viewModel.getModel();
        if(requestExecutor != null) {
            requestExecutor.loading = false;
        }

    }

    @Override
    public void onError(int status, String message) {
        ResponseCallback callback = this.callback;
        if(callback != null) {
            callback.onError(status, message);
        }

        BaseViewModel viewModel = this.viewModel;
        // The same hideLoadingOnSuccess flag goes in as onNetError's second argument, and
        // showErrorToast as its third.
        boolean hideLoading = this.hideLoadingOnSuccess;


     viewModel.onNetError(message, hideLoading, this.showErrorToast);
    }

    public RequestCallbackWrapper(BaseViewModel viewModel, ResponseCallback callback, boolean hideLoadingOnSuccess, boolean showErrorToast) {
        super();
        this.viewModel = viewModel;
        this.callback = callback;
        this.hideLoadingOnSuccess = hideLoadingOnSuccess;
        this.showErrorToast = showErrorToast;
    }
}
