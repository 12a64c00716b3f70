/*
 * Abstract data-binding base that holds a history row's HistoryItem and DetectionHistoryVM;
 * HistoryItemRowBinding sets both through its setters and reads them when binding and on click.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

public abstract class HistoryItemBinding extends ViewDataBinding {
    public HistoryItem item;
    public DetectionHistoryVM viewModel;

    public HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
