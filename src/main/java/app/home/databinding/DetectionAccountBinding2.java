/*
 * Binds the detection account screen: it maps the inflated view tree into typed fields, applies
 * fixed margins, sizes and click listeners, and pushes the view model's detection info and
 * detection function list into the views. Changes come in through setViewModel and the onChange
 * handlers, and each of them ORs a bit into mDirtyFlags: 1 is the function list, 2 the detection
 * info, 4 the included action bar, 8 a new view model and 16 a full rebind. executeBindings later
 * takes and clears those bits and refreshes only the views that the set bits require. Clicks on
 * three views reach onItemClick by index and become route navigation or a detection start.
 */
package app.home.databinding;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.binding.common.CommonApplication;
import app.databinding.ActionBarBinding;
import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;

import com.prilanor.android.common.bean.detection.DetectionFun;
import com.prilanor.android.common.bean.detection.DetectionInfoResp;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

public class DetectionAccountBinding2 extends DetectionAccountBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Declares one include under the root (index 0) whose binding fills slot 18 of the 19-slot
     * bindings array; the private constructor casts that slot to ActionBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings looks up no extra views by id; the 19 slots come from the layout's
     * bound views and the include.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    /**
     * Pending-change bits, as listed above; every write after construction happens inside
     * synchronized (this).
     */
    public long mDirtyFlags;
    public final RelativeLayout logoContainer;
    public final ImageView logoImage;
    public final ImageView avatarImage;
    public final TextView exchangeText;
    public final TextView actionText;
    public final RecyclerView diagnosisList;
    public final ImageView exchangeIcon;
    public final TextView nicknameText;
    public final LinearLayout exchangeLayout;
    public final RelativeLayout bottomLayout;
    public final TextView historyText;
    public final ImageView arrowIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout historyLayout;
    /**
     * Built once in the constructor with indices 2, 3 and 1. On a full rebind they are attached to
     * the subtitle text, the footer layout and the exchange layout in that order.
     */
    public final View.OnClickListener mCallback48;
    public final View.OnClickListener mCallback49;
    public final View.OnClickListener mCallback50;

    public final TextView subtitleText;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"layout_action_bar_with_status_bar"}, new int[]{18}, new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
    }

    public DetectionAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Fills a 19-slot array with the layout's bound views, including the include binding in
        // slot 18, before the private constructor casts each slot to its type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private DetectionAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching field ids 0
        // to 2 in onFieldChange. Slot 18 (the action bar binding) and the layouts in slots 6 and
        // 12 are handed to the superclass.
        super(bindingComponent, view, 3, (ActionBarBinding) bindings[18], (LinearLayout) bindings[6], (LinearLayout) bindings[12]);
        // Marks every bit dirty during construction; invalidateAll at the end replaces this with
        // the single full-rebind bit 16.
        this.mDirtyFlags = -1;
        // Clearing each tag drops the marker that mapBindings used to locate the view, so it does
        // not stay on the view afterwards.
        this.headerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nicknameText = (TextView) bindings[10];
        this.nicknameText.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[13];
        this.actionText.setTag(null);
        this.arrowIcon = (ImageView) bindings[14];
        this.arrowIcon.setTag(null);
        this.historyLayout = (LinearLayout) bindings[15];
        this.historyLayout.setTag(null);
        this.historyText = (TextView) bindings[16];
        this.historyText.setTag(null);
        this.diagnosisList = (RecyclerView) bindings[17];
        this.diagnosisList.setTag(null);
        this.exchangeLayout = (LinearLayout) bindings[2];
        this.exchangeLayout.setTag(null);
        this.exchangeText = (TextView) bindings[3];
        this.exchangeText.setTag(null);
        this.exchangeIcon = (ImageView) bindings[4];
        this.exchangeIcon.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.logoContainer = (RelativeLayout) bindings[7];
        this.logoContainer.setTag(null);
        this.logoImage = (ImageView) bindings[8];
        this.logoImage.setTag(null);
        this.avatarImage = (ImageView) bindings[9];
        this.avatarImage.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from the view, as
        // DataBindingUtil.getBinding does.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback48 = new IndexedClickListener(this, 2);
        this.mCallback49 = new IndexedClickListener(this, 3);
        this.mCallback50 = new IndexedClickListener(this, 1);
        // Sets bit 16 and schedules the first executeBindings, which applies the fixed layout
        // values and binds whatever view model is set by then.
        invalidateAll();
    }

    /**
     * Dispatches by listener index. Index 1 (exchange layout) opens the diagnosis history route, 2
     * (subtitle text) opens the account exchange route and 3 (footer layout) calls startDetection.
     * Each branch does nothing while no view model is set, and any other index is ignored.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean z = true;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    DetectionAccountVM detectionAccountVM = this.viewModel;
                    if (detectionAccountVM == null) {
                        z = false;
                    }
                    if (z) {
                        detectionAccountVM.startDetection();
                        return;
                    }
                    return;
                }
                return;
            }
            DetectionAccountVM detectionAccountVM2 = this.viewModel;
            // This route does not read the view model, but it still runs only when one is set.
            if (detectionAccountVM2 == null) {
                z = false;
            }
            if (z) {
                Router.navigate("/accountExchange/index");
                return;
            }
            return;
        }
        DetectionAccountVM detectionAccountVM3 = this.viewModel;
        if (detectionAccountVM3 == null) {
            z = false;
        }
        if (z) {
            Router.navigate("/diagnosisHistory/index");
        }
    }

    /**
     * Takes and clears the pending bits under the lock, recomputes values, writes only the views
     * those bits select and then runs the included binding's pending work. For example, when only
     * the list changes (bits = 1), masks 27 and 25 match, so the list is re-read and the adapter
     * reset; mask 26 does not match, so texts, visibility and avatar stay untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Zeroing the bits inside the lock means a change that arrives during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetectionAccountVM detectionAccountVM = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<DetectionFun> itemBinding;
        String nickname;
        String actionLabel;
        androidx.databinding.ObservableArrayList detectionFuns;
        String avatar;
        int visibility;
        compute: {
            // 27 = 16|8|2|1: a full rebind, a new view model, an info change or a list change all
            // require reading from the view model.
            if ((dirtyFlags & 27L) != 0L) {
                // 25 = 16|8|1: the list and its item binding are read only for a full rebind, a
                // new view model or a list change.
                if ((dirtyFlags & 25L) != 0L) {
                    if (detectionAccountVM != null) {
                        detectionFuns = detectionAccountVM.detectionFuns;
                        itemBinding = detectionAccountVM.funBinding;
                    } else {
                        detectionFuns = null;
                        itemBinding = null;
                    }
                    // Re-registering field id 0 moves the listener to the current list, or drops
                    // it when the list is null, so later edits to the list arrive at onFieldChange
                    // with id 0.
                    updateRegistration(0, detectionFuns);
                } else {
                    detectionFuns = null;
                    itemBinding = null;
                }
                // 26 = 16|8|2: the info-driven views are refreshed on a full rebind, a new view
                // model or an info change.
                long infoFlags = dirtyFlags & 26L;
                if (infoFlags != 0L) {
                    androidx.databinding.ObservableField detectionInfo;
                    if (detectionAccountVM != null) {
                        detectionInfo = detectionAccountVM.detectionInfo;
                    } else {
                        detectionInfo = null;
                    }
                    // Field id 1 follows the current detection info field, so a later set on it
                    // reaches onChangeDetectionInfo.
                    updateRegistration(1, detectionInfo);
                    // A missing view model, field or value falls back to no nickname, no avatar
                    // and autoStatus false.
                    DetectionInfoResp detectionInfoResp = detectionInfo != null ? (DetectionInfoResp) detectionInfo.get() : null;
                    boolean autoStatus;
                    if (detectionInfoResp != null) {
                        autoStatus = detectionInfoResp.autoStatus();
                        avatar = detectionInfoResp.getAvatar();
                        nickname = detectionInfoResp.getNickname();
                    } else {
                        nickname = null;
                        autoStatus = false;
                        avatar = null;
                    }
                    if (infoFlags != 0L) {
                        dirtyFlags = autoStatus ? dirtyFlags | 64L | 256L : dirtyFlags | 32L | 128L;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE. With autoStatus true the nickname
                    // and subtitle show and the action text reads detection_start; with false both
                    // are hidden and it reads detection_auto.
                    visibility = autoStatus ? 0 : 8;
                    actionLabel = autoStatus ? this.actionText.getResources().getString(com.lorlavel.android.R.string.detection_start) : this.actionText.getResources().getString(com.lorlavel.android.R.string.detection_auto);
                    // Leaves the block with the computed values and skips the defaults below.
                    break compute;
                }
            } else {
                detectionFuns = null;
                itemBinding = null;
            }
            // Reached only when no info work is pending; in that case the mask-26 check below
            // fails, so these defaults are never written to views.
            nickname = null;
            visibility = 0;
            actionLabel = null;
            avatar = null;
        }
        // Fixed sizes and click listeners are applied only on a full rebind.
        if ((16L & dirtyFlags) != 0L) {
            AutoLayout.setMarginTop(this.headerLayout, 120);
            AutoLayout.setMarginTop(this.contentLayout, 16);
            AutoLayout.setMarginTop(this.nicknameText, 32);
            AutoLayout.setTextSize2(this.nicknameText, 44);
            ImageLoader.setDebouncedClickListener(this.subtitleText, this.mCallback48);
            AutoLayout.setMarginTop(this.subtitleText, 12);
            AutoLayout.setTextSize2(this.subtitleText, 32);
            AutoLayout.setTextSize2(this.actionText, 32);
            AutoLayout.setMarginLeft(this.arrowIcon, 14);
            AutoLayout.setViewSize(this.arrowIcon, 14, 25);
            AutoLayout.setMarginTop(this.historyLayout, 180);
            AutoLayout.setMarginLeft(this.historyLayout, 24);
            AutoLayout.setMarginRight(this.historyLayout, 2);
            AutoLayout.setTextSize2(this.historyText, 28);
            AutoLayout.setMarginTop(this.diagnosisList, 24);
            ImageLoader.setItemAnimatorEnabled(this.diagnosisList, Boolean.valueOf(false));
            AutoLayout.setMarginRight(this.exchangeLayout, 32);
            AutoLayout.setMarginTop(this.exchangeLayout, 24);
            ImageLoader.setDebouncedClickListener(this.exchangeLayout, this.mCallback50);
            AutoLayout.setTextSize2(this.exchangeText, 28);
            AutoLayout.setMarginLeft(this.exchangeIcon, 16);
            AutoLayout.setViewSize(this.exchangeIcon, 10, 18);
            AutoLayout.setPaddingBottom(this.bottomLayout, 20);
            AutoLayout.setViewSize(this.logoContainer, 304, 304);
            ImageView imageView = this.logoImage;
            // Resolves the DrawableIds logo resource against the image view's context.
            imageView.setImageDrawable(ViewDataBinding.getDrawableFromResource(imageView, DrawableIds.logo_ic));
            AutoLayout.setViewWidth(this.logoImage, 180);
            AutoLayout.setMargins(this.avatarImage, 20);
            AutoLayout.setMarginTop(this.footerLayout, 65);
            ImageLoader.setDebouncedClickListener(this.footerLayout, this.mCallback49);
            AutoLayout.setViewSize(this.footerLayout, 396, 80);
        }
        if ((dirtyFlags & 26L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickname);
            this.nicknameText.setVisibility(visibility);
            this.subtitleText.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionLabel);
            ImageView avatarView = this.avatarImage;
            // Density is taken from the application-wide resources, not from the avatar view's
            // context.
            Application application = CommonApplication.instance;
            Resources resources = application.getResources();
            DisplayMetrics displayMetrics;
            float density;
            // For example, density 2.0 gives 128 × 2.0 + 0.5 = 256.5, which truncates to 256
            // pixels; if resources or metrics are missing, density is 0 and the size becomes 0.
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
                density = displayMetrics.density;
            } else {
                density = 0.0F;
            }
            // 128 dp in pixels
            int sizePx = (int) (128 * density + 0.5);
            Context context = avatarView != null ? avatarView.getContext() : null;
            // Loads the avatar with options built from the view's context and sizePx; avatar is
            // null when no detection info value exists.
            ImageLoader.loadImage(avatarView, avatar, -1, -1, ImageLoader.createOptions(avatarView.getContext(), sizePx, 5), null, context);
        }
        if ((25L & dirtyFlags) != 0L) {
            // Resets the adapter with the current item binding and list, both of which are null
            // when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.diagnosisList, BindingCollectionAdapters.toItemBinding(itemBinding), detectionFuns, null, null, null, null);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(this.detectionHelper);
    }

    /**
     * Passes the lifecycle owner on to the included binding so its observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detectionHelper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 8 and requests a rebind, so the next pass re-reads both the info field and the
     * list. A null view model leaves nickname, avatar and list empty and turns every click into a
     * no-op.
     */
    public void setViewModel(DetectionAccountVM detectionAccountVM) {
        this.viewModel = detectionAccountVM;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Routes only variable id 26 to setViewModel and returns true; other ids return false. An
     * object for id 26 that is not a DetectionAccountVM or null throws ClassCastException.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (26 != i) {
            return false;
        }
        setViewModel((DetectionAccountVM) obj);
        return true;
    }

    /**
     * Maps the local field id from updateRegistration to its handler: 0 is the detection list, 1
     * the detection info field and 2 the action bar binding. The third argument is the change id,
     * and only change id 0 marks a bit.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            androidx.databinding.ObservableArrayList detectionFuns = (androidx.databinding.ObservableArrayList) obj;
            return onChangeDetectionFun(i2);
        }
        if (i == 1) {
            androidx.databinding.ObservableField detectionInfo = (androidx.databinding.ObservableField) obj;
            return onChangeDetectionInfo(i2);
        }
        if (i != 2) {
            return false;
        }
        ActionBarBinding actionBarBinding = (ActionBarBinding) obj;
        return onChangeActionBar(i2);
    }

    /**
     * Sets bit 4; no mask in executeBindings includes 4, so the pass that follows only runs the
     * included binding's work.
     */
    public final boolean onChangeActionBar(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 2 so the next pass refreshes nickname, subtitle, action text and avatar; other
     * change ids mark nothing and return false.
     */
    public final boolean onChangeDetectionInfo(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 1 so the next pass re-reads the list and resets the adapter.
     */
    public final boolean onChangeDetectionFun(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reports pending work when any own bit is set, checked under the lock first, or when the
     * included binding reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.detectionHelper.hasPendingBindings();
    }

    /**
     * Overwrites the bits with 16 rather than OR-ing; 16 falls inside masks 27, 25 and 26 and the
     * fixed-layout block. It then invalidates the included binding and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.detectionHelper.invalidateAll();
        requestRebind();
    }
}
