/*
 * LiveData observer that ignores the emitted Boolean and, on every change, calls
 * WebViewActivity.notifyGrassTask with the activity passed to its constructor.
 */
package app.web.jsbridge;

import androidx.lifecycle.Observer;

import com.prilanor.android.common.view.web.WebViewActivity;

public final class ActivityObserver<T> implements Observer<Boolean> {
    public final WebViewActivity activity;

    @Override
    public void onChanged(Boolean accept) {
        WebViewActivity.notifyGrassTask(this.activity);
    }

    public ActivityObserver(WebViewActivity activity) {
        this.activity = activity;
    }
}
