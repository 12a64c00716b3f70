/*
 * Binds a fixed monitor-learning card with no data variables. Its one initial pass sizes the
 * title, icon, divider, bottom bar and text views, and loads a fixed drawable into the icon. The
 * constructor maps the layout's views into an 8-slot array, hands four slots to the superclass and
 * keeps four as its own fields, then calls invalidateAll to set bit 1. executeBindings consumes
 * that bit, so later passes change nothing until invalidateAll runs again.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;
import app.drawable.DrawableIds;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;

public class MonitorLearnBinding extends SummaryItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomContainer;

    static {
        sViewsWithIds.put(ViewIds.close, 7);
    }

    public MonitorLearnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized to 8 so that slot 7, filled through the id lookup above, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MonitorLearnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1]);
        this.titleText.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag((Object) null);
        this.divider = (View) bindings[4];
        this.divider.setTag((Object) null);
        this.bottomContainer = (LinearLayout) bindings[5];
        this.bottomContainer.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.unitText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything, so setVariable never
        // reports an unknown variable.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int iconRes = 0;
        // Bit 1 is the only dirty bit this class uses; invalidateAll sets it, and it gates every
        // write below.
        long initialDirty = dirtyFlags & 1;
        if (initialDirty != 0) {
            // iconRes stays 0 when the bit is clear, but the block that uses it is skipped in that
            // case too.
            iconRes = DrawableIds.monitor_learn;
        }
        if (initialDirty != 0) {
            AutoLayout.setMarginHorizontal(this.titleText, 48);
            AutoLayout.setTextSize(this.titleText, 24);
            AutoLayout.setMarginBottom(this.titleText, 32);
            AutoLayout.setMarginLeft(this.icon, 32);
            AutoLayout.setMarginRight(this.icon, 32);
            AutoLayout.setMarginTop(this.icon, 24);
            // Passes the drawable resource id boxed as an Integer, with mode 1.
            ImageLoader.loadImageByMode(this.icon, Integer.valueOf(iconRes), 1);
            AutoLayout.setViewSize(this.icon, 536, 523);
            AutoLayout.setViewHeight(this.divider, 2);
            AutoLayout.setViewHeight(this.bottomContainer, 110);
            AutoLayout.setTextSize(this.valueText, 34);
            AutoLayout.setTextSize(this.unitText, 34);
            AutoLayout.setMarginTop(this.unitText, 56);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value from field initialisation with bit 1, then requests a
            // rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
