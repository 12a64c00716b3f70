/*
 * Shows two wallet tabs, one for score income and one for cash income, as WalletListFragments in a
 * ViewPager. The "index" extra chooses which tab opens first. initData observes walletIndex to
 * fill both balances and to dim and disable the exchange and cash-out buttons when a balance
 * counts as empty. A "mine_refresh_wallet" event on LiveEventBus fetches the wallet index again
 * into the same LiveData, so the same observer redraws the screen.
 */
package com.prilanor.android.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.mvvm.MvvmActivity;
import app.databinding3.ImageLoader;
import app.mine.DrawableRes;
import app.mine.R;
import app.binding.ViewIds;
import app.mine.account.WalletIndexContinuationKt;
import app.mine.ui.WalletListFragment;
import app.mine.setting.DevelopingToastAction;
import app.mine.setting.WithdrawClickAction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.XTabLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.ext.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
@Route(path = "/income/index", extras = 10000)
public final class QDWalletIndexActivity extends MvvmActivity<QDWalletVM> {
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_wallet_index;
    }

    @Override
    public Class<QDWalletVM> getViewModelClass() {
        return QDWalletVM.class;
    }

    @Override
    public String getPageTitle() {
        return "提现兑换";
    }

    @Override
    public QDActionBar createActionBar() {
        return (QDActionBar) findCachedViewById(ViewIds.qdActionBar);
    }

    @Override
    public void initViews2() {
        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
        List<String> titleList = new ArrayList<>(Arrays.asList(new String[]{"轻草收益", "现金收益"}));
        // Behavior 1 is FragmentPagerAdapter's mode in which only the visible fragment is resumed.
        viewPager.setAdapter(new TitlesPagerAdapter(titleList, getSupportFragmentManager(), 1));
        XTabLayout tabLayout = (XTabLayout) findCachedViewById(ViewIds.tabLayout);
        tabLayout.setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));
        ViewPager viewPager2 = (ViewPager) findCachedViewById(ViewIds.viewPager);
        Intent intent = getIntent();
        int i = 0;
        String index = null;
        if (intent != null) {
            index = intent.getStringExtra("index");
        }
        if (index == null) {
            index = "1";
        }
        // The String hashCode of "1" is 49 and of "2" is 50, and the equals check confirms the
        // match. So "2" opens tab 1, while "1", a missing extra or any other value such as "3"
        // opens tab 0.
        switch (index.hashCode()) {
            case 49:
                if (index.equals("1")) {
                    i = 0;//轻草收益
                    break;
                }
                break;
            case 50:
                if (index.equals("2")) {
                    i = 1;//现金收益
                    break;
                }
                break;
            default:
                i = 0;//轻草收益
                break;
        }
        viewPager2.setCurrentItem(i);

        // setCompoundDrawables uses the drawable's bounds as given, so they are set here to a 17dp
        // square. The same Drawable instance is shared by both buttons.
        Drawable qdDrawable = getResources().getDrawable(DrawableRes.arrow_right_96_96);
        qdDrawable.setBounds(0, 0, FileUtil.dpToPx(17), FileUtil.dpToPx(17));

        ((ShapeTextView) this.findCachedViewById(ViewIds.tv2Exchange)).setCompoundDrawables(null, null, qdDrawable, null);
        ((ShapeTextView) this.findCachedViewById(ViewIds.tv2CashOut)).setCompoundDrawables(null, null, qdDrawable, null);
    }

    @Override
    public void initData() {
        getViewModel().walletIndex.observe(this, data -> {
            TextView tvExchangeRateContent = (TextView) findCachedViewById(ViewIds.tvExchangeRateContent);
            tvExchangeRateContent.setText("兑换率: " + (data != null ? data.getExchangeRateContent() : null) + "，比率受任务完成影响浮动");

            TextView tvQCCount = (TextView) findCachedViewById(ViewIds.tvQCCount);
            // Null data or a null score shows "0".
            String scoreBalance = data != null && data.getScore() != null ? data.getScore().getBalance() : null;
            tvQCCount.setText(scoreBalance != null ? scoreBalance : "0");

            ShapeTextView tv2Exchange = (ShapeTextView) findCachedViewById(ViewIds.tv2Exchange);
            // isEmptyBalance decides both the 0.5 alpha and the disabled state, so the two always
            // agree.
            tv2Exchange.setAlpha(isEmptyBalance(data != null && data.getScore() != null ? data.getScore().getBalance() : null) ? 0.5f : 1.0f);
            ShapeTextView tv2Exchange1 = (ShapeTextView) findCachedViewById(ViewIds.tv2Exchange);
            tv2Exchange1.setEnabled(!isEmptyBalance(data != null && data.getScore() != null ? data.getScore().getBalance() : null));
            ShapeTextView tv2Exchange2 = (ShapeTextView) findCachedViewById(ViewIds.tv2Exchange);
            FileUtil.setDebouncedClickListener(tv2Exchange2, new WithdrawClickAction(this));

            TextView tvCashCount = (TextView) findCachedViewById(ViewIds.tvCashCount);
            // Null data or a null amount shows "0.00".
            String cashBalance = data != null && data.getAmount() != null ? data.getAmount().getBalance() : null;
            tvCashCount.setText(cashBalance != null ? cashBalance : "0.00");

            ShapeTextView tv2CashOut = (ShapeTextView) findCachedViewById(ViewIds.tv2CashOut);
            tv2CashOut.setAlpha(isEmptyBalance(data != null && data.getAmount() != null ? data.getAmount().getBalance() : null) ? 0.5f : 1.0f);
            ShapeTextView tv2CashOut2 = (ShapeTextView) findCachedViewById(ViewIds.tv2CashOut);
            tv2CashOut2.setEnabled(!isEmptyBalance(data != null && data.getAmount() != null ? data.getAmount().getBalance() : null));
            ShapeTextView tv2CashOut3 = (ShapeTextView) findCachedViewById(ViewIds.tv2CashOut);
            // Cash-out always goes to DevelopingToastAction, whatever the balance.
            FileUtil.setDebouncedClickListener(tv2CashOut3, DevelopingToastAction.INSTANCE);
        });

        LiveEventBus.get("mine_refresh_wallet").observe(this, event -> {
            QDWalletVM vm = getViewModel();
            // The fetch writes into vm.walletIndex, which triggers the observer above.
            ImageLoader.launchRequest(vm, (scope, continuation) -> WalletIndexContinuationKt.fetchWalletIndex(vm, (kotlin.coroutines.Continuation) continuation), vm.walletIndex, null, 4, null);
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

    /**
     * Returns true for null, "", "0" and "0.00" only; "0.0" or "0.000" counts as non-empty and
     * leaves the button enabled.
     */
    public final boolean isEmptyBalance(String balance) {
        return TextUtils.isEmpty(balance) || Intrinsics.areEqual("0", (Object) balance) || Intrinsics.areEqual("0.00", (Object) balance);
    }

    /**
     * Inner class; it builds pages from the title list passed in.
     */
    public final class TitlesPagerAdapter extends FragmentPagerAdapter {

        public final List<String> titles;

        public TitlesPagerAdapter(List<String> titles, FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it has no fragment for that position
            // yet.
            Fragment fragment = new WalletListFragment();
            // The page position becomes the fragment's "type" argument: 0 for the first title and
            // 1 for the second.
            Pair[] pairs = new Pair[]{new Pair<>("type", position)};
            fragment.setArguments(BundleKt.bundleOf(pairs));
            return fragment;
        }

        @Override
        public int getCount() {
            // The number of tabs follows the title list, so adding a title adds a page with the
            // next type number.
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
