/*
 * Sets the content layout and gets a view model of the subclass's chosen class through
 * ViewModelFactory. It registers the model as a lifecycle observer and forwards its events to
 * handleEvent, which maps event type strings to progress, dialog, status bar, finish and
 * navigation actions on this activity. onCreate calls initData, then initViews2, then the model's
 * initModel, so the model starts after the views exist. Glide request handling starts and stops
 * with the activity, and the model hears onFinishing when the activity pauses on its way to
 * finishing.
 */
package app.base.mvvm;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.uikit.common.QDActionBar;

import app.support.BaseActivity;
import app.util.Router;

public abstract class MvvmActivity<VM extends JetPackBaseViewModel> extends BaseActivity {
    public VM viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // When getViewModelClass returns null, no view model is made, viewModel stays null and
        // every later viewModel step is skipped.
        if (getViewModelClass() != null) {
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelFactory.get());
            Class<VM> viewModelClass = getViewModelClass();
            viewModel = viewModelProvider.get(viewModelClass);
        }
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
            viewModel.eventLiveData.observe(this, new Observer<JetPackBaseViewModel.JetPackEvent>() {
                @Override
                public void onChanged(JetPackBaseViewModel.JetPackEvent jetPackEvent) {
                    // A failure in one event handler is printed rather than thrown out of the
                    // observer callback.
                    try {
                        handleEvent(jetPackEvent.type, jetPackEvent.params);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        initData();
        initViews2();
        if (viewModel != null) {
            viewModel.initModel();
        }
    }

    public abstract int getLayoutId();

    /** A view of the content layout; the screens read them without null checks. */
    @androidx.annotation.NonNull
    @Override
    public <T extends android.view.View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Throws when no view model was created, either because getViewModelClass returned null or
     * because onCreate has not run yet.
     */
    public final VM getViewModel() {
        if (viewModel == null) {
            throw new NullPointerException("init viewModel first");
        }
        return viewModel;
    }

    public abstract Class<VM> getViewModelClass();

    public abstract void initData();

    public abstract void initViews2();

    @Override
    public QDActionBar getActionBarView() {
        return createActionBar();
    }

    /**
     * Unknown event types fall through with no action. A null params bundle yields an empty string
     * or false for the value read; for example, "statusBarTransparent" with no params calls
     * setLightStatusBar(false).
     */
    public void handleEvent(String eventType, Bundle params) {
        switch (eventType) {
            case "showProgress":
                showProgressMessage(params==null?"":params.getString("progressMsg",""));
                break;
            case "finish_activity":
                finish();
                break;
            case "statusBarTransparent":
                boolean transparent = params!=null&&params.getBoolean("transparent",false);
                setLightStatusBar(transparent);
                break;
            case "showLoadingDialog":
                showProgress(params==null?"":params.getString("dialogMessage",""));
                break;
            case "dismissLoadingDialog":
                dismissProgress();
                break;
            case "hintProgress":
                hideProgressView();
                break;
            case "startActivity":
                Router.navigate(this, params==null?"":params.getString("startActivityUrl",""),params);
                break;
        }
    }

    public abstract String getPageTitle();

    @Override
    public void onStart() {
        super.onStart();
        com.bumptech.glide.Glide.with(this).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.with(this).onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checked so that a pause for another screen does not trigger onFinishing; only a pause
        // while finishing does.
        if (isFinishing()) {
            if (viewModel != null) {
                viewModel.onFinishing();
            }
            com.bumptech.glide.Glide.with((Context) this).onStop();
        }
    }

    public abstract QDActionBar createActionBar();
    @Override
    public void initViews() {
        setTitleText(getPageTitle());
    }
}
