/*
 * Dialog that sends the user to a settings screen where the app's floating-window permission can
 * be granted. Clicking tvSetting dismisses the dialog and picks a route. On Android 6.0 and above
 * it takes the IntentUtils route. Below that it picks a vendor screen by ROM name (MIUI by
 * version, EMUI, OPPO, Flyme), with IntentUtils as the default. Vendor intents carry
 * FLAG_ACTIVITY_NEW_TASK so they can start from a non-activity context, and several fall back to a
 * second screen when the first is missing or refused.
 */
package permission.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.prilanor.android.uikit.shape.ShapeTextView;

import app.dialog.BaseDialog;
import app.util.DeviceUtils;
import app.client.core.common.util.IntentUtils;
import app.client.core.home.R;
import app.ext.FileUtil;
import kotlin.ResultKt;

import java.lang.reflect.Field;


import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 浮窗权限
 */
public final class FloatPermissionDialog extends BaseDialog {

  public FloatPermissionDialog(Context context) {
    super(context);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.home_dlg_float_permission;
  }

  @Override
  public void bindViews(View view) {
    // A null view leaves the button with no click handler.
    if (view != null) {
      ShapeTextView tvSetting = view.findViewById(R.id.tvSetting);
      if (tvSetting != null) {
        final class SettingClick extends Lambda implements Function1 {

          SettingClick() {
            super(1);
          }

          @Override
          public Object invoke(Object o) {
            // The dialog is dismissed before any screen opens, so it is gone when the user comes
            // back.
            dismiss();
            Context c = FloatPermissionDialog.this.ownerContext;
            if (c != null) {
              // From API 23 every ROM takes the IntentUtils route; the vendor checks below run
              // only on older versions.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                IntentUtils.openPermissionSettings(c);
              } else if (DeviceUtils.checkRom("MIUI")) {
                String versionName = DeviceUtils.getSystemProperty("ro.miui.ui.version.name");
                int version;
                if (versionName != null) {
                  try {
                    // Drops the first character and parses the rest, so "V8" gives 8. A value too
                    // short or not numeric after its first character throws and gives -1.
                    version = Integer.parseInt(versionName.substring(1));
                  } catch (Exception e) {
                    version = -1;
                  }
                } else {
                  version = -1;
                }
                // 5 opens the app details page, 6 and 7 share one editor screen, and 8 uses
                // another. Any other value, including -1, uses the default route.
                switch (version) {
                  case 5:
                    getAppDetailSettingIntent(c);
                    break;
                  case 6:
                    getIntentMiuiPermission7OrLower(c);
                    break;
                  case 7:
                    getIntentMiuiPermission7OrLower(c);
                    break;
                  case 8:
                    getIntentMiuiPermission8(c);
                    break;
                  default:
                    IntentUtils.openPermissionSettings(c);
                    break;
                }
              } else if (DeviceUtils.checkRom("EMUI")) {
                getHuaweiAppDetailSettingIntent(c);
              } else if (DeviceUtils.checkRom("OPPO")) {
                getOppoAppDetailSettingIntent(c);
              } else if (DeviceUtils.checkRom("FLYME")) {
                getMeizuAppDetailSettingIntent(c);
              } else {
                IntentUtils.openPermissionSettings(c);
              }
            }
            return kotlin.Unit.INSTANCE;
          }
        }
        FileUtil.setOnClick(tvSetting, new SettingClick());
      }
    }
  }

  /**
   * 获取对应版本MIUI权限设置 5，6，7，8 intent
   */
  private void getIntentMiuiPermission7OrLower(Context context) {
    // Explicit activity in the security center app. The package is passed as extra_pkgname so the
    // editor opens for this app.
    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
    intent.setClassName(
      "com.miui.securitycenter",
      "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
    );
    intent.putExtra("extra_pkgname", context.getPackageName());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // isValid guards startActivity. If no activity resolves, nothing opens and no error is shown.
    if (IntentUtils.isValid(intent, context)) {
      context.startActivity(intent);
    }
  }

  /**
   * 获取对应版本MIUI权限设置 5，6，7，8 intent
   */
  private void getIntentMiuiPermission8(Context context) {
    //直接跳转到应用权限系统设置页面
    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
    intent.setClassName(
      "com.miui.securitycenter",
      "com.miui.permcenter.permissions.PermissionsEditorActivity"
    );
    intent.putExtra("extra_pkgname", context.getPackageName());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // If PermissionsEditorActivity does not resolve, it retries with only the package set. The
    // system then picks an activity in the security center that handles the action.
    if (IntentUtils.isValid(intent, context)) {
      context.startActivity(intent);
    } else {

      //否则按包名跳转安全中心权限编辑页面
      intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
      intent.setPackage("com.miui.securitycenter");
      intent.putExtra("extra_pkgname", context.getPackageName());
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (IntentUtils.isValid(intent, context)) {
        context.startActivity(intent);
      }
    }
  }

  /**
   * Opens the ColorOS floating-window list with no isValid check. A missing activity throws, the
   * error is printed and swallowed, and nothing opens.
   */
  private void getOppoAppDetailSettingIntent(Context context) {
    try {
      Intent intent = new Intent();
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setComponent(new ComponentName(
        "com.coloros.safecenter",
        "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"
      ));
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取对应版 EMUI 权限设置 intent
   */
  private void getHuaweiAppDetailSettingIntent(Context context) {
    // The first screen is tried under an inner catch; if it is invalid or throws, the second
    // screen is started. A SecurityException or ActivityNotFoundException from that second start
    // picks another screen. Any exception from those last starts falls through to
    // openFallbackSettings.
    try {
      try {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(
          "com.huawei.systemmanager",
          "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"
        ));
        boolean started;
        try {
          if (IntentUtils.isValid(intent, context)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            started = true;
          } else {
            started = false;
          }
        } catch (Exception e) {
          started = false;
        }
        if (!started) {
          // Reuses the same intent with a new component; its flags are kept.
          intent.setComponent(new ComponentName(
            "com.huawei.systemmanager",
            "com.huawei.notificationmanager.ui.NotificationManagmentActivity"
          ));
          context.startActivity(intent);
        }
      } catch (SecurityException e) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(
          "com.huawei.systemmanager",
          "com.huawei.permissionmanager.ui.MainActivity"
        ));
        context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(
          "com.Android.settings",
          "com.android.settings.permission.TabItem"
        ));
        context.startActivity(intent);
      }
    } catch (Exception e) {
      IntentUtils.openFallbackSettings(context);
    }
  }

  // 魅族权限设置，失败时改为跳转悬浮窗权限设置
  private void getMeizuAppDetailSettingIntent(Context context) {
    // Follows kotlin.Result's encoding: Unit on success, or a Result.Failure from createFailure
    // when startActivity throws.
    Object result;
    try {
      Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
      intent.putExtra("packageName", context.getPackageName());
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      result = kotlin.Unit.INSTANCE;
    } catch (Throwable e) {
      result = ResultKt.createFailure(e);
    }
    // Only a failed first attempt leads on to the overlay permission screen for this package.
    if (result instanceof Result.Failure) {
      try {
        // The action name is read from Settings by reflection. A missing field throws and is
        // caught below, so nothing opens.
        Field field =
          Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get(null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
      } catch (Throwable e) {
        // The failure object is built and discarded; the error is neither logged nor rethrown.
        ResultKt.createFailure(e);
      }
    }
  }

  /**
   * 获取对应版本MIUI权限设置 5，6，7，8 intent
   */
  private void getAppDetailSettingIntent(Context context) {
    // Standard app details page for this app, addressed with a package: URI.
    String packageName = context.getPackageName();
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", packageName, null);
    intent.setData(uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    if (IntentUtils.isValid(intent, context)) {
      context.startActivity(intent);
    }
  }

}
