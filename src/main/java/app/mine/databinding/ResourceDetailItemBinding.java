/*
 * Binds one resource entry to a row that holds a background image, a title, a subtitle and two
 * images, and forwards row taps to the view model's handleResourceAction with the bound
 * ResourceInfo. Nothing is observed. Dirty bit 0x1 comes from setResourceInfo, 0x4 from
 * setViewModel and 0x8 from invalidateAll. executeBindings reads all texts and image URLs in one
 * pass when 0x1 or 0x8 is set. It applies the fixed layout and the click listener only on 0x8,
 * then pushes the values to the views.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ResourceDetailItemBinding extends ResourceListBaseBinding implements ClickListener.ClickCallback {

    public final RelativeLayout rootLayout;
    public final ImageView backgroundView;
    public final LinearLayout coverLayout;
    public final TextView titleText;
    public final LinearLayout subTitleLayout;
    public final TextView subTitleText;
    public final ImageView coverImageView;
    public final ImageView arrowImage;
    public final View.OnClickListener clickListener;

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -0x1L;

    public ResourceDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has eight tagged views, which are mapped into slots 0 to 7 and cast in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x8, null, null));
    }

    private ResourceDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is registered, so onFieldChange can always return
        // false.
        super(bindingComponent, root, 0x0);
        rootLayout = (RelativeLayout) bindings[0x0];
        rootLayout.setTag(null);
        backgroundView = (ImageView) bindings[0x1];
        backgroundView.setTag(null);
        coverLayout = (LinearLayout) bindings[0x2];
        coverLayout.setTag(null);
        titleText = (TextView) bindings[0x3];
        titleText.setTag(null);
        subTitleLayout = (LinearLayout) bindings[0x4];
        subTitleLayout.setTag(null);
        subTitleText = (TextView) bindings[0x5];
        subTitleText.setTag(null);
        coverImageView = (ImageView) bindings[0x6];
        coverImageView.setTag(null);
        arrowImage = (ImageView) bindings[0x7];
        arrowImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final void onClick2(int source, View view) {
        // Both variables are read at tap time. A null view model drops the tap, and a null
        // resourceInfo is passed on unchanged.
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
        CoverImage backgroundImage = null;
        CoverImage coverImage = null;
        String backgroundImageUrl = null;
        String coverImageUrl = null;
        String title1 = null;
        String subTitle1 = null;
        long dirty = 0;
        // Swapping the flags to zero under the lock keeps changes made during binding for a later
        // pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Mask 0x9 means a resourceInfo change or a full invalidation. A view model change alone
        // (0x4) leaves the row as it is.
        if ((dirty & 0x9L) != 0) {
            resInfo = resourceInfo;
            // The getters run only on a non-null entry. A missing background or cover object
            // leaves its URL null, and a missing entry leaves both texts null, which clears them.
            if (resInfo != null) {
                backgroundImage = resInfo.getBackgroundImage();
                coverImage = resInfo.getCoverImage();
                title1 = resInfo.getTitle();
                subTitle1 = resInfo.getSubTitle();
            }
            if (backgroundImage != null) {
                backgroundImageUrl = backgroundImage.getUrl();
            }
            if (coverImage != null) {
                coverImageUrl = coverImage.getUrl();
            }
        }
        // Runs only on the first bind and after invalidateAll. It sets the fixed row height,
        // padding, margins, sizes and a debounced click listener on the whole row.
        if ((dirty & 0x8L) != 0) {
            AutoLayout.setViewHeight(rootLayout, 0x7e);
            ImageLoader.setDebouncedClickListener(rootLayout, clickListener);
            AutoLayout.setPaddingLeft(coverLayout, 0x14);
            AutoLayout.setTextSize2(titleText, 0x20);
            AutoLayout.setMarginTop(subTitleLayout, 0xe);
            AutoLayout.setTextSize2(subTitleText, 0x18);
            AutoLayout.setMarginLeft(coverImageView, 0xa);
            AutoLayout.setViewSize(coverImageView, 0xb, 0x14);
            AutoLayout.setMarginLeft(arrowImage, 0x10);
            AutoLayout.setMarginRight(arrowImage, 0x20);
            AutoLayout.setViewSize(arrowImage, 60, 60);
        }
        if ((dirty & 0x9L) != 0) {
            ImageLoader.loadImageSizedDp(backgroundView, backgroundImageUrl, 0x8, 0x5,
                    ViewDataBinding.getDrawableFromResource(backgroundView, DrawableRes.corner_white_8));
            TextViewBindingAdapter.setText(titleText, title1);
            TextViewBindingAdapter.setText(subTitleText, subTitle1);
            ImageLoader.loadImageWithContext(arrowImage, coverImageUrl);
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
        // Ids 12, 14 and 26 are handled, and any other id returns false. The casts throw on a
        // value of the wrong type.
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
     * Marks bit 0x1 so the next executeBindings re-reads every text and image URL from the entry.
     * It then notifies property 12 and requests a rebind.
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
     * Marks only bit 0x4, so nothing is redrawn. onClick2 picks up the new model on the next tap.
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
