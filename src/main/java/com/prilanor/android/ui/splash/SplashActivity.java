/*
 * onViewBound installs the root click listener and starts appInitCoroutine in the view model's
 * scope. Its two outcomes, startMainActivity and showPermissionDialog, are public so the event
 * handler can call them. The activity is also the dialog's listener: agreeing records consent and
 * goes on to main, refusing finishes the activity, and the privacy link opens the cached privacy
 * URL.
 */
package com.prilanor.android.ui.splash;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlavel.android.R;
import com.prilanor.android.common.bean.UrlList;
import com.prilanor.android.ui.main.MainActivity;

import app.base.mvvm.BaseMvvmActivity;
import app.databinding4.ActivitySplashBinding;
import app.permission.AppInitCoroutineKt;
import app.permission.PermissionDialog;
import app.permission.SplashPrivacyClickListener;
import app.util.MmkvStore;
import app.util.Router;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The launcher: loads the init config, then shows the privacy dialog until the user agrees, else goes to main.
 */
@Route(path = "/splash/SplashActivity")
public final class SplashActivity extends BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>
        implements PermissionDialog.PermissionDialogListener {

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onViewBound() {
        binding.getRoot().setOnClickListener(new SplashPrivacyClickListener(this));
        // appInitCoroutine posts "after_init", which SplashEventHandler answers with main or the dialog
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AppInitCoroutineKt.appInitCoroutine(viewModel, continuation));
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so back from main does not return here.
        finish();
    }

    public void showPermissionDialog() {
        PermissionDialog dialog = new PermissionDialog();
        // Set before show so the dialog's buttons reach this activity.
        dialog.listener = this;
        dialog.show(getSupportFragmentManager(), "permission");
    }

    @Override
    public void onAgree(DialogFragment dialogFragment) {
        // Consent is written to MMKV under is_agree_pri before the dialog closes and main opens.
        MmkvStore.store.encode("is_agree_pri", true);
        dialogFragment.dismiss();
        startMainActivity();
    }

    @Override
    public void onRefuse() {
        finish();
    }

    @Override
    public void onPrivacyClick(DialogFragment dialogFragment) {
        // Reads the URL list cached under init_url; when none is cached, the click does nothing.
        UrlList urlList = MmkvStore.getObject("init_url", UrlList.class);
        if (urlList != null) {
            Router.openNativeWeb(urlList.getPrivacyUrl());
        }
    }
}
