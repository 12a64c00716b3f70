/*
 * Handles a value from an observed source: a File marks the download finished, while any other
 * value is ignored. On a File it fills the bar, relabels and re-enables the action view at full
 * opacity, and hands the file to the dialog.
 */
package app.download.apk;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.io.File;

public final class InstallReadyObserver<T> implements Observer {
    public InstallReadyObserver(UpdateAppDialog dialog, ProgressBar progressBar, TextView actionView) {
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.actionView = actionView;
    }

    @Override
    public void onChanged(Object value) {
        Object obj = value;
        if (obj instanceof File) {
            ProgressBar bar = this.progressBar;
            // A null bar is skipped, but actionView is used unchecked and must be non-null.
            if (bar != null) {
                bar.setProgress(100);
            }

            this.actionView.setText("立即安装");
            this.dialog.apkFile = (File)obj;
            this.actionView.setEnabled(true);
            this.actionView.setAlpha(1.0F);
        }

    }

    public final UpdateAppDialog dialog;

    public final ProgressBar progressBar;

    public final TextView actionView;
}
