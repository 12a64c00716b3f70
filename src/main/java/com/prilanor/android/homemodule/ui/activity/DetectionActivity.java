/*
 * Screen routed at "/accountDiagnosis/index". On each start it sets the title from a string
 * resource, colours the title text with the color_white resource and sets the back arrow to the
 * white_arrows_icon drawable. When views are bound it subscribes to the Douyin login and account
 * switch events, and each of these makes the view model refetch the detection config through
 * AccountChangeObserver.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.base.mvvm.BaseMvvmActivity;
import app.databinding3.DrawableIds;
import app.home.databinding.DetectionAccountBinding;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/accountDiagnosis/index", extras = 10000)
public final class DetectionActivity extends BaseMvvmActivity<DetectionAccountBinding, DetectionAccountVM> {

    @Override
    public void onStart() {
        super.onStart();
        String string = getString(com.lorlavel.android.R.string.detection_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.detection_title)");
        setTitleText(string);
        int color_white = com.lorlavel.android.R.color.color_white;
        TextView localTextView = getTitleView();
        // The title and back arrow views may be absent, so each is styled only when present.
        if (localTextView != null) {
            localTextView.setTextColor(this.getResources().getColor(color_white));
        }
        int white_arrows_icon = DrawableIds.white_arrows_icon;
        ImageView imageView = getBackArrow();
        if (imageView != null) {
            imageView.setImageResource(white_arrows_icon);
        }
    }

    @Override
    public void onViewBound() {
        Observer filed;
        // The activity is passed as both lifecycle owner and observer owner, and
        // AccountChangeObserver casts it back to DetectionActivity; types 0 and 1 both trigger the
        // refetch.
        filed = new AccountChangeObserver(0, this);
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), Boolean.TYPE).observe(this, filed);
        filed = new AccountChangeObserver(1, this);
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getSWITCH_DY_ACCOUNT(), Boolean.TYPE).observe(this, filed);
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.act_detection_account;
    }

    @Override
    public Class<DetectionAccountVM> getViewModelClass() {
        return DetectionAccountVM.class;
    }
}
