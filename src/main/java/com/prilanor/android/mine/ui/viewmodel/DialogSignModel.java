/*
 * Dialog view model holding sign-in data and a flag for whether reminders are effectively on. On
 * each resume it recomputes that flag from the system notification setting, read through the top
 * activity, and from the notice switch in the sign data.
 */
package com.prilanor.android.mine.ui.viewmodel;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;
import com.prilanor.android.mine.ui.bean.SignBean;

import app.base.mvvm.RequestExecutor;
import app.mine.dialog2.MineBaseDialog;
import app.util.Foreground;

public final class DialogSignModel extends IBaseDialogViewModel {

    public ObservableField<SignBean> signInfo;
    public ObservableBoolean notifyEnabled;

    public DialogSignModel() {
        signInfo = new ObservableField<>();
        notifyEnabled = new ObservableBoolean(false);
    }

    @Override
    public RequestExecutor createModel() {
        return new MineBaseDialog();
    }

    /**
     * Asks the system, through the activity currently in the foreground, whether this app may post
     * notifications.
     */
    public final boolean isNotificationEnabled() {
        final Activity curActivity = Foreground.getInstance().getTopActivity();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(curActivity);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    @Override
    public void onResumeX() {
        super.onResumeX();
        // The flag is true only when system notifications are allowed, sign data is loaded and its
        // switch equals 1; a null bean yields false, though the system check still runs first.
        notifyEnabled.set(isNotificationEnabled() && signInfo.get() != null && signInfo.get().getNoticeSwitch() == 1);
    }
}
