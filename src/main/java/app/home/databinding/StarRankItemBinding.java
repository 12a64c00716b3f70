/*
 * Binds one star-ranking list row: a StarRankBean supplies the avatar, nickname, identity badge
 * and counters, a separate rank value chooses between a medal icon and a plain rank number, and a
 * view model turns on navigation when the row is tapped. Each setter stores its value, adds a
 * dirty bit to pendingFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose inputs changed. Fixed sizes, margins, paddings and text
 * sizes are applied only on a full invalidation (bit 8), which the constructor starts through
 * invalidateAll.
 */
package app.home.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import com.prilanor.android.common.bean.StarRankBean;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StarRankItemBinding extends StarRankBindingBase implements IndexedClickListener.ItemClickCallback {

    /**
     * Dirty-bit set guarded by synchronized(this): bit 1 is the bean, 2 the rank value, 4 the view
     * model and 8 a full rebind; higher bits are only written inside executeBindings to record
     * which branch of a condition was taken.
     */
    public long pendingFlags;

    public final LinearLayout itemRoot;

    public final LinearLayout contentLayout;

    public final TextView followerLabel;

    public final TextView followerCountText;

    public final TextView favoritedLabel;

    public final TextView totalFavoritedText;

    public final TextView fansIncrText;

    public final TextView onBillboardTimesText;

    public final Space bottomSpace;

    public final TextView rankText;

    public final ImageView rankImage;

    public final RelativeLayout avatarContainer;

    public final ImageView avatarImage;

    public final ImageView vipImage;

    public final LinearLayout infoLayout;

    public final TextView nicknameText;

    public final LinearLayout statsLayout;

    /**
     * Built once in the constructor with this binding as its ItemClickCallback and the id 1, and
     * attached to itemRoot during the full rebind.
     */
    public final View.OnClickListener clickCallback;

    public StarRankItemBinding(DataBindingComponent bindingComponent, View root) {
        super(
                bindingComponent,
                root,
                0
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 8.
        this.pendingFlags = -1L;

        // Gathers the 17 bound views of the inflated layout into an array indexed by binding
        // position; the casts below depend on the layout keeping that order and those view types.
        Object[] components = ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                17,
                null,
                null
        );

        this.itemRoot = (LinearLayout) components[0];
        // mapBindings finds views by their tags, so each tag is cleared once its view has been
        // captured.
        this.itemRoot.setTag(null);

        this.contentLayout = (LinearLayout) components[1];
        this.contentLayout.setTag(null);

        this.followerLabel = (TextView) components[10];
        this.followerLabel.setTag(null);

        this.followerCountText = (TextView) components[11];
        this.followerCountText.setTag(null);

        this.favoritedLabel = (TextView) components[12];
        this.favoritedLabel.setTag(null);

        this.totalFavoritedText = (TextView) components[13];
        this.totalFavoritedText.setTag(null);

        this.fansIncrText = (TextView) components[14];
        this.fansIncrText.setTag(null);

        this.onBillboardTimesText = (TextView) components[15];
        this.onBillboardTimesText.setTag(null);

        this.bottomSpace = (Space) components[16];
        this.bottomSpace.setTag(null);

        this.rankText = (TextView) components[2];
        this.rankText.setTag(null);

        this.rankImage = (ImageView) components[3];
        this.rankImage.setTag(null);

        this.avatarContainer = (RelativeLayout) components[4];
        this.avatarContainer.setTag(null);

        this.avatarImage = (ImageView) components[5];
        this.avatarImage.setTag(null);

        this.vipImage = (ImageView) components[6];
        this.vipImage.setTag(null);

        this.infoLayout = (LinearLayout) components[7];
        this.infoLayout.setTag(null);

        this.nicknameText = (TextView) components[8];
        this.nicknameText.setTag(null);

        this.statsLayout = (LinearLayout) components[9];
        this.statsLayout.setTag(null);

        // Storing the binding under the data-binding id on the root lets the library find this
        // instance again from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new IndexedClickListener(this, 1);

        // Schedules the first binding pass with bit 8, so the fixed layout values and both data
        // masks are applied on that pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshot and reset use the same lock as the setters, so a setter running during binding
        // adds its bit to the fresh pendingFlags and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        StarRankBean bean = this.bean;
        Integer rankValue = this.rankValue;

        String followerCount;
        String starIconUrl;
        int followerContainerVisibility;
        int vipVisibility;
        int favoritedVisibility;
        int timesVisibility;
        String onbillboardTimes;
        String rank;
        String nickname;
        Drawable identityIcon;
        String totalFavorited;
        String fansIncr;

        // Mask 9 means the bean changed or a full rebind is pending; a null bean yields null
        // texts, identity 0 and rank 0, so the optional counters hide and the rank text reads "0".
        if ((dirtyFlags & 9L) != 0L) {
            int rankNumber;
            int identityType;
            if (bean != null) {
                starIconUrl = bean.getAvatar();
                followerCount = bean.getFollowerCount();
                identityType = bean.getIdentityType();
                totalFavorited = bean.getTotalFavorited();
                fansIncr = bean.getFans_incr();
                onbillboardTimes = bean.getOnbillbaord_times();
                nickname = bean.getNickname();

                rankNumber = bean.getRank();
            } else {
                followerCount = null;
                starIconUrl = null;
                totalFavorited = null;
                fansIncr = null;
                onbillboardTimes = null;
                nickname = null;
                identityType = 0;
                rankNumber = 0;
            }

            boolean isFollowerEmpty = TextUtils.isEmpty(followerCount);
            // The displayed rank number comes from the bean, while the choice between rankText and
            // rankImage further down comes from rankValue, so the two views follow different
            // inputs.
            rank = String.valueOf(rankNumber);
            boolean isFavoritedEmpty = TextUtils.isEmpty(totalFavorited);
            boolean identityZero = identityType == 0;
            boolean identityOne = identityType == 1;
            boolean isTimesEmpty = TextUtils.isEmpty(onbillboardTimes);

            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isFollowerEmpty ? 32L : 16L;
            }

            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isFavoritedEmpty ? 131072L : 65536L;
            }

            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= identityZero ? 512L : 256L;
            }

            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= identityOne ? 32768L : 16384L;
            }

            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isTimesEmpty ? 524288L : 262144L;
            }

            // 8 is View.GONE and 0 View.VISIBLE; TextUtils.isEmpty treats null and "" alike, so a
            // missing follower count hides both the label and the number.
            followerContainerVisibility = isFollowerEmpty ? 8 : 0;

            favoritedVisibility = isFavoritedEmpty ? 8 : 0;

            // Identity 0 hides the badge; identity 1 gets the yellow drawable, and every other
            // value, negatives included, gets the blue one, which is still resolved even when the
            // badge is hidden.
            vipVisibility = identityZero ? 8 : 0;

            // Check if it's yellow vip or blue vip
            boolean isYellowVip = identityOne;
            if (isYellowVip) {
                identityIcon = ViewDataBinding.getDrawableFromResource(
                        this.vipImage,
                        DrawableIds.vip_yellow
                );
            } else {
                identityIcon = ViewDataBinding.getDrawableFromResource(
                        this.vipImage,
                        DrawableIds.vip_blue
                );
            }

            timesVisibility = isTimesEmpty ? 8 : 0;
        } else {
            followerCount = null;
            starIconUrl = null;
            totalFavorited = null;
            fansIncr = null;
            onbillboardTimes = null;
            rank = null;
            nickname = null;
            identityIcon = null;
            followerContainerVisibility = 0;
            favoritedVisibility = 0;
            vipVisibility = 0;
            timesVisibility = 0;
        }

        int rankIndex;
        boolean isFirstRank;
        int rankTextVisibility;
        int rankImageVisibility;

        // Mask 10 means rankValue changed or a full rebind is pending; safeUnbox turns a null
        // Integer into 0, so an unset rank shows the first-place icon. Example: rankValue 1 gives
        // rankIndex 1, which is not beyond three, so rankText goes GONE and rankImage VISIBLE.
        if ((dirtyFlags & 10L) != 0L) {
            rankIndex = ViewDataBinding.safeUnbox(rankValue);
            isFirstRank = rankIndex == 0;
            boolean isBeyondTopThree = rankIndex > 2;

            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= isFirstRank ? 8192L : 4096L;
            }

            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= isBeyondTopThree ? (128L | 2097152L) : (64L | 1048576L);
            }

            // Places beyond the top three show the number, the top three an icon
            rankTextVisibility = isBeyondTopThree ? 0 : 8;
            rankImageVisibility = isBeyondTopThree ? 8 : 0;
        } else {
            rankIndex = 0;
            isFirstRank = false;
            rankTextVisibility = 0;
            rankImageVisibility = 0;
        }

        Drawable rankIcon;
        // Bit 4096 is set above only when the rank index is not 0, so this picks rank_2 for index
        // 1 and rank_3 for any other index, including 5, where the image is hidden anyway.
        if ((dirtyFlags & 4096L) != 0L) {
            boolean isSecondRank = rankIndex == 1;

            if ((dirtyFlags & 4096L) != 0L) {
                dirtyFlags |= isSecondRank ? 2048L : 1024L;
            }

            rankIcon = ViewDataBinding.getDrawableFromResource(
                    this.rankImage,
                    isSecondRank ? DrawableIds.rank_2 : DrawableIds.rank_3
            );
        } else {
            rankIcon = null;
        }

        // Index 0 overrides the icon with rank_1; outside mask 10 the icon is null and unused,
        // since the rank views are not touched on a bean-only change.
        if ((dirtyFlags & 10L) != 0L) {
            if (isFirstRank) {
                rankIcon = ViewDataBinding.getDrawableFromResource(
                        this.rankImage,
                        DrawableIds.rank_1
                );
            }
        } else {
            rankIcon = null;
        }

        // Runs only on a full rebind (bit 8): the click listener and the AutoLayout dimensions do
        // not depend on data, so bean or rank updates skip them.
        if ((dirtyFlags & 8L) != 0L) {
            ImageLoader.setDebouncedClickListener(this.itemRoot, this.clickCallback);

            AutoLayout.setViewHeight(this.contentLayout, 172);
            AutoLayout.setPaddingLeft(this.contentLayout, 20);
            AutoLayout.setPaddingRight(this.contentLayout, 16);

            AutoLayout.setTextSize2(this.followerLabel, 24);
            AutoLayout.setPaddingRight(this.followerCountText, 50);
            AutoLayout.setMarginRight(this.followerCountText, 8);
            AutoLayout.setTextSize2(this.followerCountText, 24);

            AutoLayout.setTextSize2(this.favoritedLabel, 24);
            AutoLayout.setMarginRight(this.totalFavoritedText, 8);
            AutoLayout.setTextSize2(this.totalFavoritedText, 24);

            AutoLayout.setTextSize2(this.fansIncrText, 32);
            AutoLayout.setMarginTop(this.onBillboardTimesText, 12);
            AutoLayout.setPaddingBottom(this.onBillboardTimesText, 4);
            AutoLayout.setPaddingLeft(this.onBillboardTimesText, 12);
            AutoLayout.setPaddingRight(this.onBillboardTimesText, 12);
            AutoLayout.setPaddingTop(this.onBillboardTimesText, 4);
            AutoLayout.setTextSize2(this.onBillboardTimesText, 22);

            AutoLayout.setViewHeight(this.bottomSpace, 20);
            this.rankText.setMinWidth(64);
            AutoLayout.setTextSize2(this.rankText, 28);
            AutoLayout.setViewSize(this.rankText, 64, 64);

            AutoLayout.setMarginLeft(this.avatarContainer, 20);
            AutoLayout.setViewSize(this.avatarContainer, 112, 112);

            AutoLayout.setViewSize(this.avatarImage, 112, 112);

            AutoLayout.setViewSize(this.vipImage, 26, 26);

            AutoLayout.setMarginLeft(this.infoLayout, 28);
            AutoLayout.setTextSize2(this.nicknameText, 28);

            AutoLayout.setMarginTop(this.statsLayout, 12);
        }

        // All bean-driven views update together under mask 9; fansIncrText has no visibility rule
        // and stays visible even when its text is empty.
        if ((dirtyFlags & 9L) != 0L) {
            this.followerLabel.setVisibility(followerContainerVisibility);
            TextViewBindingAdapter.setText(this.followerCountText, followerCount);
            this.followerCountText.setVisibility(followerContainerVisibility);

            this.favoritedLabel.setVisibility(favoritedVisibility);
            this.totalFavoritedText.setVisibility(favoritedVisibility);
            TextViewBindingAdapter.setText(this.totalFavoritedText, totalFavorited);

            TextViewBindingAdapter.setText(this.fansIncrText, fansIncr);
            this.onBillboardTimesText.setVisibility(timesVisibility);
            TextViewBindingAdapter.setText(this.onBillboardTimesText, onbillboardTimes);

            TextViewBindingAdapter.setText(this.rankText, rank);

            // The avatar loads from the bean's avatar URL with place_img_circle as the
            // placeholder; a null URL is passed through as-is.
            ImageLoader.loadImageSizedDp(
                    this.avatarImage,
                    starIconUrl,
                    56,
                    5,
                    ViewDataBinding.getDrawableFromResource(
                            this.avatarImage,
                            DrawableIds.place_img_circle
                    )
            );

            this.vipImage.setVisibility(vipVisibility);
            // loadImageWithContext receives a Drawable that is already resolved, not a URL.
            ImageLoader.loadImageWithContext(
                    this.vipImage,
                    identityIcon
            );

            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.rankText.setVisibility(rankTextVisibility);
            this.rankImage.setVisibility(rankImageVisibility);
            ImageLoader.loadImageWithContext(
                    this.rankImage,
                    rankIcon
            );
        }
    }

    @Override
    public final void onItemClick(
            int sourceId,
            View v
    ) {
        StarRankBean bean = this.bean;
        StarRankFgVM viewModel = this.viewModel;

        // Navigation happens only once a view model has been set; the target is the bean's link,
        // opened from whatever activity Foreground reports as current at click time.
        if (viewModel != null) {
            Foreground foreground = Foreground.get();
            Activity activity = foreground.getCurActivity();
            Router.navigateUrl(activity, bean.getLink());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the generated variable ids to setters: 12 is the bean, 15 the rank value and 26 the
        // view model. Any other id returns false so the caller knows the variable does not belong
        // to this layout, and a value of the wrong type fails its cast.
        if (12 == variableId) {
            setBean((StarRankBean) variable);
        } else if (15 == variableId) {
            setRankValue((Integer) variable);
        } else {
            if (26 != variableId) {
                return false;
            }

            setViewModel((StarRankFgVM) variable);
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, which is enough because bit 8
            // alone satisfies both the 9 and 10 masks in executeBindings.
            this.pendingFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        long flags;

        synchronized (this) {
            flags = this.pendingFlags;

            // Any nonzero bit counts as pending, including the branch-record bits; executeBindings
            // resets the field to 0.
            return flags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object changedObject, int fieldId) {
        // The base was built with 0 local observable fields, so no change notification ever marks
        // this binding dirty.
        return false;
    }

    public void setBean(StarRankBean bean) {
        this.bean = bean;

        synchronized (this) {
            long flags = this.pendingFlags;
            // Bit 1 feeds mask 9 only, so a new bean rebinds the texts, avatar and badge but
            // leaves the rank visibility and rank icon alone.
            this.pendingFlags = flags | 1L;
        }

        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setRankValue(Integer rankValue) {
        this.rankValue = rankValue;

        synchronized (this) {
            long flags = this.pendingFlags;
            // Bit 2 feeds mask 10 only: the rank visibility and icon update, but the numeric rank
            // text, which comes from the bean, does not.
            this.pendingFlags = flags | 2L;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(StarRankFgVM viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            long flags = this.pendingFlags;
            // Bit 4 falls in neither mask, so setting the view model changes no view; it only
            // allows the click navigation in onItemClick.
            this.pendingFlags = flags | 4L;
        }

        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
