/*
 * Binds one star-video tile: setVideoInfo stores a StarVideoInfo, and executeBindings fills in the
 * cover, duration and like count and shows an overlay when the video is marked deleted. Setters OR
 * a bit into dirtyFlags and request a rebind. executeBindings takes and clears the flags under the
 * lock and refreshes only the views those bits cover, with bit 8 from invalidateAll also forcing
 * the fixed sizes, margins and click listener. A click, when a view model is set, opens the
 * video's link in the web view route.
 */
package app.home.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.home.click.IndexedClickListener.ItemClickCallback;

import com.prilanor.android.homemodule.ui.bean.StarVideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

import kotlin.jvm.internal.Intrinsics;

public class StarVideoItemBinding extends StarVideoBinding implements ItemClickCallback {
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks the video info as changed, 4 the view model and 8 a full refresh; the
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1;
    public final TextView mboundView1;
    public final LinearLayout mboundView2;
    public final ImageView mboundView3;
    public final LinearLayout mboundView4;
    public final RelativeLayout mboundView5;
    public final ImageView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final RelativeLayout mboundView9;
    public final ImageView playIcon;

    public StarVideoItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        // The array index decides which view each field holds: mboundView2, entry 0, is the tile
        // root that gets the click listener and the outer size and margins.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, null);
        this.mboundView1 = (TextView) bindings[9];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[1];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[4];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[8];
        this.mboundView9.setTag(null);
        this.playIcon = (ImageView) bindings[3];
        this.playIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StarVideoInfo starVideoInfo = this.starVideoInfo;
        String cover = null;
        String duration = null;
        String diggCount = null;
        int deletedVisibility = 0;
        // Mask 9 is video info (1) plus full refresh (8); with null info the deleted flag is 0,
        // and the cover, duration and like count stay null.
        if ((dirty & 9) != 0) {
            int deleted;
            if (starVideoInfo != null) {
                deleted = starVideoInfo.isDeleted();
                cover = starVideoInfo.getCover();
                diggCount = starVideoInfo.getDigg_count();
                duration = starVideoInfo.getDuration();
            } else {
                deleted = 0;
            }
            // isDeleted returns an int and only the value 1 counts as deleted, so a value such as
            // 2 is treated like 0.
            boolean isDeleted = deleted == 1;
            if ((dirty & 9) != 0) {
                // Bits 16 and 32 only record, in the local copy, which branch was taken; nothing
                // reads them again.
                dirty |= isDeleted ? 32 : 16;
            }
            // The overlay is shown only for deleted videos
            deletedVisibility = isDeleted ? 0 : 8;
        }
        // The play icon, sizes, margins, padding and text sizes depend on no data, so they are set
        // only on a full refresh.
        if ((dirty & 8) != 0) {
            AutoLayout.setViewHeight(this.mboundView2, 286);
            ImageLoader.setThrottledClickListener(this.mboundView2, this.clickListener);
            AutoLayout.setMarginRight(this.mboundView2, 8);
            AutoLayout.setMarginBottom(this.mboundView2, 16);
            AutoLayout.setViewSize(this.mboundView5, 216, 286);
            this.playIcon.setImageDrawable(getDrawableFromResource(this.playIcon, DrawableIds.video_play));
            AutoLayout.setViewSize(this.playIcon, 30, 34);
            AutoLayout.setMarginRight(this.mboundView7, 8);
            AutoLayout.setMarginTop(this.mboundView7, 8);
            AutoLayout.setPaddingLeft(this.mboundView7, 10);
            AutoLayout.setPaddingRight(this.mboundView7, 10);
            AutoLayout.setTextSize2(this.mboundView7, 22);
            AutoLayout.setMarginLeft(this.mboundView4, 16);
            AutoLayout.setMarginBottom(this.mboundView4, 12);
            AutoLayout.setViewSize(this.mboundView6, 24, 22);
            AutoLayout.setTextSize2(this.mboundView8, 24);
            AutoLayout.setMarginLeft(this.mboundView8, 8);
            AutoLayout.setTextSize2(this.mboundView1, 32);
        }
        if ((dirty & 9) != 0) {
            // The cover loads at 216 by 286 with place_216_286_8px as placeholder; because this
            // block uses the same mask as the compute branch above, the initial null and 0 values
            // never reach the views.
            ImageLoader.loadImageDp(this.mboundView3, cover, 216, 286, 4, 5, getDrawableFromResource(this.mboundView3, DrawableIds.place_216_286_8px));
            TextViewBindingAdapter.setText(this.mboundView7, duration);
            TextViewBindingAdapter.setText(this.mboundView8, diggCount);
            this.mboundView9.setVisibility(deletedVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 12 goes to setVideoInfo and 26 to setViewModel, id 15 is accepted with only an
        // Integer cast, and any other id returns false.
        if (12 == i) {
            setVideoInfo((StarVideoInfo) obj);
        } else if (15 == i) {
            Integer num = (Integer) obj;
        } else {
            if (26 != i) {
                return false;
            }
            setViewModel((StarVideoActVM) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVideoInfo(StarVideoInfo starVideoInfo) {
        this.starVideoInfo = starVideoInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 4 is not tested in executeBindings, so this changes no view; the view model only gates
     * the click.
     */
    public void setViewModel(StarVideoActVM starVideoActVM) {
        this.viewModel = starVideoActVM;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        StarVideoInfo starVideoInfo = this.starVideoInfo;
        StarVideoActVM starVideoActVM = this.viewModel;
        // With no view model the click does nothing; with one, the video info must be non-null, or
        // checkParameterIsNotNull throws before the Bundle is built.
        if ((starVideoActVM != null ? 1 : 0) != 0) {
            if (starVideoActVM != null) {
                Intrinsics.checkParameterIsNotNull(starVideoInfo, "video");
                Bundle bundle = new Bundle();
                // The web page receives the video's link as "url" and the string "true" as
                // "isAddSystemParams".
                bundle.putString("url", starVideoInfo.getLink());
                bundle.putString("isAddSystemParams", "true");
                Router.navigate("/web/webviewActivity", bundle);
            } else {
                throw null;
            }
        }
    }
}
