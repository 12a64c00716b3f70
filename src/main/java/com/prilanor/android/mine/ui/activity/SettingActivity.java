/*
 * Builds the settings screen. When the in-memory session has no user id, it restores the id from
 * MMKV storage, then shows the logoff-account row and the logout text only if that id is
 * non-empty. Each row is wired to one of the shared SettingItemAction instances. Logout runs as a
 * coroutine on GlobalScope through logoutFromSetting, which receives this activity. All views are
 * fetched through getCachedView, so each findViewById lookup happens once per activity instance.
 */
package com.prilanor.android.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.mine.R;
import app.mine.setting.SettingLogoutCoroutineKt;
import com.prilanor.android.ibase.user.UserSession;
import app.support.BaseActivity;
import app.util.MmkvStore;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import ui.view.ViewExtensions;

/**
 * 设置
 */
@Route(path = "/my/setting")
public final class SettingActivity extends BaseActivity {
    /**
     * Lazily created map from view id to the View found for it; it stays null until the first
     * getCachedView call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);

        // If the static field was lost, for example after a process restart, the id is refilled
        // from storage with an empty default before the visibility check, so the account rows
        // still appear for a stored login.
        String userId = UserSession.userId;
        if (userId == null || userId.length() == 0) {
            UserSession.userId = MmkvStore.getString("login_userId", "");
        }
        // Example: any non-empty stored id makes both views visible; an empty id hides them,
        // though their click listeners are still attached below.
        if (UserSession.userId.length() > 0) {
            LinearLayout llLogoffAccount = (LinearLayout) getCachedView(R.id.llLogoffAccount);
            ViewExtensions.setVisible(llLogoffAccount, true);

            TextView tvLogout = (TextView) getCachedView(R.id.tvLogout);
            ViewExtensions.setVisible(tvLogout, true);
        }else {
            LinearLayout llLogoffAccount = (LinearLayout) getCachedView(R.id.llLogoffAccount);
            ViewExtensions.setVisible(llLogoffAccount, false);

            TextView tvLogout = (TextView) getCachedView(R.id.tvLogout);
            ViewExtensions.setVisible(tvLogout, false);
        }

        // Listeners are bound whatever the visibility, and each row gets a static
        // SettingItemAction singleton chosen by its index.
        LinearLayout llLogoffAccount = (LinearLayout)getCachedView(R.id.llLogoffAccount);
        ViewExtensions.setClickListener(llLogoffAccount,SettingItemAction.logoffAction);

        LinearLayout llPrivacyPolicy = (LinearLayout)getCachedView(R.id.llPrivacyPolicy);
        ViewExtensions.setClickListener(llPrivacyPolicy,SettingItemAction.privacyPolicyAction);

        LinearLayout llSDK = (LinearLayout)getCachedView(R.id.llSDK);
        ViewExtensions.setClickListener(llSDK,SettingItemAction.sdkAction);

        LinearLayout llLicense = (LinearLayout)getCachedView(R.id.llLicense);
        ViewExtensions.setClickListener(llLicense,SettingItemAction.licenseAction);

        LinearLayout llUserAgreement = (LinearLayout)getCachedView(R.id.llUserAgreement);
        ViewExtensions.setClickListener(llUserAgreement,SettingItemAction.userAgreementAction);

        TextView tvLogout = (TextView)getCachedView(R.id.tvLogout);
        ViewExtensions.setClickListener(tvLogout,new Function1<View, Unit>(){
            @Override
            public Unit invoke(View view) {
                // The coroutine is launched on the global scope with default start, so the logout
                // work is not bound to this activity's lifecycle and continues after the screen
                // finishes.
                BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SettingLogoutCoroutineKt.logoutFromSetting(SettingActivity.this, continuation));
                return Unit.INSTANCE;
            }
        });
    }

    // Looks a view up by id once and keeps it for later calls
    public View getCachedView(int id) {
        // A null from findViewById is stored too, but since get then returns null again, the next
        // call repeats the lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set in onStart, so it is reapplied each time the screen becomes visible.
        setTitleText("设置");
    }
}
