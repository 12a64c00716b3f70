/*
 * Binds a category popup. A header, a list area and a footer each get a throttled click listener,
 * and the recycler view gets an adapter built from the popup's observable items and item binding.
 * setStarState marks bit 0x2, invalidateAll marks 0x4, and a change inside the watched item list
 * marks 0x1 through onFieldChange; any of these rebuilds the adapter. Clicks reach onItemClick
 * with id 1 for the header, 2 for the list area and 3 for the footer.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.bean.StarCategory;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.star.category.StarCategoryPopup;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class StarCategoryBinding extends RecyclerBaseBinding implements IndexedClickListener.ItemClickCallback {
    public long mDirtyFlags = -1L;
    public final RelativeLayout headerLayout;
    public final LinearLayout listLayout;
    public final RelativeLayout itemLayout;
    public final TextView titleText;
    public final RelativeLayout footerLayout;
    public final ImageView iconImage;
    /**
     * These three listeners carry ids 2, 3 and 1 for the list area, footer and header, and
     * onItemClick switches on that id.
     */
    public final View.OnClickListener mCallback141;
    public final View.OnClickListener mCallback142;
    public final View.OnClickListener mCallback140;

    public StarCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, where slot 6 holds the recycler view handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // the recycler view has to be mapped before the base constructor runs
    private StarCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed item list that executeBindings
        // registers.
        super(bindingComponent, root, 1, (RecyclerView) bindings[6]);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback141 = new IndexedClickListener(this, 2);
        mCallback142 = new IndexedClickListener(this, 3);
        mCallback140 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x7 and 0x4 masks, so a full refresh reapplies the
            // listeners, the layout values and the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false without changing state.
        if (26 == variableId) {
            setStarState((StarCategoryPopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStarState(StarCategoryPopup StarState) {
        this.mStarState = StarState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item list, is watched, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStarStateItems(fieldId);
    }

    public final boolean onChangeStarStateItems(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Marks bit 0x1, which lies in the 0x7 mask, so the next bind rebuilds the adapter;
            // other field ids return false and leave the flags alone.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarCategoryPopup starState = mStarState;
        ObservableList starStateItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<StarCategory> starStateItemBinding = null;
        // 0x7 covers a list change, a new popup and a full refresh.
        long itemsDirty = dirtyFlags & 0x7L;
        if (itemsDirty != 0) {
            // With no popup, both values stay null and are passed on as null.
            if (starState != null) {
                starStateItems = starState.items;
                starStateItemBinding = starState.itemBinding;
            }
            // Registering on each pass moves the watch to the current popup's list, so changes to
            // a replaced list no longer reach onFieldChange, and a null drops the watch.
            updateRegistration(0, starStateItems);
        }
        // The click listeners and layout values depend on no variable, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageLoader.setThrottledClickListener(this.headerLayout, mCallback140);

            ImageLoader.setThrottledClickListener(this.listLayout, mCallback141);

            AutoLayout.setMarginStart(this.itemLayout, 24);

            AutoLayout.setPaddingBottom(this.titleText, 28);

            AutoLayout.setPaddingTop(this.titleText, 20);

            AutoLayout.setTextSize2(this.titleText, 28);

            ImageLoader.setThrottledClickListener(this.footerLayout, mCallback142);

            AutoLayout.setMarginStart(this.footerLayout, 20);

            AutoLayout.setMarginEnd(this.footerLayout, 20);

            AutoLayout.setPaddingBottom(this.iconImage, 28);

            AutoLayout.setPaddingTop(this.iconImage, 20);

            ImageLoader.setItemAnimatorEnabled(this.recyclerView, Boolean.valueOf(false));

            AutoLayout.setMarginBottom(this.recyclerView, 26);
        }
        if (itemsDirty != 0) {
            // Rebuilt under the same mask as the registration, so the adapter always reflects the
            // list that is being watched.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(starStateItemBinding), starStateItems, null, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Header and footer both dismiss the popup when one is set; with no popup set, every click
        // does nothing.
        switch (sourceId) {
            case 2: {
                // the list area consumes the click without an action
                break;
            }
            case 3: {
                StarCategoryPopup starState = mStarState;
                boolean starStateJavaLangObjectNull = (starState != null) ? (true) : (false);
                if (starStateJavaLangObjectNull) {
                    starState.dismiss();
                }
                break;
            }
            case 1: {
                StarCategoryPopup starState = mStarState;
                boolean starStateJavaLangObjectNull = (starState != null) ? (true) : (false);
                if (starStateJavaLangObjectNull) {
                    starState.dismiss();
                }
                break;
            }
        }
    }
}
