/*
 * Abstract binding for one valuation history entry. The subclass passes in the info layout and an
 * empty-state text view, and the item and view model sit in public fields that this class never
 * reads.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

public abstract class ValuationHistoryItemBinding extends ViewDataBinding {

    public ValuationItem mItem;
    public ValuationHistoryVM mViewModel;
    public final LinearLayout infoLayout;
    public final TextView emptyText;

    public ValuationHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = rootLayout;
        this.emptyText = emptyText;
    }
}
