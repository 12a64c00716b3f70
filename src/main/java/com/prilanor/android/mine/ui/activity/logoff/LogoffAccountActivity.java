/*
 * Shows the final logoff confirmation: the user's name and avatar, the historic content count
 * passed on by the request screen, and cancel and confirm buttons. Name and avatar come from
 * UserSession static fields, which are refilled from MMKV when empty. The intent extras
 * account_history_content_counts and logoff_warning are written by RequestLogoffClickAction. The
 * warning is kept in the public logoffWarning field. Both buttons get a LogoffNavLambda built with
 * index 0 or 1 and this activity.
 */
package com.prilanor.android.mine.ui.activity.logoff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.databinding3.ImageLoader;
import app.mine.DrawableRes;
import app.mine.R;
import app.binding.ViewIds;
import com.prilanor.android.ibase.user.UserSession;
import app.support.BaseActivity;
import app.util.MmkvStore;

import java.util.HashMap;

import unnamed.LogoffNavLambda;

import ui.view.ViewExtensions;

@Route(path = "/logoff/LogoffAccount")
public final class LogoffAccountActivity extends BaseActivity {

    /**
     * Starts empty; onCreate replaces it with the logoff_warning extra, or with empty text when
     * that extra is absent.
     */
    public String logoffWarning = "";

    @Override
    public QDActionBar getActionBarView() {
        return (QDActionBar) getCachedView(ViewIds.qdActionBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_logoff_account);

        TextView tvUserName = (TextView) getCachedView(ViewIds.tvUserName);
        String userName = UserSession.userName;
        // Falls back to the stored name with an empty default, so the same value is shown after a
        // restart.
        if (userName == null || userName.length() == 0) {
            UserSession.userName = MmkvStore.getString("login_userName", "");
        }
        tvUserName.setText(UserSession.userName);
        RoundedImageView rivAvatar = (RoundedImageView) getCachedView(ViewIds.rivAvatar);

        String userAvatar = UserSession.userAvatar;
        // The avatar URL gets the same storage fallback; ImageLoader shows the default avatar
        // drawable as its placeholder.
        if (userAvatar == null || userAvatar.length() == 0) {
            UserSession.userAvatar = MmkvStore.getString("login_userAvatar", "");
        }
        ImageLoader.loadImageWithResPlaceholder(rivAvatar, UserSession.userAvatar, DrawableRes.ic_default_avatar, this);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String string;
        // The count arrives as a string; when the extras are missing or getString yields null, it
        // becomes empty.
        if (extras == null || (string = extras.getString("account_history_content_counts", "")) == null) {
            string = "";
        }

        Intent intent2 = getIntent();
        Bundle extras2 = intent2.getExtras();
        String warning = "";
        if (extras2 != null) {
            String string2 = extras2.getString("logoff_warning", "");
            if (string2 != null) {
                warning = string2;
            }
        }
        logoffWarning = warning;
        // The sender formats the count with String.valueOf, so a missing bean gives the text
        // "null" and a zero count gives "0"; both hide the group. Example: "12" shows the group
        // with 12, and an empty string also shows it, since only "0" and "null" are excluded.
        boolean isShowHistoryContent = (!"0".equals(string) && !"null".equals(string));

        Group groupHisContent = (Group) getCachedView(ViewIds.groupHisContent);
        ViewExtensions.setVisible(groupHisContent, isShowHistoryContent);
        TextView tvHisContentCounts = (TextView) getCachedView(ViewIds.tvHisContentCounts);
        tvHisContentCounts.setText(string);

        ShapeTextView tvCancel = (ShapeTextView) getCachedView(ViewIds.tvCancel);

        // Index 0 is cancel and 1 is confirm; each lambda holds this activity.
        ViewExtensions.setClickListener(tvCancel, new LogoffNavLambda(0, this));
        ShapeTextView tvConfirm = (ShapeTextView) getCachedView(ViewIds.tvConfirm);
        ViewExtensions.setClickListener(tvConfirm, new LogoffNavLambda(1, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("注销账号");
    }

    // Looks a view up by id once and keeps it for later calls
    public View getCachedView(int id) {
        // Same per-activity id cache as the other screens; the map is created on first use.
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

    public HashMap viewCache;

}
