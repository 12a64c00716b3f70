/*
 * Screen routed at "/sensitiveWord/index" that sets a fixed title on each start. It also makes the
 * countText view scroll by itself: it uses a ScrollingMovementMethod with scrollbars that never
 * fade, plus a touch listener that stops parent views from intercepting its touches.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

import app.base.mvvm.BaseMvvmActivity;
import app.home.databinding.BadWordsCheckBinding;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/sensitiveWord/index", extras = 10000)
public final class BadWordsCheckActivity extends BaseMvvmActivity<BadWordsCheckBinding, BadWordsCheckViewModel> {

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("违禁词检测");
        BadWordsCheckBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.countText;
            if (textView != null) {
                Intrinsics.checkExpressionValueIsNotNull(textView, "it");
                // Runs on every onStart, and each call replaces the movement method and touch
                // listener set on the previous start.
                textView.setMovementMethod(new ScrollingMovementMethod());
                textView.setScrollbarFadingEnabled(false);
                textView.setOnTouchListener(new ScrollParentTouchListener(textView));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.home_activity_bad_words_check;
    }

    @Override
    public Class<BadWordsCheckViewModel> getViewModelClass() {
        return BadWordsCheckViewModel.class;
    }
}
