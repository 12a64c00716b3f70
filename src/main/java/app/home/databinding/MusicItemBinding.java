/*
 * Binds one music list row: cover, title, author, use count, a rank label or a rank medal icon,
 * and a click on the whole row. The setters for music, position and view model store the value, OR
 * a bit (1, 2 or 4) into mDirtyFlags and request a rebind, while invalidateAll replaces the flags
 * with 8. executeBindings snapshots and clears the flags, then refreshes only the views tied to
 * set bits: mask 9 covers the music texts and cover, mask 10 the rank icon and visibility, and bit
 * 8 the one-time sizing and the click listener. A row click opens the music's link in the
 * foreground activity.
 */
package app.home.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import com.prilanor.android.common.bean.MusicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public class MusicItemBinding extends MaterialFgBinding implements IndexedClickListener.ItemClickCallback {
    public final ImageView coverView;
    public final ImageView playIcon;
    public final ImageView rankIcon;
    public final TextView rankLabel;
    public final RelativeLayout coverLayout;
    public final LinearLayout statsLayout;
    public final LinearLayout rankContainer;
    /**
     * Created in the constructor with this binding as callback and id 1, and attached to the root
     * view only when bit 8 is processed.
     */
    public final View.OnClickListener onItemClick;
    public final TextView authorText;
    public final TextView playCountText;
    public final TextView useCountText;
    public final LinearLayout infoLayout;
    public final Space spacer;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Bits: 1 music, 2 position, 4 view model, 8 full invalidation; the higher bits are set only
     * on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final LinearLayout root;
    public MusicItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots, and the private constructor casts each index to a fixed view
        // type, so the index order must match the layout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,root,15,(ViewDataBinding.IncludedLayouts)null,(SparseIntArray)null));
    }
    private MusicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags=-1L;
        this.root=(LinearLayout)bindings[0];
        this.root.setTag(null);
        this.rankContainer=(LinearLayout)bindings[1];
        this.rankContainer.setTag(null);
        this.authorText=(TextView)bindings[10];
        this.authorText.setTag(null);
        this.statsLayout=(LinearLayout)bindings[11];
        this.statsLayout.setTag(null);
        this.playCountText=(TextView)bindings[12];
        this.playCountText.setTag(null);
        this.useCountText=(TextView)bindings[13];
        this.useCountText.setTag(null);
        this.spacer=(Space)bindings[14];
        this.spacer.setTag(null);
        this.rankIcon=(ImageView)bindings[2];
        this.rankIcon.setTag(null);
        this.rankLabel=(TextView)bindings[3];
        this.rankLabel.setTag(null);
        this.coverLayout=(RelativeLayout)bindings[4];
        this.coverLayout.setTag(null);
        this.coverView=(ImageView)bindings[5];
        this.coverView.setTag(null);
        this.playIcon=(ImageView)bindings[6];
        this.playIcon.setTag(null);
        this.infoLayout=(LinearLayout)bindings[7];
        this.infoLayout.setTag(null);
        this.titleText=(TextView)bindings[8];
        this.titleText.setTag(null);
        this.subtitleText=(TextView)bindings[9];
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onItemClick=new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int idx, View v) {
        MusicInfo music=this.musicInfo;
        MaterialFgVM viewModel=this.hotInfo;
        boolean shouldNavigate=viewModel != null;
        if(shouldNavigate) {
            Activity activity=Foreground.get().getCurActivity();
            Router.navigateUrl(activity, music.getLink());
        }
    }
    @Override
    public void executeBindings() {
        long dirty;
        int count=0;
        String rankTextStr=null;
        String useCountTextStr=null;
        Integer rankRef;
        String coverImageUrl=null;
        int visibility=0;
        int visibilityInner=0;
        boolean isFirstRank=false;
        MusicInfo musicInfo;
        Drawable rankIconDrawable=null;
        String titleTextStr=null;
        String authorTextStr=null;
        synchronized(this) {
            dirty=this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        musicInfo=this.musicInfo;
        rankRef=this.rank;
        // Bits 1 or 8 mean the music changed or everything is invalid; a null music leaves every
        // string null and sets the label text to "0" from the default rank.
        long conditionalBranch=dirty&9L;
        if(conditionalBranch != 0L) {
            int musicRank=0;
            if(musicInfo != null) {
                coverImageUrl=musicInfo.getCoverImage();
                musicRank=musicInfo.getRank();
                titleTextStr=musicInfo.getTitle();
                authorTextStr=musicInfo.getAuthor();
                useCountTextStr=musicInfo.getUseCount();
            }
            rankTextStr=String.valueOf(musicRank);
        }
        long auxBranch=dirty&10L;
        if(auxBranch != 0L) {
            // safeUnbox turns a null position into 0, so an unset position is treated as the first
            // rank.
            count=ViewDataBinding.safeUnbox(rankRef);
            isFirstRank=count == 0;
            boolean isTopRank=count > 2;
            if(auxBranch != 0L) {
                // The chosen-branch bits 16 to 2048 go into the local dirty copy only; of these,
                // only 256 (not the first rank) is read back below.
                dirty|=isFirstRank ? 512L : 256L;
            }
            if((dirty&10L)!=0L) {
                dirty|=isTopRank ? 32L : 16L;
                dirty|=isTopRank ? 2048L : 1024L;
            }
            // the first three positions show a medal icon, later ones the number
            visibility=isTopRank ? 8 : 0;
            visibilityInner=isTopRank ? 0 : 8;
        }
        long isFirstRankBranch=dirty&256L;
        if(isFirstRankBranch != 0L) {
            // Reached only when the position is not 0: position 1 picks rank_2 and any other
            // position picks rank_3, though positions above 2 hide the icon anyway.
            boolean useSecondRankIcon=count == 1;
            if(isFirstRankBranch != 0L) {
                dirty|=useSecondRankIcon ? 128L : 64L;
            }
            rankIconDrawable=ViewDataBinding.getDrawableFromResource(this.rankIcon,useSecondRankIcon ? DrawableIds.rank_2 : DrawableIds.rank_3);
        }
        long andRes=dirty&10L;
        if(andRes != 0L) {
            // Position 0 overrides the drawable with rank_1. For example, position 0 shows rank_1,
            // position 1 shows rank_2, position 2 shows rank_3, and position 5 hides the icon and
            // shows the label.
            if(isFirstRank) {
                rankIconDrawable=ViewDataBinding.getDrawableFromResource(this.rankIcon,DrawableIds.rank_1);
            }
        }else {
            // Without bits 2 or 8 the rank views are not touched below, so clearing the drawable
            // here changes nothing on screen.
            rankIconDrawable=null;
        }
        // Bit 8 is set only by invalidateAll, so the listener and the fixed dimensions are applied
        // on the first bind and after each full invalidation.
        if((dirty&8L)!=0L) {
            ImageLoader.setDebouncedClickListener(this.root,this.onItemClick);
            AutoLayout.setViewHeight(this.rankContainer,172);
            AutoLayout.setPaddingLeft(this.rankContainer,24);
            AutoLayout.setTextSize2(this.authorText,24);
            AutoLayout.setMarginTop(this.statsLayout,10);
            AutoLayout.setTextSize2(this.playCountText,24);
            AutoLayout.setTextSize2(this.useCountText,24);
            AutoLayout.setViewHeight(this.spacer,16);
            AutoLayout.setViewSize(this.rankIcon,50,58);
            AutoLayout.setTextSize2(this.rankLabel,32);
            AutoLayout.setViewSize(this.rankLabel,50,58);
            AutoLayout.setMarginLeft(this.coverLayout,22);
            AutoLayout.setViewSize(this.coverLayout,140,140);
            ImageLoader.loadImageWithContext(this.playIcon,ViewDataBinding.getDrawableFromResource(this.playIcon,DrawableIds.video_play));
            AutoLayout.setViewSize(this.playIcon,24,27);
            AutoLayout.setViewHeight(this.infoLayout,140);
            AutoLayout.setMarginLeft(this.infoLayout,16);
            AutoLayout.setMarginRight(this.infoLayout,10);
            AutoLayout.setTextSize2(this.titleText,32);
            AutoLayout.setTextSize2(this.subtitleText,24);
        }
        if((dirty&9L)!=0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText,authorTextStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useCountText,useCountTextStr);
            // The label text comes from MusicInfo.getRank(), not from the position that decides
            // whether the label is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankLabel,rankTextStr);
            // The cover loads from the music's cover URL with a placeholder drawable; a null URL
            // is handed to ImageLoader as it is.
            ImageLoader.loadImageDp(this.coverView, coverImageUrl, 140, 140, 4, 5, ViewDataBinding.getDrawableFromResource(this.coverView, DrawableIds.place_214_214_4px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText,titleTextStr);
        }
        // andRes holds bits 2 or 8 of the original flags, so the rank views refresh on a position
        // change or a full invalidation, but not on a music change alone.
        if(andRes!=0L) {
            this.rankIcon.setVisibility(visibility);
            ImageLoader.loadImageWithContext(this.rankIcon,rankIconDrawable);
            this.rankLabel.setVisibility(visibilityInner);
        }
    }
    /**
     * Bit 1 drives the text and cover block, and notifyPropertyChanged uses the same id 12 that
     * setVariable maps to this setter.
     */
    public void setMusic(MusicInfo argument) {
        this.musicInfo=argument;
        synchronized(this) {
            this.mDirtyFlags|=1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 4 is not tested in executeBindings; the view model is read only when the row is clicked.
     */
    public void setViewModel(MaterialFgVM argument) {
        this.hotInfo=argument;
        synchronized(this) {
            this.mDirtyFlags|=4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 12, 15 and 26 map to music, position and view model; any other id returns false
        // without side effects.
        if(12==variableId) {
            setMusic((MusicInfo)value);
        }else if(15==variableId) {
            setPosition((Integer)value);
        }else {
            if(26!=variableId) {
                return false;
            }
            setViewModel((MaterialFgVM)value);
        }
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags!=0L){
                return true;
            }else {
                return false;
            }
        }
    }
    /**
     * Bit 2 drives the rank icon and visibility block through mask 10.
     */
    public void setPosition(Integer argument) {
        this.rank=argument;
        synchronized(this) {
            this.mDirtyFlags|=2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Assigning 8 instead of OR-ing drops bits 1, 2 and 4, but 8 alone satisfies both the 9
        // and the 10 masks, so every block still runs.
        synchronized(this) {
            this.mDirtyFlags=8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }
}
