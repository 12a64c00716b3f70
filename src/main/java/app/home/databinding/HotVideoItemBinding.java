/*
 * Binds one entry of a hot-video ranking list to its row. The item and index setters mark dirty
 * bits and request a rebind; executeBindings later copies the pending bits, clears them, and
 * writes only the view groups those bits cover. Item fields fill the cover, counts, title and
 * duration, while the index picks a medal image for the top three or a numeric label below them.
 * Fixed sizes, margins and the row click listener are applied only on the initial pass that
 * invalidateAll starts. A click follows the item's link from the current foreground activity when
 * both the item and the view model are set.
 */
package app.home.databinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;

import com.prilanor.android.homemodule.ui.bean.HotVideoItem;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

public class HotVideoItemBinding extends HotVideoRankItemBinding implements IndexedClickListener.ItemClickCallback {

    // Dirty bits: 1 item, 2 index, 8 view model, 16 initial layout values.
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout coverContainer;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView hotScoreLabelText;
    /**
     * Row click handler, built once in the constructor with source id 1. It is attached to
     * rootLayout during the initial binding pass and calls back into onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback274;

    public HotVideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks ViewDataBinding.mapBindings to collect the layout's views into a 16-slot array,
        // which the private constructor then unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
    }

    private HotVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed up go to the view fields the superclass declares; slots 0, 4, 6 and 9
        // are kept as this class's own fields.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[14], (RelativeLayout) bindings[1]);
        // Each bound view's tag is cleared once mapBindings has read it.
        this.coverImage.setTag((Object) null);
        this.rankImage.setTag((Object) null);
        this.rankText.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.coverContainer = (ConstraintLayout) bindings[4];
        this.coverContainer.setTag((Object) null);
        this.durationText = (TextView) bindings[6];
        this.durationText.setTag((Object) null);
        this.hotScoreLabelText = (TextView) bindings[9];
        this.hotScoreLabelText.setTag((Object) null);
        this.likeCountText.setTag((Object) null);
        this.likeLabelText.setTag((Object) null);
        this.commentCountText.setTag((Object) null);
        this.commentLabelText.setTag((Object) null);
        this.hotScoreText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.shareCountText.setTag((Object) null);
        this.shareLabelText.setTag((Object) null);
        this.rankContainer.setTag((Object) null);
        // Registers this binding on the root view under the dataBinding id, so the binding can be
        // retrieved from the inflated row.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener must exist before invalidateAll schedules the initial pass, because that
        // pass attaches it to rootLayout.
        this.mCallback274 = new IndexedClickListener(this, 1);
        // Replaces the -1 start value with bit 16 alone, which both the item mask 17 and the index
        // mask 18 include, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the item and view model at click time, not at bind time; sourceId and view are not
        // used. If either value is null, or the item's link is null, the click does nothing.
        HotVideoItem data = this.itemHotVideo;
        HotVideoRankViewModel presenter = this.mViewModel;
        if ((presenter != null) && (data != null)) {
            String link = data.getLink();
            if (link != null) {
                // Navigation starts from whichever activity Foreground reports as current and
                // passes the link string to Router.
                Foreground foreground = Foreground.get();
                Activity activity = foreground.getCurActivity();
                Router.navigate(activity, link);
            }
        }
    }

    public void setItem(@Nullable HotVideoItem Item) {
        // Sets dirty bit 1 under the same lock that executeBindings takes, notifies property id
        // 13, and asks for a rebind. The views change only when executeBindings runs.
        this.itemHotVideo = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setViewModel(@Nullable HotVideoRankViewModel ViewModel) {
        // Bit 8 is never tested in executeBindings, so a new view model does not redraw the row;
        // the view model matters only to onItemClick.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are 13 for the item, 15 for the index, 3 for a Context that is cast but not
        // kept, and 26 for the view model; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (13 == variableId) {
            setItem((HotVideoItem) variable);
        } else if (15 == variableId) {
            setIndex((Integer) variable);
        } else if (3 == variableId) {
            Context context = (Context) variable;
        } else {
            if (26 != variableId) {
                return false;
            }
            setViewModel((HotVideoRankViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so field changes never
        // trigger a rebind.
        return false;
    }

    public void setIndex(@Nullable Integer Index) {
        // A null index is stored as is; executeBindings unboxes it to 0, so the row shows as the
        // first rank.
        this.rankIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so setter calls made during the pass
            // leave fresh bits pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotVideoItem item = this.itemHotVideo;
        Integer index = this.rankIndex;
        // Mask 17 is item bit 1 plus initial bit 16; mask 18 below is index bit 2 plus bit 16.
        long itemDirty = dirtyFlags & 17;
        String titleOrDefault;
        String shareCount;
        String hotScore;
        String likeCount;
        String commentCount;
        int titleColor;
        String cover;
        String durationString;
        if (itemDirty != 0) {
            String title;
            String formatDuration;
            if (item != null) {
                titleOrDefault = item.getItemTitleOrDefault();
                shareCount = item.getShare_count();
                hotScore = item.getHot_score();
                likeCount = item.getLike_count();
                title = item.getTitle();
                cover = item.getCover();
                formatDuration = item.getFormatDuration();
                commentCount = item.getComment_count();
            } else {
                // A null item clears every text and the cover URL instead of leaving earlier
                // values in place.
                commentCount = null;
                titleOrDefault = null;
                shareCount = null;
                hotScore = null;
                likeCount = null;
                title = null;
                cover = null;
                formatDuration = null;
            }
            // Color is chosen from getTitle while the text shown comes from getItemTitleOrDefault:
            // a null or empty title gets color_96989A, any other title gets color_141414.
            boolean isEmpty = TextUtils.isEmpty(title);
            durationString = String.valueOf(formatDuration);
            if (itemDirty != 0) {
                dirtyFlags |= isEmpty ? 256 : 128;
            }
            titleColor = isEmpty ? ViewDataBinding.getColorFromResource(this.titleText, com.lorlavel.android.R.color.color_96989A) : ViewDataBinding.getColorFromResource(this.titleText, com.lorlavel.android.R.color.color_141414);
        } else {
            // These defaults are never written, because the write block below tests the same mask.
            commentCount = null;
            titleOrDefault = null;
            shareCount = null;
            titleColor = 0;
            durationString = null;
            cover = null;
            hotScore = null;
            likeCount = null;
        }
        long indexDirty = dirtyFlags & 18;
        int rank;
        boolean isFirstRank;
        int rankImageVisibility;
        String rankString;
        int rankTextVisibility;
        if (indexDirty != 0) {
            // Worked ranks: index 0 shows the rank_1 image and hides the text; indexes 1 and 2
            // show rank_2 and rank_3; index 5 hides the image and shows the text "6", since
            // displayRank is the index plus one.
            rank = ViewDataBinding.safeUnbox(index);
            isFirstRank = rank == 0;
            int displayRank = rank + 1;
            boolean isBelowTopThree = rank > 2;
            if (indexDirty != 0) {
                dirtyFlags |= isFirstRank ? 4096 : 2048;
            }
            if ((dirtyFlags & 18) != 0) {
                dirtyFlags = isBelowTopThree ? dirtyFlags | 1024 | 16384 : dirtyFlags | 512 | 8192;
            }
            rankString = String.valueOf(displayRank);
            rankImageVisibility = isBelowTopThree ? 8 : 0;
            // The top three get INVISIBLE text (4), which keeps its space; lower ranks get a GONE
            // image (8), which removes it from the layout.
            rankTextVisibility = isBelowTopThree ? 0 : 4;
        } else {
            rank = 0;
            rankImageVisibility = 0;
            isFirstRank = false;
            rankString = null;
            rankTextVisibility = 0;
        }
        // Bit 2048 is set only when the index is not the first rank.
        long notFirstDirty = dirtyFlags & 2048;
        Drawable lowerRankDrawable;
        if (notFirstDirty != 0) {
            // Index 1 picks rank_2, and every other index that is not first picks rank_3,
            // including ranks below three whose image is hidden.
            boolean isSecondRank = rank == 1;
            if (notFirstDirty != 0) {
                dirtyFlags |= isSecondRank ? 64 : 32;
            }
            lowerRankDrawable = ViewDataBinding.getDrawableFromResource(this.rankImage, isSecondRank ? app.resource.drawable.DrawableRes.rank_2 : app.resource.drawable.DrawableRes.rank_3);
        } else {
            lowerRankDrawable = null;
        }
        long rankDirty = dirtyFlags & 18;
        // When the index is not dirty this is null, but the write block that would use it is
        // skipped too.
        Drawable rankDrawable = rankDirty != 0 ? isFirstRank ? ViewDataBinding.getDrawableFromResource(this.rankImage, app.resource.drawable.DrawableRes.rank_1) : lowerRankDrawable : null;
        if ((dirtyFlags & 17) != 0) {
            // Passes the cover URL, which is null when the item is null, together with the
            // place_216_286_8px drawable and the arguments 4 and 5.
            ImageLoader.loadImageSizedDp(this.coverImage, cover, 4, 5, ViewDataBinding.getDrawableFromResource(this.coverImage, app.resource.drawable.DrawableRes.place_216_286_8px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotScoreText, hotScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleOrDefault);
            // The color is set in the same block as the title text, so the two change together
            // whenever the item changes.
            this.titleText.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountText, shareCount);
        }
        if (rankDirty != 0) {
            this.rankImage.setVisibility(rankImageVisibility);
            this.rankImage.setImageDrawable(rankDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankString);
            this.rankText.setVisibility(rankTextVisibility);
        }
        // Only invalidateAll sets bit 16 in this class, so these sizes and the click listener are
        // applied once per invalidation.
        if ((dirtyFlags & 16) != 0) {
            AutoLayout.setViewSize(this.rankImage, 50, 58);
            AutoLayout.setViewHeight(this.rankText, 58);
            AutoLayout.setTextSize(this.rankText, 32);
            ImageLoader.setThrottledClickListener(this.rootLayout, this.mCallback274);
            AutoLayout.setViewHeight(this.rootLayout, 272);
            AutoLayout.setMarginTop(this.rootLayout, 24);
            AutoLayout.setPaddingTop(this.rootLayout, 16);
            AutoLayout.setPaddingBottom(this.rootLayout, 16);
            AutoLayout.setPaddingRight(this.rootLayout, 16);
            AutoLayout.setViewSize(this.coverContainer, 180, 240);
            AutoLayout.setMargins(this.durationText, 16);
            this.durationText.setMinHeight(32);
            this.durationText.setMinWidth(56);
            AutoLayout.setTextSize(this.durationText, 24);
            AutoLayout.setTextSize(this.hotScoreLabelText, 24);
            AutoLayout.setMarginLeft(this.likeCountText, 4);
            AutoLayout.setTextSize(this.likeCountText, 24);
            AutoLayout.setTextSize(this.likeLabelText, 24);
            AutoLayout.setMarginLeft(this.commentCountText, 4);
            AutoLayout.setTextSize(this.commentCountText, 24);
            AutoLayout.setTextSize(this.commentLabelText, 24);
            AutoLayout.setMarginTop(this.hotScoreText, 6);
            AutoLayout.setTextSize(this.hotScoreText, 28);
            AutoLayout.setMarginLeft(this.titleText, 16);
            AutoLayout.setTextSize(this.titleText, 28);
            AutoLayout.setMarginLeft(this.shareCountText, 4);
            AutoLayout.setTextSize(this.shareCountText, 24);
            AutoLayout.setTextSize(this.shareLabelText, 24);
            AutoLayout.setViewWidth(this.rankContainer, 96);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 8 from setViewModel, even though that
            // bit changes no view.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 16 alone, which still covers the item and index
            // blocks through their masks.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
