/*
 * Binds one account entry to a selectable row. executeBindings derives the status text color, the
 * switch label, its color and the check drawable from the item. One click listener on the root
 * layout sends taps to onItemClick, which either starts a coroutine in the switch model's scope or
 * opens the item's link. setItem and setModel set bits 0x1 and 0x2 in mDirtyFlags under a lock,
 * invalidateAll sets 0x4, and executeBindings consumes them. The constructor ends with
 * invalidateAll, so the first pass attaches the listener and the fixed sizes.
 */
package account.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.account.binder.DrawableIds;
import app.account.douyin.OnItemCheckCoroutine;
import app.ui.click.PositionClickListener;
import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.databinding3.ImageLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.account.bean.DyAccountItemBean;
import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel;

public class DyAccountSwitchItemBinding extends DyAccountBaseBinding implements PositionClickListener.ItemClickCallback {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView statusText;
    // listeners
    public final View.OnClickListener clickListener;

    public DyAccountSwitchItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the 6 tagged views: index 0 is the root layout, 1 to 4 go to the base class,
        // and 5 is the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private DyAccountSwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.checkImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.switchText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @androidx.annotation.Nullable View v) {
        // localize variables for thread safety
        DyAccountItemBean item = mItem;
        DyAccountSwitchViewModel switchModel = mSwitchModel;
        // Nothing happens until a switch model has been set.
        if (switchModel != null) {
            // Status 2 or 4 sets needsRefresh and opens the item's link from the top activity. Any
            // other status, such as 3, starts OnItemCheckCoroutine in the model's scope without
            // blocking the click.
            if (item.getStatus() != 2 && item.getStatus() != 4) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(switchModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new OnItemCheckCoroutine(switchModel, item));
            } else {
                switchModel.needsRefresh = true;
                Router.navigateUrl(Foreground.getInstance().getTopActivity(), item.getLink());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock the setters use, so a change made during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DyAccountItemBean item = mItem;
        String itemAvatar = null;
        // Mask 0x5 means an item change or a full invalidation. A model change alone (0x2) leaves
        // every view as it is.
        long itemDirty = dirtyFlags & 0x5L;
        int itemStatus;
        String itemFormatDyAccount;
        String itemNickName;
        boolean statusEquals2;
        int switchTextColor;
        String switchTextValue;
        Drawable checkImageDrawable;
        if (itemDirty != 0L) {
            int itemIsSelected;
            int itemIsSelected1;
            if (item != null) {
                itemNickName = item.getNickName();
                itemStatus = item.getStatus();
                itemFormatDyAccount = item.getFormatDyAccount();
                itemIsSelected = item.isSelected();
                itemIsSelected1 = item.isSelected();
                itemAvatar = item.getAvatar();
            } else {
                // A null item yields no name or status text, the color_96989A unselected switch
                // label and the unchecked drawable.
                itemNickName = null;
                itemFormatDyAccount = null;
                itemIsSelected1 = 0;
                itemStatus = 0;
                itemIsSelected = 0;
            }
            statusEquals2 = itemStatus == 2;
            boolean selectedEquals1 = itemIsSelected == 1;
            boolean selectedEquals1Check = itemIsSelected1 == 1;
            // These bits only record the branch taken; only 0x80 (status not 2) is read again
            // below.
            if (itemDirty != 0L) {
                if (statusEquals2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (selectedEquals1) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= selectedEquals1Check ? 0x400L : 0x200L;
            }
            // Selected 1 gives color_5657F0 and the first label. Any other value, or a null item,
            // gives color_96989A and the second. The check drawable follows the same test.
            switchTextColor = selectedEquals1 ? ViewDataBinding.getColorFromResource(this.switchText, com.lorlavel.android.R.color.color_5657F0)
                    : ViewDataBinding.getColorFromResource(this.switchText, com.lorlavel.android.R.color.color_96989A);
            switchTextValue = selectedEquals1 ? "\u5df2\u9009\u62e9" : "\u5207\u6362";
            checkImageDrawable = ViewDataBinding.getDrawableFromResource(this.checkImage,
                    selectedEquals1Check ? DrawableIds.icon_dy_account_check : DrawableIds.icon_dy_account_uncheck);
        } else {
            itemNickName = null;
            checkImageDrawable = null;
            itemFormatDyAccount = null;
            switchTextValue = null;
            statusEquals2 = false;
            itemStatus = 0;
            switchTextColor = 0;
        }
        // the status text is red for status 2 or 3
        boolean statusHighlighted = (dirtyFlags & 0x80L) != 0L && itemStatus == 3;
        long itemDirtyAfterFlags = dirtyFlags & 0x5L;
        int statusTextColor;
        if (itemDirtyAfterFlags != 0L) {
            if (statusEquals2) {
                statusHighlighted = true;
            }
            if (itemDirtyAfterFlags != 0L) {
                dirtyFlags |= statusHighlighted ? 0x1000L : 0x800L;
            }
            statusTextColor = ViewDataBinding.getColorFromResource(this.statusText,
                    statusHighlighted ? com.lorlavel.android.R.color.color_ff0000 : com.lorlavel.android.R.color.color_96989A);
        } else {
            statusTextColor = 0;
        }
        // Only a full invalidation reaches this block, so the click listener and fixed sizes are
        // attached once rather than on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.setMarginLeft(this.avatarImage, 16);
            AutoLayout.setViewSize(this.avatarImage, 96, 96);
            AutoLayout.setMarginRight(this.checkImage, 16);
            AutoLayout.setViewSize(this.checkImage, 28, 28);
            ImageLoader.setClickListener(this.rootLayout, this.clickListener);
            AutoLayout.setViewHeight(this.rootLayout, 128);
            AutoLayout.setMarginTop(this.rootLayout, 16);
            AutoLayout.setTextSize2(this.statusText, 24);
            AutoLayout.setMarginTop(this.statusText, 4);
            AutoLayout.setMarginRight(this.switchText, 16);
            AutoLayout.setMarginLeft(this.nameText, 16);
            AutoLayout.setMarginTop(this.nameText, 24);
            AutoLayout.setTextSize2(this.nameText, 32);
        }
        // Writes all data-driven values together. When the mask is clear, the defaults chosen
        // above are never applied.
        if ((dirtyFlags & 0x5L) != 0L) {
            ImageLoader.setImageWithPlaceholder(this.avatarImage, itemAvatar,
                    ViewDataBinding.getDrawableFromResource(this.avatarImage, DrawableIds.place_214_214_4px));
            this.checkImage.setImageDrawable(checkImageDrawable);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.statusText, itemFormatDyAccount);
            this.switchText.setTextColor(switchTextColor);
            TextViewBindingAdapter.setText(this.switchText, switchTextValue);
            TextViewBindingAdapter.setText(this.nameText, itemNickName);
        }
    }

    public void setItem(DyAccountItemBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Fills mSwitchModel and uses id 26, the same id that setVariable routes here.
     */
    public void setModel(DyAccountSwitchViewModel model) {
        this.mSwitchModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setItem((DyAccountItemBean) variable);
        } else {
            if (26 != variableId) {
                return false;
            }
            setModel((DyAccountSwitchViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // dirty flag: 0x1 item, 0x2 switch model, 0x4 all views
    public long mDirtyFlags = -1L;
}
