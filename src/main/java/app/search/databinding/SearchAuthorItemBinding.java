/*
 * Binds one author row in the search results. The icon, text lines and a formatted account line
 * come from a SearchAuthorItem, and tapping the row opens the item's link from the current top
 * activity. The item, context and view model arrive through setVariable or their setters, each
 * setting one dirty bit and requesting a rebind. executeBindings then reads the item and context
 * and rewrites only the views tied to the changed bits. No observables are registered, so a change
 * inside an item shows only after the item is set again.
 */
package app.search.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.resource.drawable.DrawableRes;
import app.ui.click2.PositionClickListener;
import app.util.Foreground;
import app.util.Router;

import com.prilanor.android.module_search.bean.SearchAuthorItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public class SearchAuthorItemBinding extends BaseSearchAuthorItemBinding implements PositionClickListener.OnPositionClick {
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 1 item, 2 context, 4 view model, 8 full rebind. Mask 9 means item or full rebind; mask
     * 11 adds the context, since the account line needs both.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback2;

    public SearchAuthorItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private SearchAuthorItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The view array follows the layout's tag order: icon 1, title 7, subtitle 6, unit 3, desc
        // 5, desc2 4, desc3 2, and 0 is the root taken below. No observable slots are needed,
        // hence 0.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.itemIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.itemTitle.setTag(null);
        this.itemSubTitle.setTag(null);
        this.authorDesUnit.setTag(null);
        this.authorDesc.setTag(null);
        this.authorDesc2.setTag(null);
        this.authorDesc3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener with id 1 that dispatches to onPositionClick; it is installed on the root
        // during a full rebind.
        this.mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        SearchAuthorItem searchAuthorItem = this.item;
        SearchResultAuthorViewModel searchResultAuthorViewModel = this.viewModel;
        // Both the view model and the item must be set, otherwise the tap does nothing.
        if (!(searchResultAuthorViewModel != null ? true : false) || !(searchAuthorItem != null ? true : false)) {
            return;
        }
        String link = searchAuthorItem.getLink();
        Foreground instance = Foreground.getInstance();
        Activity curActivity = instance.getTopActivity();
        // The link goes to the router along with the activity Foreground reports as top, so
        // navigation starts from whichever screen is current.
        Router.navigateUrl(curActivity, link);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock so that bits set during binding cause another
            // pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchAuthorItem searchAuthorItem = this.item;
        Context context = this.osContext;
        String str = null;
        String image = null;
        String nickname;
        String awesome;
        String fans;
        String format;
        if ((11 & flags) != 0) {
            int search_str_douyin_account_format = com.lorlavel.android.R.string.search_str_douyin_account_format;
            // Item fields are read only under mask 9. When only the context changed they stay
            // null, but the block that applies them is skipped as well, so those views keep their
            // text.
            if ((flags & 9) != 0 && searchAuthorItem != null) {
                nickname = searchAuthorItem.getNickname();
                awesome = searchAuthorItem.getAwesome();
                fans = searchAuthorItem.getFans();
                image = searchAuthorItem.getImg();
            } else {
                nickname = null;
                awesome = null;
                fans = null;
                image = null;
            }
            // The account id is read whenever this block runs, because the account line depends on
            // both the item and the context.
            String dyId = searchAuthorItem != null ? searchAuthorItem.getDyId() : null;
            if (context != null) {
                str = context.getString(search_str_douyin_account_format);
            }
            // The localized pattern from the context is filled with dyId to build the text for
            // authorDesUnit.
            format = String.format(str, dyId);
        } else {
            format = null;
            nickname = null;
            awesome = null;
            fans = null;
        }
        if ((flags & 9) != 0) {
            // The item's image address and a placeholder drawable from resources are both handed
            // to loadCropImage.
            ImageLoader.loadCropImage(this.itemIcon, image, ViewDataBinding.getDrawableFromResource(this.itemIcon, DrawableRes.place_214_214_4px));
            // Texts follow the getters used: title shows getAwesome, authorDesc shows getFans and
            // authorDesc3 shows getNickname; itemSubTitle and authorDesc2 get no text here. A null
            // item sets all three to null.
            TextViewBindingAdapter.setText(this.itemTitle, awesome);
            TextViewBindingAdapter.setText(this.authorDesc, fans);
            TextViewBindingAdapter.setText(this.authorDesc3, nickname);
        }
        // Bit 8 comes only from invalidateAll, so the fixed sizes, margins, text sizes and click
        // listener are applied once per full rebind.
        if ((8 & flags) != 0) {
            AutoLayout.setViewSize(this.itemIcon, 140, 140);
            ImageLoader.setDebouncedClickListener(this.mboundView0, this.mCallback2);
            AutoLayout.setViewHeight(this.mboundView0, 172);
            AutoLayout.setPadding(this.mboundView0, 16);
            AutoLayout.setMarginBottom(this.mboundView0, 16);
            AutoLayout.setTextSize2(this.itemTitle, 24);
            AutoLayout.setMarginLeft(this.itemTitle, 4);
            AutoLayout.setTextSize2(this.itemSubTitle, 24);
            AutoLayout.setMarginLeft(this.itemSubTitle, 16);
            AutoLayout.setTextSize2(this.authorDesUnit, 24);
            AutoLayout.setMarginTop(this.authorDesUnit, 6);
            AutoLayout.setTextSize2(this.authorDesc, 24);
            AutoLayout.setMarginLeft(this.authorDesc, 4);
            AutoLayout.setTextSize2(this.authorDesc2, 24);
            AutoLayout.setTextSize2(this.authorDesc3, 28);
            AutoLayout.setMarginLeft(this.authorDesc3, 16);
        }
        // Mask 11 includes a context change, so switching context re-formats the account line
        // without touching the other texts.
        if ((flags & 11) != 0) {
            TextViewBindingAdapter.setText(this.authorDesUnit, format);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field-change callback ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z;
        if (13 == variableId) {
            setItem((SearchAuthorItem) value);
            z = true;
        } else if (3 == variableId) {
            setOsContext((Context) value);
            z = true;
        } else if (26 != variableId) {
            return false;
        } else {
            setViewModel((SearchResultAuthorViewModel) value);
            z = true;
        }
        return z;
    }

    public void setItem(SearchAuthorItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 lies in both 9 and 11, so a new item refreshes the image, the texts and the
            // account line.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setOsContext(Context osContext) {
        this.osContext = osContext;
        synchronized (this) {
            // Bit 2 affects only the account line, through mask 11.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(SearchResultAuthorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in no mask used by executeBindings; the view model is read only on click.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
