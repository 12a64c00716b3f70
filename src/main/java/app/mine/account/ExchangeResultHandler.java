/*
 * Handles the result of an exchange request in ExchangeVM. A success value of 1 or 2 opens a
 * one-button CommonDialogFragment on the current top activity, showing the result title and
 * subtitle. A null result or any other value does nothing. The two branches differ only in the
 * first argument given to WalletRefreshClickListener, which also receives this handler. It returns
 * Unit as a Kotlin one-argument function.
 */
package app.mine.account;

import android.app.Activity;
import android.util.Log;

import app.dialog.CommonDialogFragment;
import app.databinding3.ImageLoader;
import app.util.Foreground;

import com.prilanor.android.mine.ui.bean.ExchangeResultBean;
import com.prilanor.android.mine.ui.viewmodel.ExchangeVM;

import unnamed.WalletRefreshClickListener;

public final class ExchangeResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kept so the click listener created below can reach the view model through this handler.
     */
    public final ExchangeVM viewModel;

    public ExchangeResultHandler(ExchangeVM exchangeVM) {
        super(1);
        this.viewModel = exchangeVM;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity;
        CommonDialogFragment commonDialogFragment;
        // The cast throws ClassCastException if the argument is not an ExchangeResultBean; a null
        // argument passes and falls through both branches.
        ExchangeResultBean exchangeResultBean = (ExchangeResultBean) obj;
        if (exchangeResultBean != null && exchangeResultBean.isSuccess() == 1) {
            // The dialog is attached to whichever activity Foreground reports as topmost at the
            // moment the result arrives.
            activity = Foreground.get().getTopActivity();
            commonDialogFragment = new CommonDialogFragment();
            commonDialogFragment.layoutType = 1;
            commonDialogFragment.title = exchangeResultBean.getTitle();
            commonDialogFragment.content = exchangeResultBean.getSubTitle();
            // Mode 0 here versus 1 in the second branch is the only difference passed on to the OK
            // listener.
            WalletRefreshClickListener unnamedClickListener = new WalletRefreshClickListener(0, this);
            commonDialogFragment.okText = "我知道了";
            commonDialogFragment.okClickListener = unnamedClickListener;
            if (!ImageLoader.isNull((Object) activity)) {
                Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                // Showing needs a support fragment manager, so a plain Activity only logs an error
                // and no dialog appears.
                if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                    androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) activity;
                    commonDialogFragment.show(appCompatActivity.getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                } else {
                    Log.e("CommonDialogFragment", "activity格式不正确");
                }
            } else {
                Log.e("CommonDialogFragment", "activity为空");
            }
        } else if (exchangeResultBean != null && exchangeResultBean.isSuccess() == 2) {
            activity = Foreground.get().getTopActivity();
            commonDialogFragment = new CommonDialogFragment();
            commonDialogFragment.layoutType = 1;
            commonDialogFragment.title = exchangeResultBean.getTitle();
            commonDialogFragment.content = exchangeResultBean.getSubTitle();
            WalletRefreshClickListener unnamedClickListener = new WalletRefreshClickListener(1, this);
            commonDialogFragment.okText = "我知道了";
            commonDialogFragment.okClickListener = unnamedClickListener;
            if (!ImageLoader.isNull((Object) activity)) {
                Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                    androidx.appcompat.app.AppCompatActivity appCompatActivity2 = (androidx.appcompat.app.AppCompatActivity) activity;
                    commonDialogFragment.show(appCompatActivity2.getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                } else {
                    Log.e("CommonDialogFragment", "activity格式不正确");
                }
            } else {
                Log.e("CommonDialogFragment", "activity为空");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
