/*
 * Abstract data-binding base for one message row. It keeps the tvUnread TextView handed in by the
 * subclass, plus public messageItem and viewModel fields that the subclass's setters fill and its
 * bindings read.
 */
package app.message.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_message.MessageViewModel;
import com.prilanor.android.module_message.bean.MessageItemBean;

public abstract class MessageItemBaseBinding extends ViewDataBinding {

    public final TextView tvUnread;
    public MessageItemBean messageItem;
    public MessageViewModel viewModel;

    public MessageItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvUnread) {
        super(bindingComponent, root, localFieldCount);
        this.tvUnread = tvUnread;
    }
}
