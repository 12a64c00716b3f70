/*
 * Binds one ranked-user row: a HotUserInfo, a count and a position feed executeBindings, which
 * fills in the rank medal, avatar, VIP badge, nickname and fans text, and hides the divider under
 * the last row. Each setter stores its value, ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * that depend on them. Bit 16, set by invalidateAll, makes every branch run, including the fixed
 * sizes, margins and click listener. A click on the row opens the rank route when a view model is
 * set.
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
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

import com.prilanor.android.homemodule.ui.bean.HotUserInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public class RankUserItemBinding extends HotUserBinding implements ItemClickCallback {
    public final View.OnClickListener clickListener;
    /**
     * Bits 1, 2, 4 and 8 mark hotUserInfo, count, position and viewModel as changed, and 16 marks
     * a full refresh; the initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ImageView mboundView1;
    public final LinearLayout mboundView2;
    public final RelativeLayout mboundView3;
    public final ImageView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final View mboundView9;
    public final LinearLayout rootLayout;
    public final ImageView vipIcon;

    public RankUserItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        // mapBindings collects the 10 tagged views of the inflated layout; the array index, not
        // the field name, decides which view each field holds, so for example mboundView1 is entry
        // 2.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.vipIcon = (ImageView) bindings[5];
        this.vipIcon.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets the data binding
        // library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        // Built once in the constructor, so every full refresh attaches the same listener
        // instance; it holds this binding as its ItemClickCallback with index 1.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The snapshot and the clear happen in one locked step, so a setter that runs during this
        // pass leaves its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotUserInfo hotUserInfo = this.hotUserInfo;
        Integer num = this.count;
        Integer num2 = this.position;
        String avatar;
        String nickname;
        String fansIncr;
        int vipVisibility;
        Drawable vipDrawable;
        // Mask 17 is hotUserInfo (1) plus full refresh (16); with a null hotUserInfo the identity
        // type falls back to 0, so the badge is hidden and the texts are cleared.
        if ((dirty & 17) != 0) {
            int identityType;
            if (hotUserInfo != null) {
                avatar = hotUserInfo.getAvatar();
                nickname = hotUserInfo.getNickname();
                fansIncr = hotUserInfo.getfansIncr();
                identityType = hotUserInfo.getIdentityType();
            } else {
                identityType = 0;
                avatar = null;
                nickname = null;
                fansIncr = null;
            }
            boolean noIdentity = identityType == 0;
            boolean yellowVip = identityType == 1;
            if ((dirty & 17) != 0) {
                // The bits ORed here and in the similar steps below only record, in the local
                // copy, which branch was taken; of them only 8192 is read later.
                dirty |= noIdentity ? 256 : 128;
            }
            if ((dirty & 17) != 0) {
                dirty |= yellowVip ? 64 : 32;
            }
            // The VIP badge is hidden for users without an identity type
            vipVisibility = noIdentity ? 8 : 0;
            // Identity type 1 picks the yellow badge and any other type the blue one; for type 0
            // the blue drawable is still set, but the view is GONE.
            vipDrawable = getDrawableFromResource(this.vipIcon, yellowVip ? DrawableIds.vip_yellow : DrawableIds.vip_blue);
        } else {
            vipDrawable = null;
            vipVisibility = 0;
            nickname = null;
            fansIncr = null;
            avatar = null;
        }
        int positionValue;
        int dividerVisibility;
        boolean firstRank;
        // Mask 22 is count (2), position (4) or full refresh (16); safeUnbox turns a null Integer
        // into 0, so a missing count never matches a real last position.
        if ((dirty & 22) != 0) {
            int countValue = safeUnbox(num);
            positionValue = safeUnbox(num2);
            // The divider is hidden below the last item
            boolean lastItem = countValue - 1 == positionValue;
            if ((dirty & 22) != 0) {
                dirty |= lastItem ? 4096 : 2048;
            }
            // Example: count 5 and position 4 give 5 - 1 == 4, so the divider gets 8 (GONE), while
            // position 3 leaves it at 0 (VISIBLE).
            dividerVisibility = lastItem ? 8 : 0;
            // Mask 20 is position or full refresh; when only count changed, firstRank stays false,
            // but the medal is not reapplied, because the same mask guards setImageDrawable below.
            if ((dirty & 20) != 0) {
                firstRank = positionValue == 0;
                if ((dirty & 20) != 0) {
                    dirty |= firstRank ? 16384 : 8192;
                }
            } else {
                firstRank = false;
            }
        } else {
            dividerVisibility = 0;
            positionValue = 0;
            firstRank = false;
        }
        Drawable rankDrawable = null;
        // Bit 8192 is set only when the medal is recomputed and the position is not 0, so
        // rankDrawable is built only for the second and later ranks.
        if ((dirty & 8192) != 0) {
            boolean secondRank = positionValue == 1;
            if ((dirty & 8192) != 0) {
                dirty |= secondRank ? 1024 : 512;
            }
            rankDrawable = getDrawableFromResource(this.mboundView1, secondRank ? DrawableIds.rank_2 : DrawableIds.rank_3);
        }
        // Position 0 gives rank_1, position 1 gives rank_2 and any other position rank_3; for
        // position 2, firstRank is false, bit 8192 is set, secondRank is false and rank_3 is
        // chosen.
        Drawable drawable3 = (dirty & 20) != 0 ? firstRank ? getDrawableFromResource(this.mboundView1, DrawableIds.rank_1) : rankDrawable : null;
        // These values depend on no data, so they are applied only on a full refresh; the
        // throttled click listener goes on the root layout.
        if ((dirty & 16) != 0) {
            ImageLoader.setThrottledClickListener(this.rootLayout, this.clickListener);
            AutoLayout.setViewHeight(this.mboundView2, 124);
            AutoLayout.setMarginLeft(this.mboundView3, 8);
            AutoLayout.setViewSize(this.mboundView3, 80, 80);
            AutoLayout.setViewSize(this.mboundView4, 80, 80);
            AutoLayout.setViewSize(this.vipIcon, 26, 26);
            AutoLayout.setMarginLeft(this.mboundView5, 16);
            AutoLayout.setTextSize2(this.mboundView5, 32);
            AutoLayout.setTextSize2(this.mboundView6, 32);
            AutoLayout.setTextSize2(this.mboundView7, 20);
            AutoLayout.setMarginLeft(this.mboundView9, 68);
        }
        if ((dirty & 20) != 0) {
            this.mboundView1.setImageDrawable(drawable3);
        }
        if ((dirty & 17) != 0) {
            // The avatar loads at 80 by 80 with place_img_circle as placeholder; the null defaults
            // from the else branch above never reach the views, because this block uses the same
            // mask 17 as the branch that computes them.
            ImageLoader.loadImageDp(this.mboundView4, avatar, 80, 80, 32, 5, getDrawableFromResource(this.mboundView4, DrawableIds.place_img_circle));
            this.vipIcon.setVisibility(vipVisibility);
            this.vipIcon.setImageDrawable(vipDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, nickname);
            TextViewBindingAdapter.setText(this.mboundView6, fansIncr);
        }
        if ((dirty & 22) != 0) {
            this.mboundView9.setVisibility(dividerVisibility);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Ids 12, 18, 15 and 26 go to setHotUserInfo, setLevel, setRank and setViewModel; any other id
     * returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (12 == i) {
            setHotUserInfo((HotUserInfo) obj);
        } else if (18 == i) {
            setLevel((Integer) obj);
        } else if (15 == i) {
            setRank((Integer) obj);
        } else if (26 != i) {
            return false;
        } else {
            setViewModel((HomeViewModel) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHotUserInfo(HotUserInfo hotUserInfo) {
        this.hotUserInfo = hotUserInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setLevel(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setRank(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 8 is not tested in executeBindings, so setting the view model changes no view; it is
     * read only when the row is clicked.
     */
    public void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The route is opened only when a view model is set, and with none the click does nothing;
        // the route uses nothing from hotUserInfo, so every row opens the same page.
        HomeViewModel homeViewModel = this.viewModel;
        if ((homeViewModel != null ? 1 : 0) != 0) {
            if (homeViewModel != null) {
                Router.navigate("/bigGunRank/index");
            } else {
                throw null;
            }
        }
    }
}
