/*
 * Fragment counterpart of the MVVM activity base. onCreateView inflates the layout with data
 * binding, gets the view model from an activity- or fragment-scoped ViewModelProvider and
 * registers it on the fragment lifecycle. It binds the view model and the fragment into the
 * layout, forwards view model events to its UiActionDispatcher, then calls onViewBound before
 * initModel and afterOnCreate. The binding is kept across view recreations and reused without
 * repeating that setup. onFirstVisible runs on the first resume, and the loading dialog is
 * dismissed on each pause.
 */
package app.base.mvvm;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.dialog.ProgressDialog;

public abstract class BaseMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseViewModel<?, ?>> extends Fragment {

    /**
     * Set after the first onResume and never reset, so onFirstVisible runs once per fragment
     * instance.
     */
    public boolean initialized;
    public BINDING binding;
    public VIEWMODEL viewModel;

    public final BINDING getBinding() {
        return binding;
    }

    public final VIEWMODEL getViewModel() {
        return viewModel;
    }

    public abstract Class<VIEWMODEL> getViewModelClass();

    public abstract int getLayoutId();

    /**
     * Defaults to the activity as owner, so fragments asking for the same class in one activity
     * share a view model; returning false gives each fragment its own.
     */
    public boolean isViewModelScopedToActivity() {
        return true;
    }
    public void onViewBound(){
    }

    public void onFirstVisible(){
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later onCreateView the kept root view may still be attached to its old parent. It
        // is removed first because Android rejects adding a view that already has a parent. This
        // path returns at once, so observers, onViewBound and initModel are not run again.
        if(this.binding != null) {
            ViewParent viewParent = this.binding != null && this.binding.getRoot() != null ? this.binding.getRoot().getParent() : null;
            ViewGroup parentGroup;
            if(!(viewParent instanceof ViewGroup)) {
                parentGroup = null;
            } else {
                parentGroup = (ViewGroup) viewParent;
            }

            ViewGroup parent = parentGroup;
            if(parent != null) {
                BINDING currentBinding = this.binding;
                parent.removeView(currentBinding != null ? currentBinding.getRoot() : null);
            }

            BINDING currentBinding = this.binding;
            return currentBinding != null ? currentBinding.getRoot() : null;
        }
        else {
            final ViewModelStoreOwner viewModelOwner;
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

            if(this.isViewModelScopedToActivity()) {
                viewModelOwner = this.requireActivity();
            }
            else {
                viewModelOwner = this;
            }

            ViewModelProvider provider = new ViewModelProvider(viewModelOwner, ViewModelFactory.get());
            this.viewModel = (VIEWMODEL) provider.get(this.getViewModelClass());
        }
        if(this.viewModel != null) {
            // The fragment's lifecycle is observed here even when the view model is scoped to the
            // activity.
            Lifecycle lifecycle = this.getLifecycle();
            BaseViewModel currentViewModel = this.viewModel;
            lifecycle.addObserver(currentViewModel);
        }
        if(this.binding != null) {
            this.binding.setVariable(26, this.viewModel);
        }
        if(this.binding != null) {
            this.binding.setVariable(9, this);
        }
        if(this.binding != null) {
            this.binding.executePendingBindings();
        }
        if(this.viewModel != null) {
            LiveData event = this.viewModel.viewModelEvent;
            if(event != null) {
                // Observed with the fragment as owner, so delivery follows the fragment's
                // lifecycle.
                event.observe(this, new Observer() {
                    @Override public void onChanged(Object value) {
                        String type = (String) value;
                        dispatchUiEvent(BaseMvvmFragment.this, type);
                    }
                });
            }
        }

        onViewBound();
        if(this.viewModel != null) {
            this.viewModel.initModel();
            this.viewModel.afterOnCreate();
        }

        BINDING rootBinding = this.binding;
        return rootBinding != null?rootBinding.getRoot():null;
    }

    /**
     * Failures are logged at info level with their message, or with an empty one when the
     * exception has none.
     */
    public static final void dispatchUiEvent(BaseMvvmFragment fragment, String type) {
        try {
            BaseViewModel vm = fragment.viewModel;
            if (vm != null) {
                UiActionDispatcher e = vm.getEvent();
                if (e != null) {
                    e.handleSupportFragmentAction(fragment, type);
                }
            }
        } catch (Throwable e) {
            String message = e.getMessage();
            if(message == null) {
                message = "";
            }

            Log.i("BaseMvvmFragment", message);
        }
    }

    public void onResume() {
        super.onResume();
        if(!this.initialized) {
            onFirstVisible();
            this.initialized = true;
        }
    }

    public void onPause() {
        super.onPause();
        Activity activity = getActivity();
        // The view model hears onFinishing only when the host activity is finishing; removing this
        // fragment alone does not trigger it.
        if (activity != null && activity.isFinishing()) {
            BaseViewModel viewModel1 = this.viewModel;
            if (viewModel1 != null) {
                viewModel1.onFinishing();
            }
        }
        Dialog loadingDialog = this.loadingDialog;
        // loadingDialog is assigned outside this class; a showing dialog is dismissed on every
        // pause.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            Dialog dialog = this.loadingDialog;
            if(dialog != null) {
                dialog.dismiss();
            }
        }

    }

    public void onStart() {
        super.onStart();
        // Glide requests tied to this fragment resume on start and pause on stop.
        com.bumptech.glide.Glide.with(this).onStart();
    }

    public void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.with(this).pauseRequests();
    }


    public void onDestroy() {
        super.onDestroy();
    }

    public ProgressDialog loadingDialog;
}
