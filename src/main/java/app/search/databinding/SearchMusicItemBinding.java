/*
 * Binds one music search result row: the item's cover, author, user count and title go to the
 * row's views, and a click on the row opens the item's link. setMusicItem, setViewModel and
 * invalidateAll mark dirty bits, requestRebind schedules executeBindings, and that pass reads the
 * bits to decide which views to update. Bits: 1 = music item, 4 = view model, 8 = full rebind; a
 * full rebind also applies the fixed sizes and margins and attaches the click listener.
 */
package app.search.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.resource.drawable.DrawableRes;
import app.ui.click2.PositionClickListener;
import com.prilanor.android.module_search.bean.SearchMusicItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;
import androidx.databinding.DataBindingComponent;

public class SearchMusicItemBinding extends SearchMusicBindingBase implements PositionClickListener.OnPositionClick {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    /**
     * Shared click handler for the root view; it forwards to onPositionClick with id 1.
     */
    public final View.OnClickListener mCallback1;

    public SearchMusicItemBinding(DataBindingComponent bindingComponent, View view) {
        // Eight tagged views and no id lookup, so the slot order alone decides which field each
        // view lands in.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private SearchMusicItemBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slot mapping: 1 cover, 5 author, 4 count, 7 extra, 3 tag, 6 title; slot 2 is a second
        // image that only this class keeps.
        super(bindingComponent, view, 0, (ImageView) objs[1], (TextView) objs[5], (TextView) objs[4], (TextView) objs[7], (TextView) objs[3], (TextView) objs[6]);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objs[2];
        this.mboundView1.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        this.titleText.setTag(null);
        this.extraText.setTag(null);
        // The root holds this binding under the data binding tag so the binding can be found from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the first full rebind can attach it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        SearchMusicItem musicItem = this.mMusicItem;
        SearchResultMusicViewModel viewModel = this.mViewModel;
        boolean musicItemNonNull = musicItem != null;
        boolean viewModelNonNull = viewModel != null;
        // Both the item and the view model must be set; a click on a row bound to only one of them
        // does nothing.
        if (viewModelNonNull && musicItemNonNull) {
            String link = musicItem.getLink();
            if (viewModel == null) {
                throw null;
            } else {
                // Navigation uses whichever activity Foreground reports on top at click time, with
                // the item's link string as given.
                Activity topActivity = Foreground.getInstance().getTopActivity();
                Router.navigateUrl(topActivity, link);
            }
        }
    }

    public void setMusicItem(SearchMusicItem musicItem) {
        this.mMusicItem = musicItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setViewModel(SearchResultMusicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 26 route to the setters; an id not listed returns false.
        if (13 == variableId) {
            setMusicItem((SearchMusicItem) variable);
        } else if (3 == variableId) {
            Context context = (Context) variable;
        } else if (26 == variableId) {
            setViewModel((SearchResultMusicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes 0 observable fields and executeBindings never
        // registers one, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String author = null;
        String userCount = null;
        String img = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchMusicItem musicItem = this.mMusicItem;
        // Mask 9 is bits 1 and 8, so a new item or a full rebind reads the item, while a view
        // model change alone (bit 4) updates no view. When the item is null, the four strings stay
        // null and the views are set with null.
        if ((9 & dirtyFlags) != 0 && musicItem != null) {
            author = musicItem.getAuthor();
            userCount = musicItem.getUserCount();
            img = musicItem.getImg();
            title = musicItem.getTitle();
        }
        if ((9 & dirtyFlags) != 0) {
            // The author goes to authorText, the user count to extraText and the title to tagText;
            // countText and titleText receive only text sizes in this method.
            ImageLoader.loadImageDpSize(this.coverImage, img, 4, ViewDataBinding.getDrawableFromResource(this.coverImage, DrawableRes.place_214_214_4px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, userCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, title);
        }
        // Only a full rebind applies the fixed sizes and attaches the click listener. For example,
        // after setMusicItem the flags are 1, 1 & 8 = 0, so this block is skipped while the texts
        // above still update.
        if ((8 & dirtyFlags) != 0) {
            AutoLayout.setImageHW(this.coverImage, 140, 140);
            ImageLoader.setDebouncedClickListener(this.mboundView0, this.mCallback1);
            AutoLayout.setViewHeight(this.mboundView0, 172);
            AutoLayout.setPadding(this.mboundView0, 16);
            AutoLayout.setMarginBottom(this.mboundView0, 16);
            AutoLayout.setImageHW(this.mboundView1, 23, 29);
            AutoLayout.setTextSize2(this.authorText, 24);
            AutoLayout.setTextSize2(this.countText, 24);
            AutoLayout.setTextSize2(this.extraText, 24);
            AutoLayout.setTextSize2(this.tagText, 28);
            AutoLayout.setMarginLeft(this.tagText, 16);
            AutoLayout.setTextSize2(this.titleText, 24);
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
            // Setting 8 alone triggers both blocks in executeBindings, because 8 & 9 and 8 & 8 are
            // both nonzero.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
