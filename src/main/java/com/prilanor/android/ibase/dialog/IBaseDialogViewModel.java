/*
 * Base for dialog view models: creates a new UiActionDispatcher as the event object and keeps a
 * weak reference to the hosting DialogFragment.
 */
package com.prilanor.android.ibase.dialog;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import java.lang.ref.WeakReference;

import androidx.fragment.app.DialogFragment;

public abstract class IBaseDialogViewModel<Model extends RequestExecutor> extends
        BaseViewModel<UiActionDispatcher, Model> {

    public WeakReference<DialogFragment> dialogRef;

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        // Runs after the superclass teardown and expects dialogRef to have been assigned by then.
        dialogRef.clear();
        dialogRef = null;
    }
}
