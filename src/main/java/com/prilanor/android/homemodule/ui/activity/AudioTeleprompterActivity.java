/*
 * Screen routed at "/teleprompterAudio/index". When views are bound, it copies the
 * "teleprompter_content" extra into the view model's inputText field and then asks the view model
 * to fetch teleprompter info. On each start it sets the title from a string resource.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;

import app.base.mvvm.BaseMvvmActivity;
import com.lorlavel.android.R;
import app.home.databinding.AudioTeleprompterBindingBase;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/teleprompterAudio/index")
public final class AudioTeleprompterActivity extends BaseMvvmActivity<AudioTeleprompterBindingBase, AudioTeleprompterVM> {


    @Override
    public void onViewBound() {
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            AudioTeleprompterVM viewModel = this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.inputText;
                if (field != null) {
                    String string = bundle.getString("teleprompter_content", "");
                    // Turns a null value into "", so this path never puts null into the field.
                    if (string == null) {string = "";}
                    // This is a reference comparison, so the field is set whenever the String
                    // object differs, even if its text matches the current value.
                    if (string != field.get()) {
                        field.set(string);
                    }
                }
            }
        }
        AudioTeleprompterVM viewModel = this.viewModel;
        // Runs whether or not extras were present, so teleprompter info is fetched even when no
        // content was passed in.
        if (viewModel != null) {viewModel.fetchTeleprompterInfo();}
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_audio_teleprompter;
    }

    @Override
    public Class<AudioTeleprompterVM> getViewModelClass() {
        return AudioTeleprompterVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is applied again on every start, after super.onStart.
        String string = this.getResources().getString(R.string.audio_teleprompter_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…audio_teleprompter_title)");
        setTitleText(string);
    }

}
