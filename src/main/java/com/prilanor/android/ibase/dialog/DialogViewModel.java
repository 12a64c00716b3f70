/*
 * Concrete dialog view model that uses a plain RequestExecutor as its model and adds nothing else.
 */
package com.prilanor.android.ibase.dialog;

import app.base.mvvm.RequestExecutor;

public final class DialogViewModel extends IBaseDialogViewModel<RequestExecutor> {
    @Override
    public RequestExecutor createModel() {
        return new RequestExecutor();
    }
}
