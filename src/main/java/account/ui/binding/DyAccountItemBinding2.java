/*
 * Binds one account entry to a row. executeBindings turns the item's status, days, renewal and
 * selected fields into text, colors, visibility and drawables. Clicks from five views reach
 * onItemClick through PositionClickListener ids, and onItemClick acts on the view model. The
 * shared state is the mDirtyFlags bit set: setItem (0x1), setViewModel (0x2) and invalidateAll
 * (0x4) change it under a lock, and each executeBindings clears it. The constructor ends with
 * invalidateAll, so the first pass applies the fixed sizes and attaches the listeners.
 */
package account.ui.binding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.account.binder.DrawableIds;
import app.account.douyin.account.CancelAuthCoroutine;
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
import com.prilanor.android.account.douyin.account.DyAccountViewModel;

public class DyAccountItemBinding2 extends DyAccountItemBinding implements PositionClickListener.ItemClickCallback {

    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView setDefaultButton;
    @androidx.annotation.NonNull
    public final TextView deleteButton;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final LinearLayout daysLayout;
    @androidx.annotation.NonNull
    public final TextView daysLabel;
    @androidx.annotation.NonNull
    public final TextView daysText;
    @androidx.annotation.NonNull
    public final TextView renewalLabel;
    @androidx.annotation.NonNull
    public final TextView renewalView;
    // listeners
    public final View.OnClickListener selectListener;
    public final View.OnClickListener openListener;
    public final View.OnClickListener linkListener;
    public final View.OnClickListener setDefaultListener;
    public final View.OnClickListener deleteListener;

    public DyAccountItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13 tagged views in an array by
        // binding index. The two nulls mean there are no included layouts and no views looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }
    private DyAccountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes indices 1, 9, 10 and 2 and a local field count of 0, since no
        // observable fields are watched. onFieldChange matches this by always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // These calls clear the tags that mapBindings used to find the views. setRootTag then tags
        // the root, so the binding can be looked up from its root view.
        this.ivIcon.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setDefaultButton = (android.widget.TextView) bindings[11];
        this.setDefaultButton.setTag(null);
        this.deleteButton = (android.widget.TextView) bindings[12];
        this.deleteButton.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.daysLayout = (android.widget.LinearLayout) bindings[4];
        this.daysLayout.setTag(null);
        this.daysLabel = (android.widget.TextView) bindings[5];
        this.daysLabel.setTag(null);
        this.daysText = (android.widget.TextView) bindings[6];
        this.daysText.setTag(null);
        this.renewalLabel = (android.widget.TextView) bindings[7];
        this.renewalLabel.setTag(null);
        this.renewalView = (android.widget.TextView) bindings[8];
        this.renewalView.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        this.selectListener = new PositionClickListener(this, 2);
        this.openListener = new PositionClickListener(this, 5);
        this.linkListener = new PositionClickListener(this, 1);
        this.setDefaultListener = new PositionClickListener(this, 4);
        this.deleteListener = new PositionClickListener(this, 3);
        // This runs last, so the listeners exist before the first rebind attaches them. It
        // replaces the initial all-ones flags with 0x4.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @androidx.annotation.Nullable View v) {
        // Each case copies the item and view model into locals and does nothing while either is
        // null, so a click before both setters have run is ignored.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                DyAccountItemBean item = this.mItem;
                DyAccountViewModel viewModel = this.mViewModel;
                boolean viewModelAndItem = (viewModel != null) && (item != null);
                if (viewModelAndItem) {
                    String itemLink = item.getLink();
                    // needsRefresh is set before navigating to the item's link, using whichever
                    // activity Foreground reports on top.
                    viewModel.needsRefresh = true;
                    Activity activity = Foreground.getInstance().getTopActivity();
                    Router.navigateUrl(activity, itemLink);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DyAccountItemBean item = this.mItem;
                DyAccountViewModel viewModel = this.mViewModel;
                boolean viewModelAndItem = (viewModel != null) && (item != null);
                if (viewModelAndItem) {
                    // Taps on ivAvatar (id 2) and on tvName (id 3) both end in this same
                    // onDefaultCheck call with the item's id.
                    viewModel.onDefaultCheck(item.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DyAccountItemBean item = this.mItem;
                DyAccountViewModel viewModel = this.mViewModel;
                boolean viewModelAndItem = (viewModel != null) && (item != null);
                if (viewModelAndItem) {
                    viewModel.onDefaultCheck(item.getId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                DyAccountItemBean item = this.mItem;
                DyAccountViewModel viewModel = this.mViewModel;
                boolean viewModelAndItem = (viewModel != null) && (item != null);
                if (viewModelAndItem) {
                    String itemId = item.getId();
                    // Reached from setDefaultButton. The coroutine is started in the view model's
                    // scope, so it is tied to that view model's lifecycle rather than the row's,
                    // and the click returns at once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CancelAuthCoroutine(viewModel, itemId));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                DyAccountItemBean item = this.mItem;
                DyAccountViewModel viewModel = this.mViewModel;
                boolean viewModelAndItem = (viewModel != null) && (item != null);
                if (viewModelAndItem) {
                    // the id and the current activity are read but not used further
                    String itemId = item.getId();
                    // Reached from deleteButton; needsRefresh is the only state this case changes.
                    viewModel.needsRefresh = true;
                    Activity activity = Foreground.getInstance().getTopActivity();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use. A change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DyAccountItemBean item = mItem;
        String itemNickName = null;
        // Mask 0x5 covers an item change (0x1) and a full invalidation (0x4). A view-model change
        // alone (0x2) updates no view, because the view model is read only when a click arrives.
        long itemDirty = dirtyFlags & 0x5L;
        int itemStatus;
        String itemFormatDyAccount;
        String itemAvatar;
        boolean statusEquals2;
        int deleteButtonVisibility;
        int tvNameTextColor;
        String tvNameText;
        Drawable ivAvatarDrawable;
        int daysLayoutVisibilityResult;
        int renewalViewVisibilityResult;
        String stringValueItemDays;
        if (itemDirty != 0L) {
            int itemDays;
            int itemRenewal;
            int itemIsSelected;
            int itemIsSelected1;
            if (item != null) {
                itemNickName = item.getNickName();
                itemStatus = item.getStatus();
                itemFormatDyAccount = item.getFormatDyAccount();
                itemDays = item.getDays();
                itemRenewal = item.isRenewal();
                itemIsSelected = item.isSelected();
                itemIsSelected1 = item.isSelected();
                itemAvatar = item.getAvatar();
            } else {
                // A null item falls back to zeros and nulls. Days 0 hides daysLayout and shows
                // renewalView, renewal 0 hides deleteButton, and selected 0 picks color_96989A,
                // the second label and the unchecked drawable.
                itemAvatar = null;
                itemFormatDyAccount = null;
                itemIsSelected = 0;
                itemIsSelected1 = 0;
                itemStatus = 0;
                itemRenewal = 0;
                itemDays = 0;
            }
            statusEquals2 = itemStatus == 2;
            stringValueItemDays = String.valueOf(itemDays);
            boolean daysPositive = itemDays > 0;
            boolean renewalEquals1 = itemRenewal == 1;
            boolean selectedEquals1 = itemIsSelected == 1;
            boolean selectedEquals1Check = itemIsSelected1 == 1;
            // The bits ORed into the local copy only record which branch was taken. Of them, only
            // 0x2000 (status not 2) is read again, for the status color test below.
            if (itemDirty != 0L) {
                if (statusEquals2) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (daysPositive) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= renewalEquals1 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (selectedEquals1) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= selectedEquals1Check ? 0x10000L : 0x8000L;
            }
            // Example: days 5 shows daysLayout with text "5" and hides renewalView, while days 0
            // or below does the reverse. Renewal 1 shows deleteButton, and any other value hides
            // it.
            daysLayoutVisibilityResult = daysPositive ? View.VISIBLE : View.GONE;
            renewalViewVisibilityResult = daysPositive ? View.GONE : View.VISIBLE;
            deleteButtonVisibility = renewalEquals1 ? View.VISIBLE : View.GONE;
            // Selected 1 gives tvName the color_5657F0 color and the first label; any other value
            // gives color_96989A and the second. The avatar check drawable follows the same test.
            tvNameTextColor = selectedEquals1 ? ViewDataBinding.getColorFromResource(this.tvName, com.lorlavel.android.R.color.color_5657F0)
                    : ViewDataBinding.getColorFromResource(this.tvName, com.lorlavel.android.R.color.color_96989A);
            tvNameText = selectedEquals1 ? "\u5df2\u8bbe\u4e3a\u9ed8\u8ba4" : "\u8bbe\u4e3a\u9ed8\u8ba4";
            ivAvatarDrawable = ViewDataBinding.getDrawableFromResource(this.ivAvatar,
                    selectedEquals1Check ? DrawableIds.icon_dy_account_check : DrawableIds.icon_dy_account_uncheck);
        } else {
            // Nothing item-related is dirty here, so these defaults are never written to views:
            // the block that applies them checks the same mask.
            itemAvatar = null;
            tvNameText = null;
            ivAvatarDrawable = null;
            itemFormatDyAccount = null;
            stringValueItemDays = null;
            itemStatus = 0;
            tvNameTextColor = 0;
            deleteButtonVisibility = 0;
            statusEquals2 = false;
            daysLayoutVisibilityResult = 0;
            renewalViewVisibilityResult = 0;
        }
        // the status text is red for status 2 or 3
        boolean statusHighlighted = (dirtyFlags & 0x2000L) != 0L && itemStatus == 3;
        long itemDirtyAfterFlags = dirtyFlags & 0x5L;
        int statusTextColor;
        if (itemDirtyAfterFlags != 0L) {
            if (statusEquals2) {
                statusHighlighted = true;
            }
            if (itemDirtyAfterFlags != 0L) {
                dirtyFlags |= statusHighlighted ? 0x100L : 0x80L;
            }
            statusTextColor = ViewDataBinding.getColorFromResource(this.statusText,
                    statusHighlighted ? com.lorlavel.android.R.color.color_ff0000 : com.lorlavel.android.R.color.color_96989A);
        } else {
            statusTextColor = 0;
        }
        // The derived values are written to views only here, so all of them refresh together
        // whenever the item or the whole binding is dirty.
        if ((dirtyFlags & 0x5L) != 0L) {
            ImageLoader.setImageWithPlaceholder(this.ivIcon, itemAvatar,
                    ViewDataBinding.getDrawableFromResource(this.ivIcon, DrawableIds.place_214_214_4px));
            this.ivAvatar.setImageDrawable(ivAvatarDrawable);
            this.deleteButton.setVisibility(deleteButtonVisibility);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.statusText, itemFormatDyAccount);
            this.daysLayout.setVisibility(daysLayoutVisibilityResult);
            TextViewBindingAdapter.setText(this.daysText, stringValueItemDays);
            this.renewalView.setVisibility(renewalViewVisibilityResult);
            this.tvName.setTextColor(tvNameTextColor);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            TextViewBindingAdapter.setText(this.tvDesc, itemNickName);
        }
        // Bit 0x4 is set only by invalidateAll, so the fixed AutoLayout sizes, margins and text
        // sizes and the five click listeners are applied once per full invalidation, not on each
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.setViewSize(this.ivIcon, 96, 96);
            AutoLayout.setMarginBottom(this.ivAvatar, 4);
            ImageLoader.setClickListener((View) this.ivAvatar, this.selectListener);
            AutoLayout.setViewSize(this.ivAvatar, 28, 28);
            AutoLayout.setPadding(this.rootLayout, 16);
            ImageLoader.setClickListener(this.rootLayout, this.linkListener);
            AutoLayout.setMarginTop(this.rootLayout, 16);
            AutoLayout.setMarginHorizontal(this.rootLayout, 24);
            AutoLayout.setViewHeight(this.rootLayout, 200);
            AutoLayout.setTextSize2(this.setDefaultButton, 24);
            ImageLoader.setClickListener(this.setDefaultButton, this.setDefaultListener);
            AutoLayout.setMarginLeft(this.deleteButton, 16);
            AutoLayout.setTextSize2(this.deleteButton, 24);
            ImageLoader.setClickListener(this.deleteButton, this.openListener);
            AutoLayout.setTextSize2(this.statusText, 24);
            AutoLayout.setMarginTop(this.statusText, 4);
            AutoLayout.setTextSize2(this.daysLabel, 24);
            AutoLayout.setTextSize2(this.daysText, 24);
            AutoLayout.setTextSize2(this.renewalLabel, 24);
            ImageLoader.setClickListener(this.tvName, this.deleteListener);
            AutoLayout.setMarginLeft(this.tvName, 2);
            AutoLayout.setMarginLeft(this.tvDesc, 16);
            AutoLayout.setMarginTop(this.tvDesc, 8);
            AutoLayout.setTextSize2(this.tvDesc, 32);
        }
    }

    /**
     * The item is assigned before 0x1 is marked, so executeBindings reads the new item. 13 is the
     * item id that setVariable checks, and requestRebind schedules executeBindings rather than
     * running it here.
     */
    public void setItem(DyAccountItemBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * This marks bit 0x2 and notifies id 26, but executeBindings writes no view for that bit
     * alone. The new view model matters only on the next click.
     */
    public void setViewModel(DyAccountViewModel viewModel) {
        this.mViewModel = viewModel;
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
            setViewModel((DyAccountViewModel) variable);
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

    // dirty flag: 0x1 item, 0x2 view model, 0x4 all views
    public long mDirtyFlags = -1L;
}
