/*
 * Shows the convertible cash amount and the score balance from ExchangeVM's balanceIndex LiveData.
 * The exchange button is enabled only when the amount parses as a number of at least 0.01. Each
 * emission rebinds the button's debounced click to ExchangeClickAction with the current data.
 * Views are looked up through findCachedViewById.
 */
package com.prilanor.android.mine.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.mvvm.MvvmActivity;
import app.mine.R;
import app.binding.ViewIds;
import app.mine.setting.ExchangeClickAction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.mine.ui.viewmodel.ExchangeVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.ext.FileUtil;

import java.util.HashMap;

import kotlin.text.StringsKt;

@SuppressLint("SetTextI18n")
@Route(path = "/withdraw/index", extras = 10000)
public final class ExchangeActivity extends MvvmActivity<ExchangeVM> {
    /**
     * Created lazily; maps view id to the view found for it, including a null result.
     */
    public HashMap viewCache;

    @Override
    public void initViews2() {

    }

    @Override
    public void initData() {
        getViewModel().balanceIndex.observe(this, data -> {
            // A null emission is ignored, so the screen keeps the values from the previous
            // emission.
            if (data != null) {
                TextView tvCashCount = (TextView) findCachedViewById(ViewIds.tvCashCount);
                // A null or empty amount is shown as "0.00".
                tvCashCount.setText(TextUtils.isEmpty(data.getCovertibleAmount()) ? "0.00" : data.getCovertibleAmount());

                TextView tvScoreLeft = (TextView) findCachedViewById(ViewIds.tvScoreLeft);
                tvScoreLeft.setText("轻草余额: " + data.getScoreBalance());

                // toFloatOrNull turns unparsable text into null, so "abc" and a null amount both
                // leave the button disabled.
                Float amountValue = data.getCovertibleAmount() == null ? null : StringsKt.toFloatOrNull(data.getCovertibleAmount());
                // Examples: "12.5" enables the button, while "0.005" is below 0.01 and disables
                // it, as does "0.00".
                boolean enable = amountValue != null && !(amountValue < 0.01f);
                ShapeTextView tvExchange = (ShapeTextView) findCachedViewById(ViewIds.tvExchange);
                tvExchange.setAlpha(enable ? 1.0f : 0.5f);
                tvExchange.setEnabled(enable);
                // The listener is rebound even when the button is disabled, so it already holds
                // fresh data once the button becomes enabled.
                FileUtil.setDebouncedClickListener(tvExchange, new ExchangeClickAction(this, data));
            }
        });
    }

    // Caches looked-up views by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_exchange;
    }

    @Override
    public Class<ExchangeVM> getViewModelClass() {
        return ExchangeVM.class;
    }

    @Override
    public String getPageTitle() {
        return "提现兑换";
    }

    @Override
    public QDActionBar createActionBar() {
        return (QDActionBar) findCachedViewById(ViewIds.qdActionBar);
    }

}
