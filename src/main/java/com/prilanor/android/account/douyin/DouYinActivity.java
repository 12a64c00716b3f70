/*
 * Entry screen that sets no content view. It reads the "code" and "refresh" extras, wraps the view
 * model and those two strings in a DouYinHttpCoroutine, and launches it in the view model's scope,
 * so the request is tied to the view model's lifetime rather than to this callback.
 */
package com.prilanor.android.account.douyin;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.account.api.DouYinHttpCoroutine;
import app.base.mvvm.ViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.appcompat.app.AppCompatActivity;

@Route(path = "/login/douyinActivity")
public final class DouYinActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created through the shared factory; ViewModelProvider returns the same DouYinVm instance
        // for this activity across configuration changes.
        DouYinVm viewModel = new ViewModelProvider(this, ViewModelFactory.get()).get(DouYinVm.class);
        Intent intent = getIntent();
        String code = "";
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String string = extras.getString("code", "");
                if (string != null) {
                    code = string;
                }
            }
        }
        Intent refreshIntent = getIntent();
        // Defaults to the string "0" when the intent, bundle or extra is missing, so the coroutine
        // always gets a non-null value, as code does with "".
        String refresh = "0";
        if (refreshIntent != null) {
            Bundle extras = refreshIntent.getExtras();
            if (extras != null) {
                String string = extras.getString("refresh", "0");
                if (string != null) {
                    refresh = string;
                }
            }
        }

        DouYinHttpCoroutine httpCoroutine2 = new DouYinHttpCoroutine(viewModel, code, refresh);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                httpCoroutine2);
    }
}
