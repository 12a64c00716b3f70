/*
 * Binds a banner layout whose only behaviour is a debounced click on one text view, which opens a
 * fixed in-app route when a MonitorListFgVM is set; the view model is never read for display.
 * Three of the five mapped views are held by MonitorListFgBinding2 and passed through its
 * constructor. The first pass after invalidateAll applies fixed sizes and attaches the listener.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BigGunBannerBinding extends MonitorListFgBinding2 implements app.home.click.IndexedClickListener.ItemClickCallback  {

    // bit 0: view model, bit 1: the one-time layout setup
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback52;

    public BigGunBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BigGunBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so nothing is ever registered and onFieldChange always
        // returns false. Array slots 2, 1 and 3 go to the superclass's view fields, whose tags are
        // cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback52 = new app.home.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 gates work in executeBindings, so sizing and the listener are applied
                // only on passes started here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings checks only bit 1, so a new view model changes no view; the model
            // matters only at click time in onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            app.layout.AutoLayout.setViewWidth(this.imageView, 384);
            app.layout.AutoLayout.setMarginTop(this.mboundView0, 266);
            app.layout.AutoLayout.setTextSize2(this.mboundView4, 28);
            // mCallback52 carries index 1, and onItemClick does not check the index, since this is
            // the only listener.
            app.databinding3.ImageLoader.setDebouncedClickListener(this.mboundView4, this.mCallback52);
            app.layout.AutoLayout.setMarginTop(this.mboundView4, 63);
            app.layout.AutoLayout.setViewSize(this.mboundView4, 192, 64);
            app.layout.AutoLayout.setViewHeight(this.containerLayout, 273);
            app.layout.AutoLayout.setTextSize2(this.titleText, 32);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing; otherwise it navigates to a fixed route with
        // no arguments.
        if (viewModelJavaLangObjectNull) {


            app.util.Router.navigate("/addBigGun/index");
        }
    }
}
