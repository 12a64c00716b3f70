/*
 * Binds one resource entry to a layout with a cover image and a title, and forwards taps on the
 * whole row to the view model's handleResourceAction with the bound ResourceInfo. Nothing is
 * observed. setResourceInfo sets dirty bit 0x1, setViewModel sets bit 0x4 and invalidateAll sets
 * bit 0x8, and executeBindings clears them and redraws. Only 0x1 and 0x8 change what is drawn,
 * because the view model is read only at tap time.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.prilanor.android.mine.ui.bean.CoverImage;
import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.mine.DrawableRes;
import app.mine.listener2.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResourceCoverItemBinding extends ResourceHeaderBaseBinding implements ClickListener.ClickCallback {

    public final LinearLayout rootLayout;
    public final ImageView coverImageView;
    public final TextView titleText;
    public final View.OnClickListener clickListener;

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -0x1L;

    public ResourceCoverItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has three tagged views, which are mapped into slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x3, null, null));
    }

    private ResourceCoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. There are no observables to register, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0x0);
        rootLayout = (LinearLayout) bindings[0x0];
        rootLayout.setTag(null);
        coverImageView = (ImageView) bindings[0x1];
        coverImageView.setTag(null);
        titleText = (TextView) bindings[0x2];
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final void onClick2(int source, View view) {
        // Reads both variables at tap time. A null view model drops the tap, while a null
        // resourceInfo is still passed on.
        ResourceInfo ri = resourceInfo;
        MineViewModel vm = viewModel;
        boolean viewModelNonNull = vm != null;
        if (viewModelNonNull) {
            vm.handleResourceAction(ri);
        }
    }

    @Override
    public void executeBindings() {
        ResourceInfo resInfo = null;
        CoverImage coverImage = null;
        String coverImageUrl = null;
        String title1 = null;
        long dirty = 0;
        // Swapping the flags to zero under the lock keeps any changes made during binding for the
        // next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Mask 0x9 means a resourceInfo change or a full invalidation. A view model change alone
        // (0x4) skips this, so the row keeps its current data.
        if ((dirty & 0x9L) != 0) {
            resInfo = resourceInfo;
            // A null entry or cover leaves the URL and title null. The image then gets a null URL
            // together with the circular placeholder, and the title is cleared.
            if (resInfo != null) {
                coverImage = resInfo.getCoverImage();
                title1 = resInfo.getTitle();
            }
            if (coverImage != null) {
                coverImageUrl = coverImage.getUrl();
            }
        }
        if ((dirty & 0x8L) != 0) {
            // Runs only on the first bind and after invalidateAll. It sets a throttled click
            // listener on the root row plus fixed sizes.
            ImageLoader.setThrottledClickListener(rootLayout, clickListener, 0xbb8);
            AutoLayout.setViewSize(coverImageView, 0x5a, 0x5a);
            AutoLayout.setMarginTop(titleText, 0x8);
            AutoLayout.setTextSize2(titleText, 0x18);
        }
        if ((dirty & 0x9L) != 0) {
            ImageLoader.loadImageWithPlaceholder(coverImageView, (Object) coverImageUrl,
                    ViewDataBinding.getDrawableFromResource(coverImageView, DrawableRes.place_img_circle));
            TextViewBindingAdapter.setText(titleText, title1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Ids 12, 14 and 26 are handled, and any other id returns false. A value of the wrong type
        // for 12 or 26 makes the cast throw.
        if (12 == variableId) {
            setResourceInfo((ResourceInfo) variable);
        } else if (14 == variableId) {
            // the position variable is accepted but not bound in this layout
            Integer pos = (Integer) variable;
        } else if (26 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x1 so the next executeBindings reloads the image and title. It then notifies
     * property 12 and schedules the rebind.
     */
    public void setResourceInfo(ResourceInfo resourceInfo) {
        this.resourceInfo = resourceInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Marks only bit 0x4, so nothing is redrawn. The new model is used from the next tap on.
     */
    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

}
