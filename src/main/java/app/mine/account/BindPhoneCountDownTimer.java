/*
 * Drives the verification-code button of a BindPhoneViewModel from a countdown. Each tick writes
 * the remaining seconds into codeButtonText and marks the code state as counting. Finishing
 * restores the request label and clears that state.
 */
package app.mine.account;

import android.os.CountDownTimer;

import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

import java.util.Arrays;

/**
 * 获取验证码倒计时
 */
public final class BindPhoneCountDownTimer extends CountDownTimer {
    public final BindPhoneViewModel viewModel;

    public BindPhoneCountDownTimer(BindPhoneViewModel bindPhoneViewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = bindPhoneViewModel;
    }

    @Override
    public void onFinish() {
        // Restoring the request label lets the user ask for a fresh code once the countdown ends.
        androidx.databinding.ObservableField observableField = this.viewModel.codeButtonText;
        if ("获取验证码" != observableField.get()) {
            observableField.set("获取验证码");
            observableField.notifyChange();
        }
        this.viewModel.codeState.set(false);
        this.viewModel.countdownSeconds.set(1);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        androidx.databinding.ObservableField observableField = this.viewModel.codeButtonText;
        // Whole seconds come from integer division, so 59500 ms left shows as 59s后重发, and a tick
        // with under 1000 ms left shows 0s后重发.
        String format = String.format("%ds后重发", Arrays.copyOf(new Object[]{Long.valueOf(millisUntilFinished / 1000)}, 1));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        if (format != observableField.get()) {
            observableField.set(format);
            observableField.notifyChange();
        }
        this.viewModel.codeState.set(true);
        this.viewModel.countdownSeconds.set(2);
    }
}
