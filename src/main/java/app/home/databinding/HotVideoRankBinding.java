/*
 * Abstract data-binding base for a hot-video ranking screen. It keeps the HotVideoRankViewModel
 * variable and exposes a title image, an action-bar container, a text view, a divider and a
 * refresh layout as final fields, assigned once from views that a subclass passes to the
 * constructor.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

public abstract class HotVideoRankBinding extends ViewDataBinding {
    public HotVideoRankViewModel mviewModel;
    public final ImageView titleImage;
    public final FrameLayout actionBarContainer;
    public final TextView formatDataText;
    public final View divider;
    public final MySmartRefreshLayout refreshLayout;

    public HotVideoRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View header, ImageView icon, FrameLayout container,
            View divider, MySmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleImage = icon;
        this.actionBarContainer = container;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        // The view passed as emptyText is exposed as formatDataText, and icon as titleImage.
        this.formatDataText = emptyText;
    }
}
