/*
 * Paged list of wallet records built on BaseListFragment. It supplies the layout, view model
 * class, adapter and refresh layout, and it turns load-more on. loadData subscribes
 * WalletLiveObserver to the view model's refreshRecords, which replaces the list, and
 * loadMoreRecords, which appends a page; a "mine_refresh_wallet" bus event reruns onFirstResume.
 * onFirstResume maps the "type" argument to the view model's pageType and clears its keyword.
 * initData attaches the adapter, a layout manager, an empty view and a custom load-more footer.
 */
package app.mine.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.mine.ui.bean.RecordsBean;
import com.prilanor.android.mine.ui.viewmodel.QDWalletListVM;

import app.adapter.loadmore.DefaultLoadMoreView;
import app.base.mvvm.BaseAdapter;
import app.base.mvvm.BaseListFragment;
import app.mine.R;
import app.databinding3.ImageLoader;
import app.mine.DrawableRes;
import app.binding.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletListFragment extends BaseListFragment<QDWalletListVM, BaseQuickAdapter<?, ?>> {
    public WalletListFragment() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_wallet_list;
    }

    @Override
    public Class<QDWalletListVM> getViewModelClass() {
        return QDWalletListVM.class;
    }

    @Override
    public BaseQuickAdapter<?, ?> createAdapter() {
        // The adapter starts with a null list; rows arrive only through the LiveData observers.
        return new WalletRecordAdapter(R.layout.mine_item_wallet, null);
    }

    @Override
    public MySmartRefreshLayout createRefreshLayout() {
        // The cast requires that the layout's refreshLayout view be a MySmartRefreshLayout.
        return (MySmartRefreshLayout) this.getRootView().findViewById(ViewIds.refreshLayout);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onFirstResume() {
        Bundle arguments = this.getArguments();
        Integer valueOf;
        if (arguments != null) {
            valueOf = Integer.valueOf(arguments.getInt("type"));
        } else {
            valueOf = null;
        }

        int pageType;
        // A type of 0 gives pageType 1, and any other value gives 2. Missing arguments give 2, but
        // a bundle without "type" gives 1, because Bundle.getInt then returns 0.
        if (valueOf != null && valueOf == 0) {
            pageType = 1;
        } else {
            pageType = 2;
        }

        QDWalletListVM viewModel = (QDWalletListVM) this.viewModel;
        // If the view model is not created yet, the page type is left unset and the keyword is not
        // cleared.
        if (viewModel != null) {
            viewModel.pageType = pageType;
            viewModel.clearKeyword();
        }

    }

    @Override
    public void loadData() {
        QDWalletListVM viewModel = (QDWalletListVM) this.viewModel;
        LiveData list;
        if (viewModel != null) {
            list = viewModel.refreshRecords;
            if (list != null) {
                // The fragment is the lifecycle owner, so updates stop when it is destroyed.
                // Observer type 0 replaces the adapter's data, and type 1 appends.
                list.observe(this, new WalletLiveObserver<>(0, this));
            }
        }

        // The view model field is read again, so each LiveData is subscribed only if it exists.
        viewModel = (QDWalletListVM) this.viewModel;
        if (viewModel != null) {
            list = viewModel.loadMoreRecords;
            if (list != null) {
                list.observe(this, new WalletLiveObserver<>(1, this));
            }
        }
        // A bus event reruns onFirstResume, which recomputes pageType from the same arguments and
        // clears the keyword again.
        LiveEventBus.get("mine_refresh_wallet").observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                WalletListFragment.this.onFirstResume();
            }
        });
    }

    @Override
    public void initData() {
        RecyclerView listView = (RecyclerView) this.getRootView().findViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "rootView.recyclerView");

        listView.setAdapter(this.getTypedAdapter());
        listView = (RecyclerView) this.getRootView().findViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "rootView.recyclerView");
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        ImageLoader.initLinearLayoutManager(listView, context);
        BaseQuickAdapter adapter = this.getTypedAdapter();
        Context mContext = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(mContext, "requireContext()");
        int emptyDrawable = DrawableRes.base_list_empty;
        Intrinsics.checkParameterIsNotNull(adapter, "$this$setQuickEmptyView");
        Intrinsics.checkParameterIsNotNull(mContext, "context");
        // The empty view is inflated without a parent and given the empty-list drawable and a
        // fixed tip text before it is handed to the adapter.
        View emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.base_normal_empty_view, null);
        ((ImageView) emptyLayout.findViewById(ViewIds.ivEmpty)).setImageResource(emptyDrawable);
        View view = emptyLayout.findViewById(ViewIds.tvTip);
        Intrinsics.checkExpressionValueIsNotNull(view, "emptyLayout.findViewById<TextView>(R.id.tvTip)");
        ((TextView) view).setText("暂无数据");
        Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "emptyLayout");
        adapter.setEmptyView(emptyLayout);
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = this.getLoadMoreModule();
        WalletEmptyFooter emptyFooter = new WalletEmptyFooter();
        // A missing load-more module ends initData with a NullPointerException before the footer
        // is set.
        if (loadMoreModule == null) {
            throw null;
        }

        Intrinsics.checkNotNullParameter(emptyFooter, "<set-?>");
        // This replaces the module's default footer, so the end-of-list state shows the note from
        // WalletEmptyFooter.
        loadMoreModule.setLoadMoreView(emptyFooter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Footer that reuses the holder's custom container as the view shown once loading has ended.
     */
    public final class WalletEmptyFooter extends DefaultLoadMoreView {
        @Override
        public View getLoadEndView(BaseViewHolder holder) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            FrameLayout container = (FrameLayout) holder.getView(ViewIds.viewCustomContainer);
            // The container comes back with the recycled holder. Returning it when it already has
            // a child stops another note from being added each time the end view is requested.
            if (container.getChildCount() > 0) {
                return container;
            }
            TextView tv = new TextView(container.getContext());
            tv.setText("系统仅展示最近90天的收益");
            tv.setTextSize(12f);
            tv.setTextColor(Color.parseColor("#cacaca"));
            // -2 is WRAP_CONTENT for both sizes, and gravity 17 is Gravity.CENTER, so the note
            // sits centred in the container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            container.addView(tv, params);
            return container;
        }

        public WalletEmptyFooter() {
            super();
        }
    }

    /**
     * Binds each RecordsBean to its row: description as title, date as time, and a signed amount.
     */
    public final class WalletRecordAdapter extends BaseAdapter {
        @Override
        public void convert(BaseViewHolder holder, Object item) {
            RecordsBean data = (RecordsBean) item;
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            Intrinsics.checkParameterIsNotNull(data, "item");
            holder.setText(ViewIds.tvTitle, data.getDesc());
            holder.setText(ViewIds.tvTime, data.getDate());
            holder.setText(ViewIds.tvChangeNum,
                    new StringBuilder().append(data.getType() == 1 ? '+' : '-').append(data.getValue()).toString());
        }

        public WalletRecordAdapter(int layoutResId, List<RecordsBean> data) {
            // data may be null, as createAdapter passes it, and the list is filled later.
            super(layoutResId, data);
        }
    }
}
