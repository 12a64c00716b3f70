/*
 * Binds one topic search-result row: a cover image, two text fields, and a clickable content area
 * that opens the topic link. setItem sets dirty bit 1, setViewModel sets bit 2, and invalidateAll
 * sets bit 8. executeBindings refreshes the image and texts on bit 1 or 8, and applies fixed sizes
 * and the click listener only on bit 8. The view model is bound to no view; it is checked together
 * with the item when a tap arrives, before navigation.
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

import com.prilanor.android.module_search.bean.SearchTopicItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.resource.drawable.DrawableRes;
import app.ui.click2.PositionClickListener;

public class SearchResultTopicItemBindingImpl extends SearchTopicItemBindingBase implements PositionClickListener.OnPositionClick {

    /**
     * The constructor builds this from the binding itself, which implements OnPositionClick, and
     * the full-invalidation pass attaches it to the content layout.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    @NonNull
    public final ConstraintLayout contentLayout;

    public long dirtyFlags = -1L;

    public SearchResultTopicItemBindingImpl(DataBindingComponent composite, @NonNull View root) {
        this(composite, root, ViewDataBinding.mapBindings(composite, root, 4, null, null));
    }

    private SearchResultTopicItemBindingImpl(DataBindingComponent composite, View root, Object[] bindings) {
        // Slot 1 is the cover, slot 3 is titleText and slot 2 is countText, following the order
        // mapBindings returned for the 4 views.
        super(composite, root, 0, (ImageView) bindings[1],
              (TextView) bindings[3], (TextView) bindings[2]);

        this.coverImage.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String coverImageUrl = null;
        String titleTextPlayContent = null;
        String countTextTitle = null;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchTopicItem localItem = mTopicItem;

        // Mask 9 is bits 1 and 8, so a new item or a full invalidation refreshes content, while a
        // view model change alone (flags 2, and 2 & 9 is 0) does not.
        if ((flags & 9L) != 0L) {
            // With a null item all three strings stay null, so both texts are set to null and the
            // loader gets a null URL along with the placeholder drawable.
            if (localItem != null) {
                // read topicItem.cover
                coverImageUrl = localItem.getCover();
                // read topicItem.title
                countTextTitle = localItem.getTitle();
                // read topicItem.playContent
                titleTextPlayContent = localItem.getPlayContent();
            }
        }
        if ((flags & 9L) != 0L) {
            ImageLoader.loadImageDpSize(this.coverImage, coverImageUrl, 4, getDrawableFromResource(coverImage, DrawableRes.place_214_214_4px));
            // titleText shows playContent and countText shows title, as read above.
            TextViewBindingAdapter.setText(this.titleText, titleTextPlayContent);
            TextViewBindingAdapter.setText(this.countText, countTextTitle);
        }
        // Only invalidateAll sets bit 8, so fixed sizing and the click listener are applied on the
        // first pass and after each full invalidation, not on item changes.
        if ((flags & 8L) != 0L) {
            AutoLayout.setViewSize(this.coverImage, 140, 140);
            ImageLoader.setDebouncedClickListener(this.contentLayout, clickListener);
            AutoLayout.setViewHeight(this.contentLayout, 172);
            AutoLayout.setPadding(this.contentLayout, 16);
            AutoLayout.setMarginBottom(this.contentLayout, 16);
            AutoLayout.setTextSize(this.titleText, 24);
            AutoLayout.setMarginTop(this.titleText, 6);
            AutoLayout.setTextSize(this.countText, 28);
            AutoLayout.setMarginLeft(this.countText, 16);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // The position and view arguments are not used. The item and view model are read at tap
        // time, so the link opened belongs to the item bound at that moment.
        SearchTopicItem topicItem = mTopicItem;
        SearchResultTopicViewModel topicViewModel = mViewModel;

        boolean topicViewModelJavaLangObjectNull = (topicViewModel) != (null);
        // Navigation needs both a view model and an item; if either is null the tap does nothing.
        if (topicViewModelJavaLangObjectNull) {

            boolean topicItemJavaLangObjectNull = (topicItem) != (null);
            if (topicItemJavaLangObjectNull) {
                // read topicItem.link
                String itemLink = topicItem.getLink();

                // open the link from the activity in the foreground
                Activity activity = Foreground.get().getCurActivity();
                // The link is opened from whatever activity Foreground reports as current, not
                // from the row's own context.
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
        // Id 13 goes to setItem and id 26 to setViewModel. Id 3 is cast to Context and dropped but
        // still returns true, and any other id returns false.
        if (13 == variableId) {
            setItem((SearchTopicItem)variable);
        }
        else if (26 == variableId) {
            setViewModel((SearchResultTopicViewModel)variable);
        }
        else if (3 == variableId) {
            // the context variable is accepted but not bound
            Context context = (Context) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SearchTopicItem Item) {
        this.mTopicItem = Item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SearchResultTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
