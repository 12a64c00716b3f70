/*
 * Observes File values and, for each non-null file, starts a view intent that asks the system to
 * open the file as an Android package archive. The intent is started from the application context
 * held by CommonApplication. The single shared INSTANCE holds no state.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import java.io.File;

import app.binding.common.CommonApplication;
import x.o.b.j;

public final class ApkInstallObserver<T> implements Observer {
    public static final ApkInstallObserver INSTANCE = new ApkInstallObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        File file = (File) obj;
        if (!(file instanceof File)) {
            file = null;
        }
        if (file != null) {
            Context context = CommonApplication.application;
            j.a(context);
            j.c(file, "file");
            j.c(context, "context");
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(1);
                intent.addFlags(268435456);
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for that provider authority.
                data = FileProvider.getUriForFile(context, "com.prilanor.android.fileprovider", file);
                j.b(data, "FileProvider.getUriForFi\u2026 + \".fileprovider\", file)");
            } else {
                intent.setFlags(268435456);
                data = Uri.parse("file://" + file);
            }
            // This MIME type is what routes the intent to a package installer.
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
}
