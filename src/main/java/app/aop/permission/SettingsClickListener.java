/*
 * Click handler that opens the system application-details settings screen for this app's package,
 * started from the Application held in CommonApplication.instance; one shared instance is used.
 */
package app.aop.permission;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding.common.CommonApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * 系统权限设置界面
 */
public final class SettingsClickListener implements View.OnClickListener {
    public static final SettingsClickListener INSTANCE = new SettingsClickListener();

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        Application application = CommonApplication.instance;
        // Throws if the application instance has not been set yet.
        Intrinsics.checkNotNull(application);
        intent.addFlags(268435456);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", application.getPackageName(), (String) null));
        application.startActivity(intent);
    }
}
