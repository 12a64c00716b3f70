package app.web.jsbridge;

import android.content.DialogInterface;

import app.core.download.DownloadUtils;

import x.o.b.j;

public final class SaveImageListener implements DialogInterface.OnClickListener {

    public SaveImageListener(String str) {
        this.imageSrc = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadUtils.Companion companion = DownloadUtils.companion;
        String str = this.imageSrc;
        j.b(str, "imageSrc");
        companion.download(str, 1, new SaveImageCallback());
    }

    public final String imageSrc;
}
