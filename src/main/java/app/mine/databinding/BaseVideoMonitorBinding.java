/*
 * Abstract data-binding base for the video-monitor screen that holds the included action-bar
 * binding and the bindable VideoMonitorVM that VideoMonitorBinding reads when it rebinds.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

public abstract class BaseVideoMonitorBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarBinding actionBar;
    @Bindable
    public VideoMonitorVM viewModel;

    public BaseVideoMonitorBinding(@Nullable Object bindingComponent, @NonNull View root,
                                   int localFieldCount, ActionBarBinding actionBar, MySmartRefreshLayout mySmartRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        // Marks the action-bar binding as contained by this one, so its rebind requests go through
        // this parent binding instead of being scheduled on their own.
        setContainedBinding(this.actionBar);
    }

}
