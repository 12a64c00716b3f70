/*
 * Base activity that wires a data-binding layout to a view model on creation. onCreate sets and
 * binds the layout, gets the view model from ViewModelProvider with the shared ViewModelFactory,
 * and registers it on the activity lifecycle. It then pushes the view model and the activity into
 * the binding and forwards each string from the view model's viewModelEvent to its
 * UiActionDispatcher. Subclasses hook in through onViewBound, which runs after binding and before
 * the view model's initModel and afterOnCreate; Glide requests follow the activity's start and
 * stop.
 */
package app.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.support.BaseActivity;

public abstract class BaseMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends com.prilanor.android.ibase.mvvm.BaseViewModel<?, ?>> extends BaseActivity {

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

    public void onViewBound(){
    }


    @Override public void onCreate(final Bundle savedInstanceState) {
        final int layoutId;
        final ViewModel model;
        super.onCreate(savedInstanceState);
        // A binding already present means setup has run, so the whole setup, including
        // onViewBound, is skipped.
        if(this.binding != null) {
            return;
        }
        else {
            layoutId = getLayoutId();
            setContentView(layoutId);
            final ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            // bindToAddedViews binds the views that setContentView added under
            // android.R.id.content, starting at child 0.
            this.binding = androidx.databinding.DataBindingUtil.bindToAddedViews(androidx.databinding.DataBindingUtil.getDefaultComponent(), rootView, 0, layoutId);
            // With the activity as owner, the same instance comes back for as long as this
            // activity's view model store lives, for example across a rotation.
            model = new ViewModelProvider(this, ViewModelFactory.get()).get(this.getViewModelClass());
            viewModel = (VIEWMODEL) model;
        }
        if(this.viewModel != null) {
            final Lifecycle lifecycle = this.getLifecycle();
            if(this.viewModel == null) {
                return;
            }
            // The view model must be a lifecycle observer, and it receives this activity's
            // lifecycle events from here on.
            lifecycle.addObserver(this.viewModel);
        }
        if(this.binding != null) {
            this.binding.setVariable(26, this.viewModel);
        }
        if(this.binding != null) {
            this.binding.setVariable(2, this);
        }
        if(this.binding != null) {
            // Applies the two variables at once rather than on the next frame, so views are bound
            // before onViewBound.
            this.binding.executePendingBindings();
        }
        if(this.viewModel != null) {
            final LiveData event = this.viewModel.viewModelEvent;
            if(event != null) {
                // LiveData tied to the activity delivers events only while it is at least started.
                event.observe(this, new Observer() {
                    @Override public void onChanged(Object value) {
                        String type = (String) value;
                        dispatchUiEvent(BaseMvvmActivity.this, type);
                    }
                });
            }
        }

        // Runs before initModel so that subclass setup, such as finding the refresh layout, is
        // done before the model starts.
        onViewBound();

        if(this.viewModel != null) {
            this.viewModel.initModel();
            this.viewModel.afterOnCreate();
        }
    }

    @Override public void onPause() {
        super.onPause();
        if(this.isFinishing()) {
            // onFinishing fires only when the activity is going away for good, not on an ordinary
            // pause.
            BaseViewModel viewModel1 = this.viewModel;
            if (viewModel1 != null) {
                viewModel1.onFinishing();
            }

            com.bumptech.glide.Glide.with((Context) this).pauseRequests();
        }

    }

    @Override public void onStart() {
        super.onStart();
        com.bumptech.glide.Glide.with(this).onStart();
    }

    @Override public void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.with(this).pauseRequests();
    }

    /**
     * Any exception from the dispatcher is swallowed without logging.
     */
    public static final void dispatchUiEvent(BaseMvvmActivity activity, String type) {
        try {
            BaseViewModel vm = activity.viewModel;
            if (vm != null) {
                UiActionDispatcher e = vm.getEvent();
                if (e != null) {
                    e.handleActivityAction(activity, type);
                }
            }
        } catch (Throwable e) {
        }

    }

}
