/*
 * Reacts to the "data_load_over" action from HomeFragment by launching a LoadFinishCoroutine for
 * that fragment in GlobalScope on the main dispatcher. The coroutine is not cancelled by the
 * fragment's lifecycle.
 */
package app.starrank.action;

import com.prilanor.android.homemodule.HomeFragment;

import app.base.mvvm.BaseMvvmFragment;
import app.base.mvvm.LoadMoreDispatcher;
import app.databinding3.LoadFinishCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * @className HomeDataLoadHandler
 * @description 首页数据加载成功处理
 */
public final class HomeDataLoadHandler extends LoadMoreDispatcher {

  @Override
  public void handleSupportFragmentAction(BaseMvvmFragment<?, ?> baseMvvmFragment, String type) {
    super.handleSupportFragmentAction(baseMvvmFragment, type);
    if ("data_load_over".equals(type) && baseMvvmFragment instanceof HomeFragment) {
      HomeFragment fragment = (HomeFragment) baseMvvmFragment;
      // Dispatchers.getMain() runs the coroutine body on the UI thread. CoroutineStart.DEFAULT
      // schedules it right away instead of waiting for a start call.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadFinishCoroutine(fragment));
    }
  }

}
