/*
 * Refreshable list fragment whose view model is scoped to the fragment, not the activity. Once the
 * view is bound it applies the filter arguments to the view model. It then subscribes to a
 * monitor-data-update event that can reload the list. Last, it decides from the view model's
 * keyword2 field whether pull-to-refresh is enabled. The subscription is tied to this fragment's
 * lifecycle through observe(this, ...).
 */
package app.home.ui.page;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.base.mvvm.BaseRefreshFragment;
import app.home.R;
import app.home.databinding.MonitorListFragmentBinding;

public final class MonitorListFragment extends BaseRefreshFragment<MonitorListFragmentBinding, MonitorListFgVM> {

    @Override
    public boolean isViewModelScopedToActivity() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_monitor_list;
    }

    @Override
    public Class<MonitorListFgVM> getViewModelClass() {
        return MonitorListFgVM.class;
    }

    @Override
    public com.scwang.smart.refresh.layout.SmartRefreshLayout createRefreshLayout() {
        // Null until the binding has been set.
        return binding != null ? binding.refreshLayout : null;
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        Bundle arguments = getArguments();
        if(arguments!=null){
            // The defaults are fromType 1 and an empty keyword when the arguments omit them. The
            // first argument to setFilter is always true here.
            int fromType = arguments.getInt("fromType",1);
            String keywords = arguments.getString("keywords","");
            if(viewModel!=null){
                viewModel.setFilter(true, fromType,keywords);
            }
        }
        // Each update carries an Integer type. The keyword is cleared on every update, even one
        // meant for a different type, and a matching reload passes true.
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMONITOR_DATA_UPDATE(),Integer.TYPE).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(o instanceof Integer){
                    int type = (Integer) o;
                    if (viewModel!=null) {
                        viewModel.keyword = "";
                        // Reload only when the update targets the type shown here
                        if (type == viewModel.page.get()) {
                            viewModel.loadMonitorData(true);
                        }
                    }
                }
            }
        });
        MonitorListFragmentBinding viewBinding = binding;
        if (viewBinding != null) {
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = viewBinding.refreshLayout;
            if (refreshLayout != null) {
                // Pull-to-refresh is enabled only when keyword2 holds a non-empty string. A
                // missing view model, field or value leaves it disabled. This runs once at bind
                // time, so later changes to keyword2 are not reflected here.
                boolean keyword=false;
                if(viewModel!=null){
                    ObservableField<String> keyword2 = viewModel.keyword2;
                    if(keyword2!=null){
                        String keywordText = keyword2.get();
                        if(keywordText!=null){
                            if(keywordText.length()>0){
                                keyword = true;
                            }
                        }
                    }
                }
                refreshLayout.setEnableRefresh(keyword);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
