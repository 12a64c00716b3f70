/*
 * View model state for binding a phone number: the entered phone and code strings, an observable
 * button label and boolean flag, countdown seconds, and a countdown timer. The model and event
 * handler come from the factory overrides.
 */
package com.prilanor.android.mine.ui.viewmodel;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.mine.dialog.event.DialogEventHandler;
import app.mine.dialog2.MineBaseDialog;

public final class BindPhoneViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {


    public final ObservableBoolean codeState = new ObservableBoolean();
    public final ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");//获取验证码按钮文字
    public String phone = "";
    public String verifyCode = "";
    public CountDownTimer countDownTimer;
    public final ObservableInt countdownSeconds = new ObservableInt(0);

    @Override
    public RequestExecutor createModel() {
        return new MineBaseDialog();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new DialogEventHandler();
    }


    /**
     * The timer may never have been started, so it is null-checked; cancelling stops further ticks
     * after the screen is gone, and clearing the field drops the reference.
     */
    @Override
    public void onDestroyX() {
        super.onDestroyX();
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
    }
}
