/*
 * Binds one challenge row. A ChallengeInfo supplies the cover, title, play count, score and trend
 * arrow, while position and rank choose the rank badge and decide whether the divider shows. Each
 * setter stores its value in a base-class field, sets one dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits and updates only the views whose inputs changed:
 * 0x1 info, 0x2 position, 0x4 rank, 0x8 view model and 0x10 full refresh, with higher bits marked
 * only on the local copy while branches are chosen. A tap on the row goes through mCallback108
 * into onItemClick.
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.homemodule.ui.bean.ChallengeInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.databinding3.DrawableIds;
import app.home.click.IndexedClickListener;

public class ChallengeItemBinding extends HomeBaseBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x10 before any bind
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ImageView trendIcon;
    public final TextView scoreText;
    public final View divider;
    public final ImageView rankIcon;
    public final ImageView coverImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final LinearLayout playLayout;
    public final TextView rankLabel;
    public final TextView playNumText;
    public final TextView scoreValueText;
    /**
     * Set on the root layout during a full refresh; it hands id 1 back to onItemClick, which
     * ignores the id because this is the only listener.
     */
    public final View.OnClickListener mCallback108;

    public ChallengeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array has 13 slots, and each cast below takes the view stored at its slot,
        // so the indices must match the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag the layout used to flag this view for binding, and each view below
        // does the same.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.divider = (View) bindings[12];
        this.divider.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.infoLayout = (LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.playLayout = (LinearLayout) bindings[6];
        this.playLayout.setTag(null);
        this.playNumText = (TextView) bindings[8];
        this.playNumText.setTag(null);
        this.rankIcon = (ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.rankLabel = (TextView) bindings[7];
        this.rankLabel.setTag(null);
        this.scoreText = (TextView) bindings[11];
        this.scoreText.setTag(null);
        this.scoreValueText = (TextView) bindings[9];
        this.scoreValueText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.trendIcon = (ImageView) bindings[10];
        this.trendIcon.setTag(null);
        // Registers this binding on the root view so code that holds only the view can look it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback108 = new IndexedClickListener(this, 1);
        // Bit 0x10 is set only by invalidateAll, so without this call the row sizes and the click
        // listener would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 still refreshes every view group, because 0x10 is part of each
            // mask tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setChallengeInfo((ChallengeInfo) variable);
        }
        else if (18 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setRank((Integer) variable);
        }
        else if (26 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify the
     * property id, then request a rebind, so the bit is already set when the bind is scheduled.
     */
    public void setChallengeInfo(ChallengeInfo ChallengeInfo) {
        this.mChallengeInfo = ChallengeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setRank(Integer Rank) {
        this.mRank = Rank;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x8 appears in no mask in executeBindings; the view model is read only when the row is
     * clicked.
     */
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeInfo challengeInfo = mChallengeInfo;
        Integer position = mPosition;
        Integer rank = mRank;

        // 0x11 means the info changed or a full refresh is due.
        long challengeDirty = dirtyFlags & 0x11L;
        String challengePlayNum;
        int challengeScoreUp;
        String stringValueOf;
        boolean isTrendUp;
        String challengeCover;
        String challengeTitle;
        if (challengeDirty != 0) {
            String challengeScore;
            if (challengeInfo != null) {
                challengePlayNum = challengeInfo.getPlayNum();
                challengeCover = challengeInfo.getCover();
                challengeScoreUp = challengeInfo.getScoreUp();
                challengeTitle = challengeInfo.getTitle();
                challengeScore = challengeInfo.getScore();
            } else {
                // A null info binds null texts and cover, and a score-up of 0, which later selects
                // the trend_no arrow.
                challengeScore = null;
                challengePlayNum = null;
                challengeCover = null;
                challengeScoreUp = 0;
                challengeTitle = null;
            }
            // Score-up 1 gives trend_up, 0 gives trend_no and any other value gives trend_down;
            // for example -1 marks 0x200 and picks trend_down in the block further down.
            isTrendUp = challengeScoreUp == 1;
            stringValueOf = String.valueOf(challengeScore);
            if (challengeDirty != 0) {
                if (isTrendUp) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    // Only the 0x200 marker is read later, to choose between the two drawables
                    // that are not the up arrow.
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            stringValueOf = null;
            challengePlayNum = null;
            challengeTitle = null;
            challengeScoreUp = 0;
            isTrendUp = false;
            challengeCover = null;
        }

        // 0x16 covers a position change, a rank change or a full refresh, because the divider
        // depends on both values.
        long positionDirty = dirtyFlags & 0x16L;
        int rankValue;
        int isDivVisible;
        boolean isRankOne;
        if (positionDirty != 0) {
            int positionValue = ViewDataBinding.safeUnbox(position);
            rankValue = ViewDataBinding.safeUnbox(rank);
            // the divider is hidden under the last item
            boolean isLastItem = positionValue - 1 == rankValue;
            if (positionDirty != 0) {
                dirtyFlags |= isLastItem ? 0x100L : 0x80L;
            }
            isDivVisible = isLastItem ? View.GONE : View.VISIBLE;
            // The rank badge is recomputed only for a rank change or a full refresh. A change to
            // position alone leaves isRankOne false and rankBindDirty zero, so the rank icon is
            // left as it was.
            long rankDirty = dirtyFlags & 0x14L;
            if (rankDirty != 0) {
                // Rank 0 gets rank_1 here. A rank other than 0 marks 0x800, and the block below
                // picks rank_2 for rank 1 and rank_3 for any other rank, e.g. rank 4 gets rank_3.
                isRankOne = rankValue == 0;
                if (rankDirty != 0) {
                    if (isRankOne) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                isRankOne = false;
            }
        } else {
            isDivVisible = 0;
            rankValue = 0;
            isRankOne = false;
        }

        // Runs only when 0x200 was marked above, that is when the info was refreshed and score-up
        // is not 1.
        long trendNotUpDirty = dirtyFlags & 0x200L;
        Drawable trendDrawable;
        if (trendNotUpDirty != 0) {
            boolean isTrendIsNO = challengeScoreUp == 0;
            if (trendNotUpDirty != 0) {
                dirtyFlags |= isTrendIsNO ? 0x4000L : 0x2000L;
            }
            trendDrawable = ViewDataBinding.getDrawableFromResource(trendIcon, isTrendIsNO ? DrawableIds.trend_no : DrawableIds.trend_down);
        } else {
            trendDrawable = null;
        }

        // Runs only when 0x800 was marked above, that is when the rank was refreshed and is not 0.
        long rankNotFirstDirty = dirtyFlags & 0x800L;
        Drawable rankDrawable;
        if (rankNotFirstDirty != 0) {
            boolean isRankSecond = rankValue == 1;
            if (rankNotFirstDirty != 0) {
                dirtyFlags |= isRankSecond ? 0x40L : 0x20L;
            }
            rankDrawable = ViewDataBinding.getDrawableFromResource(rankIcon, isRankSecond ? DrawableIds.rank_2 : DrawableIds.rank_3);
        } else {
            rankDrawable = null;
        }

        // Same mask as the info block. The up arrow replaces the drawable only when isTrendUp;
        // otherwise the one chosen from the 0x200 branch is kept.
        long challengeBindDirty = dirtyFlags & 0x11L;
        if (challengeBindDirty != 0) {
            if (isTrendUp) {
                trendDrawable = ViewDataBinding.getDrawableFromResource(trendIcon, DrawableIds.trend_up);
            }
        } else {
            trendDrawable = null;
        }
        long rankBindDirty = dirtyFlags & 0x14L;
        if (rankBindDirty != 0) {
            if (isRankOne) {
                rankDrawable = ViewDataBinding.getDrawableFromResource(rankIcon, DrawableIds.rank_1);
            }
        } else {
            rankDrawable = null;
        }

        // The listener, sizes, margins and text sizes depend on no variable, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageLoader.setThrottledClickListener(this.rootLayout, mCallback108);

            AutoLayout.setViewHeight(this.rootLayout, 220);

            AutoLayout.setViewHeight(this.contentLayout, 219);

            AutoLayout.setMarginLeft(this.trendIcon, 13);

            AutoLayout.setViewSize(this.trendIcon, 12, 24);

            AutoLayout.setTextSize2(this.scoreText, 20);

            AutoLayout.setMarginLeft(this.divider, 66);

            AutoLayout.setMarginLeft(this.coverImage, 16);

            AutoLayout.setViewSize(this.coverImage, 140, 140);

            AutoLayout.setMarginLeft(this.infoLayout, 16);

            AutoLayout.setMarginRight(this.infoLayout, 10);

            AutoLayout.setViewWidth(this.titleText, 276);

            AutoLayout.setTextSize2(this.titleText, 32);

            AutoLayout.setMarginTop(this.playLayout, 16);

            AutoLayout.setTextSize2(this.rankLabel, 24);

            AutoLayout.setMarginLeft(this.playNumText, 8);

            AutoLayout.setTextSize2(this.playNumText, 24);

            AutoLayout.setTextSize2(this.scoreValueText, 28);
        }
        // All info-driven views are refreshed together, so a null info clears the texts as well as
        // the cover.
        if (challengeBindDirty != 0) {
            this.trendIcon.setImageDrawable(trendDrawable);
            ImageView cover = this.coverImage;
            ImageLoader.loadImageDp(cover, challengeCover, 140, 140, 4, 5, ViewDataBinding.getDrawableFromResource(cover, DrawableIds.place_214_214_4px));
            TextViewBindingAdapter.setText(this.titleText, challengeTitle);
            TextViewBindingAdapter.setText(this.playNumText, challengePlayNum);
            TextViewBindingAdapter.setText(this.scoreValueText, stringValueOf);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Uses the same 0x16 mask under which isDivVisible was computed, so a stale 0 is never
            // applied.
            this.divider.setVisibility(isDivVisible);
        }
        if (rankBindDirty != 0) {
            this.rankIcon.setImageDrawable(rankDrawable);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null) ? (true) : (false);
        if (viewModelJavaLangObjectNull) {
            viewModel.openHotMaterial(0);
        }
    }
}
