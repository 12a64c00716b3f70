/*
 * Binds one video search-result row: a cover, a badge shown only for hot items, text views for
 * values read from the item, and a clickable content area that opens the item's link. setItem sets
 * dirty bit 1, setViewModel sets bit 4, and invalidateAll sets bit 8. Content is refreshed when
 * bit 1 or 8 is set, and fixed sizes and the click listener are applied only when bit 8 is set.
 * The view model feeds no view and is checked, with the item, only when a tap arrives.
 */
package app.search.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.prilanor.android.module_search.bean.SearchVideoItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.resource.drawable.DrawableRes;
import app.ui.click2.PositionClickListener;

public class SearchResultVideoItemBindingImpl extends SearchResultVideoItemBinding implements PositionClickListener.OnPositionClick {

    /**
     * Built once in the constructor from this binding, which implements OnPositionClick, and
     * attached to the content layout during the bit-8 pass.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Slot 2 view, kept only in this class; it shows the item's min value and gets its own minimum
     * size.
     */
    @NonNull
    public final TextView mboundView2;

    /**
     * Slot 6 view, kept only in this class; it receives a text size and no bound value.
     */
    @NonNull
    public final TextView mboundView6;

    public long dirtyFlags = -1L;

    public SearchResultVideoItemBindingImpl(DataBindingComponent composite, @NonNull View root) {
        // mapBindings gathers 13 views. Slots 0, 2 and 6 are stored in this class, and the other
        // ten go to the base constructor in its parameter order.
        this(composite, root, ViewDataBinding.mapBindings(composite, root, 13, null, null));
    }

    private SearchResultVideoItemBindingImpl(DataBindingComponent composite, View root, Object[] bindings) {
        // Slot mapping into the base: 1 cover, 4 badge, 8 awesome, 7 its label, 10 comment count,
        // 9 its label, 5 grades, 3 title, 12 share count, and 11 its label.
        super(composite, root, 0, (ImageView) bindings[1],
              (ImageView) bindings[4], (TextView) bindings[8],
              (TextView) bindings[7], (TextView) bindings[10],
              (TextView) bindings[9], (TextView) bindings[5],
              (TextView) bindings[3], (TextView) bindings[12],
              (TextView) bindings[11]);

        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.awesomeText.setTag(null);
        this.awesomeLabel.setTag(null);
        this.commentText.setTag(null);
        this.commentLabel.setTag(null);
        this.gradeText.setTag(null);
        this.titleText.setTag(null);
        this.shareCountText.setTag(null);
        this.shareCountLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 1);
        // Replaces the initial all-bits value with 8, so the first pass applies both the content
        // and the fixed layout.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String coverImageUrl = null;
        String gradeTextGrades = null;
        String playCountTextMin = null;
        String shareCountTextShareCount = null;
        String commentTextCommentCount = null;
        int visibile2 = 0;
        String awesome = null;
        String title = null;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchVideoItem localItem = mItem;
        boolean hot = false;

        // Mask 9 covers bits 1 and 8; a view model change alone (flags 4) skips content, since 4 &
        // 9 is 0.
        if ((flags & 9L) != 0L) {
            // With an item present its getters fill the strings. hot is true only when isHot
            // returns exactly 1, so 0, 2 or any other value leaves the badge hidden, as does a
            // null item.
            if (localItem != null) {
                // read item.grades
                gradeTextGrades = localItem.getGrades();
                // read item.min
                playCountTextMin = localItem.getMin();
                // read item.shareCount
                shareCountTextShareCount = localItem.getShareCount();
                // read item.commentCount
                commentTextCommentCount = localItem.getCommentCount();
                // read item.hot
                hot = localItem.isHot() == 1;
                // read item.awesome
                awesome = localItem.getAwesome();
                // read item.img
                coverImageUrl = localItem.getImg();
                // read item.title
                title = localItem.getTitle();
            }


            if ((flags & 9L) != 0) {
                if (hot) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }


            // GONE rather than INVISIBLE, so the badge takes no space when the item is not hot.
            visibile2 = (hot) ? View.VISIBLE : View.GONE;
        }
        if ((flags & 9L) != 0L) {
            // A null item passes null strings, so every text is set to null and the image loader
            // gets a null URL with the placeholder drawable.
            ImageLoader.loadImageDpSize(this.coverImage, coverImageUrl, 4, getDrawableFromResource(coverImage, DrawableRes.place_216_286_8px));
            this.badgeImage.setVisibility(visibile2);
            TextViewBindingAdapter.setText(this.mboundView2, playCountTextMin);
            TextViewBindingAdapter.setText(this.awesomeText, awesome);
            TextViewBindingAdapter.setText(this.commentText, commentTextCommentCount);
            TextViewBindingAdapter.setText(this.gradeText, gradeTextGrades);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.shareCountText, shareCountTextShareCount);
        }
        // The sizes, margins and text sizes here are fixed values passed to AutoLayout and do not
        // depend on the item, so they run only after invalidateAll.
        if ((flags & 8L) != 0L) {
            AutoLayout.setViewSize(this.coverImage, 180, 240);
            AutoLayout.setMarginTop(this.badgeImage, 18);
            AutoLayout.setMarginRight(this.badgeImage, 6);
            ImageLoader.setDebouncedClickListener(this.contentLayout, clickListener);
            AutoLayout.setViewHeight(this.contentLayout, 272);
            AutoLayout.setPadding(this.contentLayout, 16);
            AutoLayout.setMarginBottom(this.contentLayout, 16);
            // These two minimums are set directly on the TextView in pixels, not through
            // AutoLayout.
            this.mboundView2.setMinWidth(56);
            this.mboundView2.setMinHeight(32);
            AutoLayout.setTextSize(this.mboundView2, 24);
            AutoLayout.setMargins(this.mboundView2, 16);
            AutoLayout.setTextSize(this.mboundView6, 24);
            AutoLayout.setTextSize(this.awesomeText, 24);
            AutoLayout.setMarginLeft(this.awesomeText, 4);
            AutoLayout.setTextSize(this.awesomeLabel, 24);
            AutoLayout.setTextSize(this.commentText, 24);
            AutoLayout.setMarginLeft(this.commentText, 4);
            AutoLayout.setTextSize(this.commentLabel, 24);
            AutoLayout.setTextSize(this.gradeText, 28);
            AutoLayout.setMarginTop(this.gradeText, 12);
            AutoLayout.setMarginLeft(this.titleText, 16);
            AutoLayout.setTextSize(this.titleText, 28);
            AutoLayout.setTextSize(this.shareCountText, 24);
            AutoLayout.setMarginLeft(this.shareCountText, 4);
            AutoLayout.setTextSize(this.shareCountLabel, 24);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // The tap arguments are ignored. The item and view model are read when the tap happens, so
        // the link belongs to the item bound at that moment.
        SearchVideoItem item = mItem;
        SearchResultVideoViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both a view model and an item must be present; if either is null the tap is dropped.
        if (viewModelJavaLangObjectNull) {

            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // read item.link
                String itemLink = item.getLink();

                // open the link from the activity in the foreground
                Activity activity = Foreground.get().getCurActivity();
                // Navigates from the activity that Foreground reports as current, not from the
                // row's context.
                Router.navigateUrl(activity, itemLink);
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setItem and id 26 to setViewModel. Id 3 is cast to Context and discarded,
        // yet still reported as set, and other ids return false.
        if (13 == variableId) {
            setItem((SearchVideoItem)variable);
        }
        else if (3 == variableId) {
            // the context variable is accepted but not bound
            Context context = (Context) variable;
        }
        else if (26 == variableId) {
            setViewModel((SearchResultVideoViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SearchVideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SearchResultVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 lies outside both mask 9 and mask 8, so a new view model changes no view and
            // only affects later taps.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
