/*
 * Base for data-bound dialog fragments. onCreateView inflates the subclass layout once, builds the
 * view model from createViewModel, binds it and registers it as a lifecycle observer.
 * onViewCreated then gives the model a weak reference to the dialog, runs initModel and finally
 * the subclass initView. onStart records the dialog window and the full display size so subclasses
 * can size the window after calling super.onStart.
 */
package app.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;

import java.lang.ref.WeakReference;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<Bind extends ViewDataBinding> extends DialogFragment {
    public View rootView;
    public Bind binding;
    /**
     * Null when createViewModel returns null; it is set when the view is first built and cleared
     * in onDestroy.
     */
    public IBaseDialogViewModel<?> viewModel;
    public Window window;
    public Integer screenWidth = 0;
    public Integer screenHeight = 0;

    public Boolean isImmersive() {
        return Boolean.FALSE;
    }

    public abstract void initView(View view, Bundle bundle);

    public abstract Integer getLayoutId();

    public IBaseDialogViewModel<?> createViewModel() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A cached rootView is returned as is, so a second call skips inflation and keeps the
        // earlier binding and model.
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        this.binding = DataBindingUtil.inflate(layoutInflater, getLayoutId().intValue(), viewGroup, false);
        IBaseDialogViewModel<?> model = createViewModel();
        this.viewModel = model;
        if (model != null) {
            // 26 is the binding variable id of the view model
            this.binding.setVariable(26, model);
        }
        if (this.viewModel != null) {
            getLifecycle().addObserver(this.viewModel);
        }
        return this.rootView = this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewModel = null;
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.window = getDialog().getWindow();
        if (isImmersive()) {
            // hide status and navigation bars (immersive)
            this.window.getDecorView().setSystemUiVisibility(2822);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the whole display including system bars, so screenWidth and
        // screenHeight are the physical pixel size, for example 1080 by 2400.
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The weak reference lets the model reach this dialog without keeping it alive after it
        // closes.
        this.viewModel.dialogRef = new WeakReference<>(this);
        this.viewModel.initModel();
        initView(view, bundle);
    }
}
