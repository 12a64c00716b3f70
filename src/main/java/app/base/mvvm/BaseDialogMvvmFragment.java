/*
 * Dialog fragment base that inflates a data-bound layout once, attaches a BindPhoneViewModel from
 * the shared factory, and keeps that view across view recreation by detaching and returning the
 * same root. The view model observes the fragment lifecycle. Each string it emits through
 * viewModelEvent is sent by dispatchEvent to the view model's event dispatcher, with this fragment
 * as the target. Lifecycle hooks notify the view model when the host activity finishes and dismiss
 * the progress dialog on pause. onStart and onStop resume and pause Glide requests.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.ProgressDialog;

import com.prilanor.android.ibase.mvvm.BaseViewModel;
import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

public abstract class BaseDialogMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseViewModel<?, ?>>
        extends androidx.fragment.app.DialogFragment {

    /**
     * Static so the anonymous observer can forward to it. Any throwable from the dispatcher is
     * caught and logged at info level, with an empty message when the exception has none, so a
     * failing handler does not propagate into LiveData delivery.
     */
    public static final void dispatchEvent(BaseDialogMvvmFragment fragment, String event) {
        try {
            BaseViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                UiActionDispatcher uiActionDispatcher = viewModel.getEvent();
                if (uiActionDispatcher != null) {
                    uiActionDispatcher.handleFragmentAction(fragment, event);
                }
            }
        } catch (Throwable e) {
            String msg = e.getMessage();
            Log.i("BaseDialogMvvmFragment", msg != null ? msg : "");
        }

    }

    /**
     * Non-null after the first onCreateView; its presence is what selects the reuse branch below.
     */
    public BINDING binding;

    public VIEWMODEL viewModel;


    public ProgressDialog dialog;

    public BaseDialogMvvmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        if (this.binding != null) {
            // Reuse the existing view: detach it from its old parent first
            BINDING bindingLocal = this.binding;
            ViewGroup parent = (ViewGroup)null;
            if (bindingLocal != null) {
                View rootLocal = bindingLocal.getRoot();
                if (rootLocal != null) {
                    ViewParent parentView = rootLocal.getParent();
                    // Only a ViewGroup parent can remove the view; any other parent type leaves
                    // parent null, and the root is returned without detaching.
                    parent = (ViewGroup)(parentView instanceof ViewGroup ? parentView : parent);
                }
            }

            if (parent != null) {
                bindingLocal = this.binding;
                parent.removeView(bindingLocal != null ? bindingLocal.getRoot() : null);
            }

            rootView = this.binding != null ? this.binding.getRoot() : null;
        } else {
            this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.lorlavel.android.R.layout.mine_dialog_bind_phone,
                container, false);
            // Scoped to this fragment, so the same instance is returned until the fragment's view
            // model store is cleared.
            ViewModel model = new ViewModelProvider(this, ViewModelFactory.get())
                    .get(BindPhoneViewModel.class);
            this.viewModel = (VIEWMODEL)model;
            if (this.viewModel != null) {
                // Registering as a lifecycle observer lets the view model receive this fragment's
                // lifecycle callbacks.
                this.getLifecycle().addObserver(this.viewModel);
            }

            BINDING binding;
            if ((binding = this.binding) != null) {
                // Binds the view model and then this fragment to layout variables by their
                // generated ids; executePendingBindings then applies them at once rather than on
                // the next frame.
                binding.setVariable(26, this.viewModel);
            }

            if ((binding = this.binding) != null) {
                binding.setVariable(9, this);
            }

            if ((binding = this.binding) != null) {
                binding.executePendingBindings();
            }

            VIEWMODEL currentViewModel = this.viewModel;
            LiveData liveData;
            if (currentViewModel != null && (liveData = currentViewModel.viewModelEvent) != null) {
                // Observing with the fragment as owner ties delivery to its lifecycle; each value
                // is cast to String, so a non-string event fails at the cast.
                liveData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object it) {
                        String type = (String)it;
                        BaseDialogMvvmFragment.dispatchEvent(BaseDialogMvvmFragment.this, type);
                    }
                });
            }

            currentViewModel = this.viewModel;
            if (currentViewModel != null) {
                // Runs only on first inflation, after binding and observer setup are done.
                currentViewModel.initModel();
                currentViewModel.afterOnCreate();
            }

            rootView = this.binding != null ? this.binding.getRoot() : null;
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity activity = this.getActivity();
        // Only a finishing host activity triggers onFinishing; an ordinary pause, such as moving
        // to another screen, does not.
        if (activity != null && activity.isFinishing()) {
            VIEWMODEL currentViewModel = this.viewModel;
            if (currentViewModel != null) {
                currentViewModel.onFinishing();
            }
        }

        // Dismissing on pause keeps the progress dialog from staying on screen once the fragment
        // is no longer in front.
        if (this.dialog != null && this.dialog.isShowing()) {
            Dialog progressDialog = this.dialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes Glide requests tied to this fragment; onStop pauses them, so loading follows the
        // visible period.
        com.bumptech.glide.Glide.with(this).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.with(this).pauseRequests();
    }
}
