/*
 * Binds one HistoryItem row: it maps seven views from the inflated layout, writes the avatar,
 * nickname and update time from the item, and turns a tap on the left layout into navigation to
 * the item's link. Setters OR a bit into dirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under the lock and updates only the views they cover. Bit 1 marks a new
 * item, bit 4 a new view model and bit 8 a full invalidation, which also applies the fixed sizes
 * and attaches the click listener.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;
import app.util.Foreground;

/**
 * @see HistoryItem
 */
public class HistoryItemRowBinding extends HistoryItemBinding implements
        IndexedClickListener.ItemClickCallback {

    public final FrameLayout container;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ImageView avatar;
    public final TextView nicknameText;
    public final TextView updateTimeText;
    public final View divider;

    /**
     * An IndexedClickListener with id 1 that forwards clicks to onItemClick; it is attached to
     * leftLayout on each full invalidation.
     */
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public HistoryItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array, binds[0] to binds[6], from the layout's binding
        // tags, with no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));

    }

    private HistoryItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, final View view,
            Object[] binds) {
        super(bindingComponent, view, 0);
        this.container = (FrameLayout) binds[0];
        // Each mapped view's tag is cleared once it has been located; the root view instead stores
        // this binding under the dataBinding id, so it can be found again from the view.
        this.container.setTag(null);
        this.leftLayout = (LinearLayout) binds[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) binds[2];
        this.rightLayout.setTag(null);
        this.avatar = (ImageView) binds[3];
        this.avatar.setTag(null);
        this.nicknameText = (TextView) binds[4];
        this.nicknameText.setTag(null);
        this.updateTimeText = (TextView) binds[5];
        this.updateTimeText.setTag(null);
        this.divider = (View) binds[6];
        this.divider.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // This leaves only bit 8 set, so the first pass applies the fixed layout and, because mask
        // 9 includes bit 8, also writes the item text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (its local field count is 0), so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // It returns true for ids this layout declares and false for any other id, so the caller
        // can tell whether the variable was taken.
        if (12 == variableId) {
            setItem((HistoryItem) variable);
        } else if (15 == variableId) {
            // Variable 15 is accepted but not bound by this layout.
        } else if (26 == variableId) {
            setViewModel((DetectionHistoryVM) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(HistoryItem item) {
        this.item = item;
        synchronized (this) {
            // OR-ing keeps bits from earlier setters until executeBindings clears them.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(DetectionHistoryVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings reads no view-model value, since the view model is only consulted in
            // onItemClick, so this bit changes no view.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding marks a
            // fresh pass instead of losing its bit.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        String nickname = null;
        String avatarThumb = null;
        String updateTime = null;
        HistoryItem item = this.item;
        // Mask 9 is bits 1 and 8, meaning a new item or a full invalidation. With a null item all
        // three strings stay null, so the avatar gets only the placeholder and both texts are
        // cleared.
        if ((9 & flags) != 0 && item != null) {
            avatarThumb = item.getAvatarThumb();
            updateTime = item.getUpdateTime();
            nickname = item.getNickname();
        }

        if ((flags & 8L) != 0) {
            // These fixed sizes and the listener do not depend on the data, so they are applied
            // only when bit 8 is set.
            AutoLayout.setViewHeight(this.leftLayout, 132);
            ImageLoader.setDebouncedClickListener(this.leftLayout, this.clickListener);
            AutoLayout.setViewHeight(this.rightLayout, 116);
            AutoLayout.setPaddingLeft(this.rightLayout, 24);
            AutoLayout.setPaddingRight(this.rightLayout, 24);
            AutoLayout.setViewSize(this.avatar, 84, 84);
            AutoLayout.setMarginLeft(this.nicknameText, 16);
            AutoLayout.setMarginRight(this.nicknameText, 16);
            AutoLayout.setTextSize(this.nicknameText, 32);
            AutoLayout.setTextSize(this.updateTimeText, 24);
            AutoLayout.setViewHeight(this.divider, 16);
        }

        if ((flags & 9) != 0) {
            ImageLoader.loadImageSizedDp(this.avatar, avatarThumb, 48,
                    5, ViewDataBinding.getDrawableFromResource(this.avatar, DrawableIds.place_img_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, updateTime);
        }
    }

    @Override
    public final void onItemClick(final int id, View view) {
        // The id is not checked because this binding creates only one listener, with id 1.
        HistoryItem item = this.item;
        DetectionHistoryVM viewModel = this.viewModel;
        boolean hasViewModel = false;
        if ((viewModel != null)) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            // Only items with a link open it in the current foreground activity.
            if ((item.getLink().length() > 0)) {
                Router.navigateUrl(Foreground.getInstance().getTopActivity(), item.getLink());
            }
        }

    }
}
