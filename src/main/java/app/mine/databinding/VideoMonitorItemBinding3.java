/*
 * Binds one video monitor list row to a VideoMonitorItemBean and a VideoMonitorVM. setItem and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings derives texts, icon
 * drawables and visibilities from the item and applies them. On the static bit it also applies
 * fixed layout sizes and two click listeners. Clicks go through onClick2, which opens the item's
 * link or set link through the view model. Nothing inside the item is observed, so the row changes
 * only when setItem is called again.
 */
package app.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.mvvm.BaseViewModel;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.mine.DrawableRes;
import app.mine.listener2.ClickListener;

public class VideoMonitorItemBinding3 extends VideoMonitorItemBinding2 implements ClickListener.ClickCallback {
    public final ImageView leftIcon;
    public final TextView leftText;
    public final ImageView rightIcon;
    public final TextView rightText;
    public final ConstraintLayout rootLayout;
    /**
     * setLinkListener carries source id 2 and goes on divider. linkListener carries id 1 and goes
     * on rootLayout.
     */
    public final View.OnClickListener setLinkListener;
    public final View.OnClickListener linkListener;
    // Bit 0: item, bit 1: view model, bit 2: static layout attributes
    public long mDirtyFlags;

    public VideoMonitorItemBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings collects 14 views, indices 0 to 13, which the private constructor assigns by
        // position.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, null));
    }

    // Receives the views found by a single mapBindings pass
    private VideoMonitorItemBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Nine of the views go to the inherited fields. The 0 declares no observable slots, which
        // is why onFieldChange never handles one.
        super(component, view, 0, (TextView) bindings[11], (TextView) bindings[12], (ImageView) bindings[13], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[1], (View) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.coverImageView.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.playImage.setTag((Object) null);
        this.thumbnailImage.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[2];
        this.leftIcon = imageView;
        imageView.setTag((Object) null);
        TextView textView = (TextView) bindings[3];
        this.leftText = textView;
        textView.setTag((Object) null);
        ImageView imageView2 = (ImageView) bindings[6];
        this.rightIcon = imageView2;
        imageView2.setTag((Object) null);
        TextView textView2 = (TextView) bindings[7];
        this.rightText = textView2;
        textView2.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.nameText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.setLinkListener = new ClickListener(this, 2);
        this.linkListener = new ClickListener(this, 1);
        // Leaves only the static bit set. Mask 5 includes it, so the first pass also computes item
        // values, from a null item if none is set yet.
        invalidateAll();
    }

    @Override
    public final void onClick2(int sourceId, View view) {
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                VideoMonitorItemBean item = this.videoMonitorItem;
                BaseViewModel vm = this.viewModel;
                if (vm != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // Id 2, from the divider's listener, opens the item's set link.
                    vm.startActivity(item.getSet_link());
                }
            }
        } else {
            VideoMonitorItemBean item = this.videoMonitorItem;
            BaseViewModel vm = this.viewModel;
            if (vm != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                // Id 1, from a tap anywhere on rootLayout, opens the item's main link.
                vm.startActivity(item.getLink());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass start another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoMonitorItemBean item = this.videoMonitorItem;
        // Mask 5 is the item bit plus the static bit. The view-model bit 2 is in no mask here,
        // because the view model is read only in onClick2.
        long itemDirtyFlags = dirtyFlags & 5;
        String likeCountText;
        String commentCountText;
        String cover;
        String title;
        int likeIconVisibility;
        int commentIconVisibility;
        int deletedVisibility;
        Drawable commentIconDrawable;
        Drawable likeIconDrawable;
        if (itemDirtyFlags != 0) {
            boolean visRowLikeCountIcon;
            boolean visRowCommentCountIcon;
            int deleted;
            Long rowCommentCount;
            Long rowLikeCount;
            // Each getter falls back to null, false or 0 for a null item. Such a row shows no
            // text, hidden count icons, a hidden deleted marker and the icon1 drawables.
            if (item != null) {
                likeCountText = item.returnRowLikeCount();
            } else {
                likeCountText = null;
            }
            if (item != null) {
                cover = item.getCover();
            } else {
                cover = null;
            }
            if (item != null) {
                commentCountText = item.returnRowCommentCount();
            } else {
                commentCountText = null;
            }
            if (item != null) {
                visRowLikeCountIcon = item.visRowLikeCountIcon();
            } else {
                visRowLikeCountIcon = false;
            }
            if (item != null) {
                title = item.getTitle();
            } else {
                title = null;
            }
            if (item != null) {
                deleted = item.isDeleted();
            } else {
                deleted = 0;
            }
            if (item != null) {
                rowCommentCount = item.getRowCommentCount();
            } else {
                rowCommentCount = null;
            }
            if (item != null) {
                visRowCommentCountIcon = item.visRowCommentCountIcon();
            } else {
                visRowCommentCountIcon = false;
            }
            if (item != null) {
                rowLikeCount = item.getRowLikeCount();
            } else {
                rowLikeCount = null;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags = visRowLikeCountIcon ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = visRowCommentCountIcon ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The like icon shows only when
            // visRowLikeCountIcon is true.
            likeIconVisibility = visRowLikeCountIcon ? 0 : 8;
            // Only the exact value 1 counts as deleted. A value of 0 or 2 leaves leftIcon and
            // leftText gone.
            boolean isDeleted = deleted == 1;
            // safeUnbox turns a null count into 0, which then selects video_monitor_icon1.
            long commentCount = ViewDataBinding.safeUnbox(rowCommentCount);
            commentIconVisibility = visRowCommentCountIcon ? 0 : 8;
            long likeCount = ViewDataBinding.safeUnbox(rowLikeCount);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = isDeleted ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            if (isDeleted) {
                deletedVisibility = 0;
            } else {
                deletedVisibility = 8;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = commentCount > 0 ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = likeCount > 0 ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // A positive count picks video_monitor_icon2, and zero or less picks
            // video_monitor_icon1. For example, a comment count of 3 puts icon2 on playImage, and
            // a like count of 0 puts icon1 on coverImageView.
            if (commentCount > 0) {
                commentIconDrawable = ViewDataBinding.getDrawableFromResource(this.playImage, DrawableRes.video_monitor_icon2);
            } else {
                commentIconDrawable = ViewDataBinding.getDrawableFromResource(this.playImage, DrawableRes.video_monitor_icon1);
            }
            if (likeCount > 0) {
                likeIconDrawable = ViewDataBinding.getDrawableFromResource(this.coverImageView, DrawableRes.video_monitor_icon2);
            } else {
                likeIconDrawable = ViewDataBinding.getDrawableFromResource(this.coverImageView, DrawableRes.video_monitor_icon1);
            }
        } else {
            // The apply block below checks the same mask, so these defaults are never written to
            // any view.
            likeCountText = null;
            commentCountText = null;
            cover = null;
            title = null;
            commentIconDrawable = null;
            likeIconDrawable = null;
            likeIconVisibility = 0;
            commentIconVisibility = 0;
            deletedVisibility = 0;
        }
        // Sizes, margins, text sizes and the rootLayout and divider click listeners are set only
        // on the static bit, so a new item does not reattach them.
        if ((dirtyFlags & 4) != 0) {
            AutoLayout.setMarginBottom(this.titleText, 62);
            AutoLayout.setMarginRight(this.titleText, 80);
            AutoLayout.setTextSize2(this.titleText, 24);
            AutoLayout.setTextSize2(this.timeText, 36);
            AutoLayout.setMarginLeft(this.coverImageView, 10);
            AutoLayout.setViewSize(this.coverImageView, 14, 11);
            AutoLayout.setMarginBottom(this.statusText, 62);
            AutoLayout.setMarginLeft(this.statusText, 78);
            AutoLayout.setTextSize2(this.statusText, 24);
            AutoLayout.setTextSize2(this.durationText, 36);
            AutoLayout.setMarginLeft(this.playImage, 10);
            AutoLayout.setViewSize(this.playImage, 14, 11);
            AutoLayout.setMarginLeft(this.thumbnailImage, 16);
            AutoLayout.setViewSize(this.thumbnailImage, 132, 176);
            ImageLoader.setDebouncedClickListener(this.rootLayout, this.linkListener);
            AutoLayout.setViewHeight(this.rootLayout, 208);
            AutoLayout.setMarginHorizontal(this.rootLayout, 24);
            AutoLayout.setMarginTop(this.rootLayout, 16);
            AutoLayout.setMarginLeft(this.leftIcon, 16);
            AutoLayout.setViewSize(this.leftIcon, 132, 176);
            AutoLayout.setTextSize2(this.leftText, 24);
            AutoLayout.setMarginLeft(this.rightIcon, 16);
            AutoLayout.setViewSize(this.rightIcon, 27, 24);
            AutoLayout.setMarginRight(this.rightText, 16);
            AutoLayout.setTextSize2(this.rightText, 24);
            ImageLoader.setDebouncedClickListener(this.divider, this.setLinkListener);
            AutoLayout.setMarginRight(this.divider, 16);
            AutoLayout.setViewSize(this.divider, 112, 48);
            AutoLayout.setMarginLeft(this.nameText, 16);
            AutoLayout.setMarginRight(this.nameText, 24);
            AutoLayout.setMarginTop(this.nameText, 16);
            AutoLayout.setTextSize2(this.nameText, 32);
        }
        if ((dirtyFlags & 5) != 0) {
            // The like count and its icon go to timeText and coverImageView, and the comment count
            // goes to durationText and playImage. The cover goes to thumbnailImage with
            // place_216_286_8px as the drawable argument, the deleted visibility to leftIcon and
            // leftText, and the title to nameText.
            TextViewBindingAdapter.setText(this.timeText, likeCountText);
            this.coverImageView.setVisibility(likeIconVisibility);
            this.coverImageView.setImageDrawable(likeIconDrawable);
            TextViewBindingAdapter.setText(this.durationText, commentCountText);
            this.playImage.setVisibility(commentIconVisibility);
            this.playImage.setImageDrawable(commentIconDrawable);
            ImageView imageView = this.thumbnailImage;
            ImageLoader.loadImageSizedDp(imageView, cover, 4, 5, ViewDataBinding.getDrawableFromResource(imageView, DrawableRes.place_216_286_8px));
            this.leftIcon.setVisibility(deletedVisibility);
            this.leftText.setVisibility(deletedVisibility);
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    /**
     * Notifies property id 12, the id setVariable maps to this setter. The rebind recomputes every
     * item-derived value.
     */
    public void setItem(VideoMonitorItemBean videoMonitorItemBean) {
        this.videoMonitorItem = videoMonitorItemBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Marks bit 1 only. No binding expression reads the view model, so no view changes and only
     * later clicks see the new value.
     */
    public void setViewModel(VideoMonitorVM videoMonitorVM) {
        this.viewModel = videoMonitorVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 12 routes to setItem, 26 to setViewModel, and any other id returns false. A value of
        // the wrong type fails its cast.
        if (12 == variableId) {
            setItem((VideoMonitorItemBean) value);
        } else if (26 != variableId) {
            return false;
        } else {
            setViewModel((VideoMonitorVM) value);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the static bit. This still rebinds the item because
            // mask 5 includes that bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
