/*
 * Abstract data-binding base for the message list screen. It passes the binding component, root
 * view and observable-slot count to ViewDataBinding, and exposes a public viewModel field that
 * subclasses read and fill.
 */
package app.message.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_message.MessageViewModel;

public abstract class MessageBaseBinding extends ViewDataBinding {

    public MessageViewModel viewModel;

    public MessageBaseBinding(Object bindingComponent, View root, int localFieldCount, View statusBar, MySmartRefreshLayout smartRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
