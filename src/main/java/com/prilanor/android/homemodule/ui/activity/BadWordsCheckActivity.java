package com.prilanor.android.homemodule.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

import app.base.mvvm.BaseMvvmActivity;
import app.databinding3.LayoutIds;
import app.home.databinding.BadWordsCheckBinding;

import x.o.b.j;

@Route(path = "/sensitiveWord/index", extras = 10000)
public final class BadWordsCheckActivity extends BaseMvvmActivity<BadWordsCheckBinding, BadWordsCheckViewModel> {

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("违禁词检测");
        BadWordsCheckBinding binding = this.binding;
        // countText scrolls on its own with its scrollbars kept visible. The touch listener stops
        // the parent from taking over drags that start on it.
        if (binding != null) {
            TextView textView = binding.countText;
            if (textView != null) {
                j.b(textView, "it");
                textView.setMovementMethod(new ScrollingMovementMethod());
                textView.setScrollbarFadingEnabled(false);
                textView.setOnTouchListener(new ScrollParentTouchListener(textView));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_activity_bad_words_check;
    }

    @Override
    public Class<BadWordsCheckViewModel> getViewModelClass2() {
        return BadWordsCheckViewModel.class;
    }
}
