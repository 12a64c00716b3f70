/*
 * Binds the top bar from the UserInfo held in HomeTopBinding. executeBindings ignores which bits
 * are set and always rewrites both the nickname and the avatar, so any pending flag means a full
 * rebind. vipView gets its tag cleared here but is never bound.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.homemodule.ui.bean.UserInfo;

import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;

/**
 * Binds the home top bar: the bound Douyin user's avatar and nickname. HomeTopView sets the user and
 * calls invalidateAll, so every pass rebinds everything.
 */
public class ViewHomeTopBinding extends HomeTopBinding {
    public long mDirtyFlags = -1L;

    public ViewHomeTopBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root, and slots 1 to 3 go to the superclass constructor in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewHomeTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
        this.vipView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so generic variable setting never reaches the user.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        UserInfo user = this.mUserInfo;
        // A null user clears the name and passes a null address to the loader, together with the
        // circular placeholder.
        TextViewBindingAdapter.setText(this.nameView, user != null ? user.getNickname() : null);
        ImageLoader.loadImageDp(this.avatarView, user != null ? user.getAvatar() : null, 80, 80, 32, 5, getDrawableFromResource(this.avatarView, DrawableIds.place_img_circle));
    }
}
