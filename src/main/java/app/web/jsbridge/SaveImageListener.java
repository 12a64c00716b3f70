/*
 * Dialog click listener that, for any button pressed, hands the stored image source, the value 1
 * and a new SaveImageCallback to DownloadUtils.companion.a.
 */
package app.web.jsbridge;

import android.content.DialogInterface;

import app.core.download.DownloadUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageListener implements DialogInterface.OnClickListener {

    public SaveImageListener(String str) {
        this.imageSrc = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadUtils.DownloadUtilsCompanion companion = DownloadUtils.companion;
        String str = this.imageSrc;
        // Throws if the constructor received a null image source.
        Intrinsics.checkExpressionValueIsNotNull(str, "imageSrc");
        companion.a(str, 1, new SaveImageCallback());
    }

    public final String imageSrc;
}
