/*
 * Screen routed at "/diagnosisHistory/index" that hands its layout and view model class to the
 * base activity and sets the title from a string resource on each start. Its onViewBound override
 * is empty, so no work of its own runs when views are bound.
 */
package com.prilanor.android.homemodule.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

import app.base.mvvm.BaseMvvmActivity;
import app.home.databinding.DetectionHistoryBaseBinding;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/diagnosisHistory/index", extras = 10000)
public final class DetectionHisActivity extends BaseMvvmActivity<DetectionHistoryBaseBinding, DetectionHistoryVM> {

    @Override
    public void onViewBound() {
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.act_detection_history;
    }

    @Override
    public Class<DetectionHistoryVM> getViewModelClass() {
        return DetectionHistoryVM.class;
    }


    @Override
    public void onStart() {
        super.onStart();
        String string = getString(com.lorlavel.android.R.string.detection_history_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.detection_history_title)");
        setTitleText(string);

    }

}
