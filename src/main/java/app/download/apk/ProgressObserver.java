/*
 * Copies each observed Integer onto a progress bar, doing nothing when the bar is null; a
 * non-Integer value throws ClassCastException and a null one throws NullPointerException.
 */
package app.download.apk;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

public final class ProgressObserver<T> implements Observer {

    @Override
    public void onChanged(Object value) {
        Integer progress = (Integer)value;
        ProgressBar bar = this.progressBar;
        if (bar != null) {
            bar.setProgress(progress.intValue());
        }

    }

    public ProgressObserver(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final ProgressBar progressBar;
}
