/*
 * Builds on BaseFragment by creating its view model in initView, which runs only on first
 * inflation, then observing the model's event stream and calling loadData. Events go to
 * handleEvent, which does the same mapping as the activity version. It reaches the progress and
 * status bar calls through the host activity, and skips them when that host is not a BaseActivity.
 * onFirstResume fires once per fragment instance, tracked by isDisplayFirst.
 */
package app.base.mvvm;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;

import app.support.BaseActivity;
import app.util.DebugConfig;
import app.util.Router;

public abstract class MvvmFragment<VM extends JetPackBaseViewModel> extends BaseFragment {
    private static final String TAG = "@@XX";
    public VM viewModel;
    /**
     * Set after the first onResume, so onFirstResume is not repeated on later resumes.
     */
    public boolean isDisplayFirst;

    /**
     * requireActivity throws when the fragment is not attached; a host that is not a BaseActivity
     * yields null rather than a cast failure.
     */
    public final BaseActivity getBaseActivity() {
        FragmentActivity activity = requireActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }


    public void onFirstResume() {

    }

    public abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        if (!isDisplayFirst) {
            onFirstResume();
            isDisplayFirst = true;
        }
    }

    @Override
    public void initView() {
        // The provider is scoped to this fragment, and ViewModelFactory builds the instance of the
        // class getViewModelClass returns.
        viewModel = new ViewModelProvider(this, ViewModelFactory.get()).get(getViewModelClass());
        if (DebugConfig.enabled) {
            Log.d(TAG, "ob jetPackEventData:class=" + this.getClass().getSimpleName());
        }
        if (viewModel != null && viewModel.eventLiveData != null) {
            // Using the fragment as lifecycle owner ties event delivery to the fragment rather
            // than to its view, matching the cached rootView that is reused across view
            // recreations.
            viewModel.eventLiveData.observe(MvvmFragment.this, new Observer<JetPackBaseViewModel.JetPackEvent>() {
                @Override
                public void onChanged(JetPackBaseViewModel.JetPackEvent jetPackEvent) {
                    if (DebugConfig.enabled) {
                        Log.d(TAG, " jet eventType:" + jetPackEvent.type + ":,class=" + MvvmFragment.this.getClass().getSimpleName());
                    }
                    handleEvent(jetPackEvent.type, jetPackEvent.params);
                }
            });
        }
        // loadData runs after the observer is attached, so events it triggers on the model reach
        // handleEvent.
        loadData();
    }

    public abstract Class<VM> getViewModelClass();

    /**
     * Unlike the activity version, exceptions from a case are not caught here. finish_activity and
     * startActivity use requireActivity and so throw when the fragment is detached.
     */
    public void handleEvent(final String eventType, Bundle params) {
        switch (eventType) {
            case "showProgress": {
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity != null) {
                    baseActivity.showProgressMessage(params == null ? "" : params.getString("progressMsg", ""));
                }
                break;
            }
            case "finish_activity":
                requireActivity().finish();
                break;
            case "statusBarTransparent": {
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity != null) {
                    boolean transparent = params != null && params.getBoolean("transparent", false);
                    baseActivity.setLightStatusBar(transparent);
                }
                break;
            }
            case "showLoadingDialog": {
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity != null) {
                    baseActivity.showProgress(params == null ? "" : params.getString("dialogMessage", ""));
                }
                break;
            }
            case "dismissLoadingDialog": {
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity != null) {
                    baseActivity.dismissProgress();
                }
                break;
            }
            case "hintProgress": {
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity != null) {
                    baseActivity.hideProgressView();
                }
                break;
            }
            case "startActivity": {
                Router.navigate(requireActivity(), params == null ? "" : params.getString("startActivityUrl", ""), params);
                break;
            }
        }
    }
}
