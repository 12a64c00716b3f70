/*
 * Binds one detection account row: it sizes the views once, shows the item's intro text and icon,
 * and sends taps on the row to onItemClick. Each setter records a bit in mDirtyFlags and requests
 * a rebind; executeBindings then takes and clears the bits under the lock and updates only the
 * views those bits cover. The view model is read only when a row is tapped, so setting it changes
 * no view.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.util.Foreground;

import com.prilanor.android.common.bean.detection.DetectionFun;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

public class DetectionAccountItemBinding extends AbstractDetectionAccountBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Every bit is set at first, until the constructor's invalidateAll sets this to 8. Bit 1 marks
     * the item as set, bit 4 marks the view model as set, and bit 8 marks a full rebind that
     * includes the one-time sizing.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final RelativeLayout iconContainer;
    public final ImageView iconView;
    public final TextView introText;
    public final View divider;
    public final View.OnClickListener clickListener;

    public DetectionAccountItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private DetectionAccountItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconContainer = (RelativeLayout) bindings[1];
        iconContainer.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        introText = (TextView) bindings[3];
        introText.setTag(null);
        divider = (View) bindings[4];
        divider.setTag(null);
        // Tags the root with this binding after the mapping tags have been cleared, so the binding
        // can be found from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is built with this binding as its callback and id 1; onItemClick does not
        // use the id.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DetectionFun item = this.item;
        DetectionAccountVM viewModel = this.viewModel;
        // A tap that comes before the view model is set does nothing.
        if (viewModel != null) {
            // an item without a link starts the detection, otherwise its link is opened
            if (item.getLink().length() == 0) {
                viewModel.startDetection();
            } else {
                Router.navigateUrl(Foreground.getInstance().getTopActivity(),
                        item.getLink());
                // The finish_activity event is posted only on the link path, and only after
                // navigation has been started.
                viewModel.postViewModelEvent("finish_activity");
            }
        }
    }

    public void setItem(DetectionFun item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(DetectionAccountVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 12 and 26 store the item and the view model. Id 15 is reported as handled without
        // being kept. Any other id returns false, so the caller knows the variable is not part of
        // this layout.
        if (12 == variableId) {
            setItem((DetectionFun) variable);
        } else if (15 == variableId) {
            Integer position = (Integer) variable;
        } else {
            if (26 != variableId) {
                return false;
            }
            setViewModel((DetectionAccountVM) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String intro = null;
        DetectionFun item = this.item;
        int img = 0;
        // The mask 9 joins bit 1 and bit 8, so the intro and icon refresh after setItem or a full
        // rebind. After setItem alone the flags are 1, 9 & 1 is 1, and only these two views
        // change. With a null item the text is set to null and the image loader is given 0.
        long itemFlags = 9L & dirtyFlags;
        if (itemFlags != 0L && item != null) {
            intro = item.getIntro();
            img = item.getImg();
        }
        // Sizes and the click listener depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 8L) != 0L) {
            AutoLayout.setViewHeight(rootLayout, 254);
            ImageLoader.setThrottledClickListener(rootLayout, clickListener);
            AutoLayout.setViewSize(iconContainer, 200, 254);
            AutoLayout.setMarginTop(iconView, 34);
            AutoLayout.setViewSize(iconView, 88, 88);
            AutoLayout.setMarginBottom(introText, 34);
            AutoLayout.setMarginLeft(introText, 20);
            AutoLayout.setMarginRight(introText, 20);
            AutoLayout.setTextSize(introText, 24);
            AutoLayout.setViewWidth(divider, 22);
        }
        if (itemFlags != 0L) {
            ImageLoader.loadImageWithContext(iconView, Integer.valueOf(img));
            TextViewBindingAdapter.setText(introText, intro);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
