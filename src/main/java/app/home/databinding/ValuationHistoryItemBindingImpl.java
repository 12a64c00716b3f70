/*
 * Binds one valuation-history row to a ValuationItem and a ValuationHistoryVM, and turns two taps
 * into actions. Three dirty bits are used: 0x1 for a new item, 0x4 for a new view model and 0x8
 * for one-time static setup. executeBindings tests 0x9 to refresh the texts and avatar, and 0x8
 * alone to apply sizes and attach two debounced listeners. Those listeners are
 * IndexedClickListener instances built with this binding and ids 1 and 2, the values onItemClick
 * branches on, and it reads the current item and view model only when a tap arrives.
 */
package app.home.databinding;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

import app.dialog.CommonDialogFragment;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.home.coroutine.ValuationHistoryClickListener;
import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;

public class ValuationHistoryItemBindingImpl extends ValuationHistoryItemBinding implements app.home.click.IndexedClickListener.ItemClickCallback {

    /**
     * Views without a named role in the base class, kept by their index in the bindings array;
     * mboundView0 receives the id 1 listener and mboundView12 the id 2 listener.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView12;
    public final android.view.View mboundView13;
    public final android.widget.ImageView mboundView2;
    public final android.widget.LinearLayout mboundView3;
    public final android.widget.TextView nameText;
    public final android.widget.TextView uniqueIdText;
    public final android.widget.TextView timeText;
    public final android.widget.ImageView mboundView7;
    public final android.widget.TextView priceText;
    /**
     * Built once in the constructor with this binding and id 2, and attached to mboundView12
     * during the static pass.
     */
    public final android.view.View.OnClickListener mCallback17;
    /**
     * Built with id 1 and attached to mboundView0.
     */
    public final android.view.View.OnClickListener mCallback16;

    public ValuationHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 14 tagged views into an array indexed 0 to 13, which
        // the private constructor casts and assigns by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private ValuationHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; indices 8 and 11 go to
        // the base class as infoLayout and emptyText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.infoLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.uniqueIdText = (android.widget.TextView) bindings[5];
        this.uniqueIdText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceText = (android.widget.TextView) bindings[9];
        this.priceText.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback17 = new app.home.click.IndexedClickListener(this, 2);
        mCallback16 = new app.home.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x8 still refreshes the item data, since 0x8 & 0x9 = 0x8 is nonzero. The
        // constructor's call also replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 12 sets the item and id 26 the view model; any id other than 12, 15 or 26 returns
        // false.
        if (12 == variableId) {
            setItem((com.prilanor.android.common.bean.detection.ValuationItem) variable);
        }
        else if (15 == variableId) {
            // accepted but not bound in this layout
            java.lang.Integer position = (java.lang.Integer) variable;
        }
        else {
            if (26 != variableId) {
                return false;
            }
            setViewModel((ValuationHistoryVM) variable);
        }
            return true;
    }

    public void setItem(com.prilanor.android.common.bean.detection.ValuationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside 0x9 but not 0x8, so a new item refreshes the texts and avatar
            // without reapplying sizes or listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(ValuationHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x4, so this bit only marks the binding pending;
            // the view model matters when onItemClick reads mViewModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed under the lock, a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUniqueId = null;
        java.lang.String itemAvatarThumb = null;
        java.lang.String itemValuation = null;
        java.lang.String itemCreated = null;
        java.lang.String androidxDatabindingViewDataBindingBoundViewTimeTextResourcesGetStringStringsValuationHistoryTime1ItemCreated = null;
        java.lang.String itemNickname = null;
        java.lang.String itemRmbSymbol = null;
        java.lang.String androidxDatabindingViewDataBindingBoundViewUniqueIdTextResourcesGetStringStringsMonitorListDyId1ItemUniqueId = null;
        com.prilanor.android.common.bean.detection.ValuationItem item = mItem;

        // Texts and avatar are rebuilt when the item changed (0x1) or on full invalidation (0x8);
        // with a null item every value stays null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.avatarThumb
                    itemAvatarThumb = item.getAvatarThumb();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.valuation
                    itemValuation = item.getValuation();
                    // read item.created
                    itemCreated = item.getCreated();
                    // read item.uniqueId
                    itemUniqueId = item.getUniqueId();
                    // read item.rmbSymbol
                    itemRmbSymbol = item.getRmbSymbol();
                }


                // Both strings are built from string resources with the raw field as format
                // argument. They are built even when item is null, in which case that argument is
                // null.
                androidxDatabindingViewDataBindingBoundViewTimeTextResourcesGetStringStringsValuationHistoryTime1ItemCreated = this.timeText.getResources().getString(com.lorlavel.android.R.string.valuation_history_time, itemCreated);
                androidxDatabindingViewDataBindingBoundViewUniqueIdTextResourcesGetStringStringsMonitorListDyId1ItemUniqueId = this.uniqueIdText.getResources().getString(com.lorlavel.android.R.string.monitor_list_dy_id, itemUniqueId);
        }
        // Only full invalidation reaches this block: constant sizes, margins, paddings and text
        // sizes go to AutoLayout as given, and both click listeners are attached.
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.setMarginTop(this.infoLayout, 23);
            ImageLoader.setDebouncedClickListener(this.mboundView0, mCallback16);
            AutoLayout.setViewHeight(this.mboundView0, 262);
            AutoLayout.setViewHeight(this.mboundView1, 246);
            AutoLayout.setPaddingLeft(this.mboundView1, 24);
            AutoLayout.setPaddingRight(this.mboundView1, 24);
            AutoLayout.setMarginTop(this.mboundView10, 2);
            AutoLayout.setTextSize2(this.mboundView10, 40);
            ImageLoader.setDebouncedClickListener(this.mboundView12, mCallback17);
            AutoLayout.setMarginBottom(this.mboundView12, 22);
            AutoLayout.setTextSize2(this.mboundView12, 28);
            AutoLayout.setViewSize(this.mboundView12, 128, 48);
            AutoLayout.setViewHeight(this.mboundView13, 16);
            AutoLayout.setMarginTop(this.mboundView2, 23);
            AutoLayout.setViewSize(this.mboundView2, 88, 88);
            AutoLayout.setMarginTop(this.mboundView3, 23);
            AutoLayout.setViewWidth(this.nameText, 256);
            AutoLayout.setMarginLeft(this.nameText, 16);
            AutoLayout.setMarginRight(this.nameText, 16);
            AutoLayout.setTextSize2(this.nameText, 32);
            AutoLayout.setViewWidth(this.uniqueIdText, 256);
            AutoLayout.setMarginLeft(this.uniqueIdText, 16);
            AutoLayout.setMarginRight(this.uniqueIdText, 16);
            AutoLayout.setMarginTop(this.uniqueIdText, 6);
            AutoLayout.setTextSize2(this.uniqueIdText, 24);
            AutoLayout.setViewWidth(this.timeText, 256);
            AutoLayout.setPaddingBottom(this.timeText, 22);
            AutoLayout.setMarginLeft(this.timeText, 16);
            AutoLayout.setMarginRight(this.timeText, 16);
            AutoLayout.setMarginTop(this.timeText, 6);
            AutoLayout.setTextSize2(this.timeText, 24);
            AutoLayout.setViewSize(this.mboundView7, 242, 164);
            AutoLayout.setTextSize2(this.priceText, 28);
            AutoLayout.setTextSize2(this.emptyText, 20);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, itemValuation);
            ImageLoader.loadImageSizedDp(this.mboundView2, itemAvatarThumb, 48, 5, ViewDataBinding.getDrawableFromResource(this.mboundView2, DrawableIds.place_img_circle));
            TextViewBindingAdapter.setText(this.nameText, itemNickname);
            TextViewBindingAdapter.setText(this.uniqueIdText, androidxDatabindingViewDataBindingBoundViewUniqueIdTextResourcesGetStringStringsMonitorListDyId1ItemUniqueId);
            TextViewBindingAdapter.setText(this.timeText, androidxDatabindingViewDataBindingBoundViewTimeTextResourcesGetStringStringsValuationHistoryTime1ItemCreated);
            // priceText receives rmbSymbol, while the valuation value itself is shown in
            // mboundView10.
            TextViewBindingAdapter.setText(this.priceText, itemRmbSymbol);
        }
    }
    // 1: open the item's link, 2: ask for confirmation before deleting the item
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 does nothing. Each branch reads mItem and mViewModel
        // afresh, so the action uses the values bound at the time of the tap.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ValuationItem item = mItem;
                ValuationHistoryVM viewModel = mViewModel;
                if (viewModel != null) {
                    Activity activity = Foreground.get().getCurActivity();
                    CommonDialogFragment dialog = new CommonDialogFragment();
                    // The dialog cannot be cancelled and uses layout type 3. Its confirm button is
                    // wired to a ValuationHistoryClickListener, and its cancel button has no
                    // listener.
                    dialog.cancelable = false;
                    dialog.layoutType = 3;
                    dialog.title = Foreground.get().getCurActivity().getString(com.lorlavel.android.R.string.valuation_delete_title);
                    dialog.content = Foreground.get().getCurActivity().getString(com.lorlavel.android.R.string.valuation_delete_remind);
                    String confirmText = Foreground.get().getCurActivity().getString(com.lorlavel.android.R.string.common_confirm);
                    // The confirm listener captures this item and view model, so it works on the
                    // row as it was when tapped, even if the binding is rebound before
                    // confirmation.
                    ValuationHistoryClickListener confirmListener = new ValuationHistoryClickListener(viewModel, item);
                    dialog.okText = confirmText;
                    dialog.okClickListener = confirmListener;
                    dialog.cancelText = Foreground.get().getCurActivity().getString(com.lorlavel.android.R.string.common_cancel);
                    dialog.cancelClickListener = null;
                    String message;
                    // The dialog is shown only when Foreground returns an activity and that
                    // activity is an AppCompatActivity; otherwise one of two messages is logged
                    // under the CommonDialogFragment tag.
                    if (ImageLoader.isNull((Object) activity)) {
                        message = "activity\u4e3a\u7a7a";
                    } else {
                        Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                        if (activity instanceof AppCompatActivity) {
                            // The activity's support fragment manager shows the dialog, tagged
                            // with the class's simple name, and returning here skips the error log
                            // below.
                            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                            return;
                        }
                        message = "activity\u683c\u5f0f\u4e0d\u6b63\u786e";
                    }
                    Log.e("CommonDialogFragment", message);
                }
            }
        }
        else {
            ValuationItem item = mItem;
            ValuationHistoryVM viewModel = mViewModel;
            if (viewModel != null) {
                // A link of length 0 means no navigation; otherwise Router opens the link from the
                // activity returned by Foreground.
                if (item.getLink().length() > 0) {
                    Router.navigateUrl(Foreground.get().getCurActivity(), item.getLink());
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

}
