/*
 * Binds the valuation screen: a header, an avatar and nickname row, a RecyclerView of functions, a
 * button area and an included action bar layout. Dirty bits mark what changed: 0x2 the observed
 * function list, 0x4 the observed valuation info field, 0x8 a new view model and 0x10 a full
 * invalidation. executeBindings takes and clears them under the lock and reapplies only the parts
 * whose mask they hit. The list and the info field are observed as local fields 1 and 2, and the
 * child binding in valuationItem is executed, invalidated and given the lifecycle owner together
 * with this one.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.bean.detection.ValuationFun;
import com.prilanor.android.common.bean.detection.ValuationInfoResp;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;

import app.databinding.ActionBarBinding;
import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.home.click.IndexedClickListener;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ValuationBinding2 extends ValuationBinding implements IndexedClickListener.ItemClickCallback {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Seventeen binding slots; the action bar layout is included inside the view at slot 0 and
        // its binding is stored in slot 15.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.setIncludes(0,
                new String[]{"layout_action_bar_with_status_bar"},
                new int[]{15},
                new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
        // The tv_valuation_start view is found by its id and stored in slot 16.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tv_valuation_start, 16);
    }

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final ImageView avatarIcon;
    public final LinearLayout infoLayout;
    public final TextView nicknameText;
    public final RecyclerView recordList;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView startText;
    public final ImageView ruleIcon;
    public final ImageView coverImage;
    public final TextView valueText;
    public final TextView hintText;
    public final RelativeLayout buttonLayout;

    // values
    public long pendingFlags = 0xFFFFFFFFFFFFFFFFL;

    // listeners
    public final View.OnClickListener onClickRule;
    public final View.OnClickListener onClickAccount;
    public final View.OnClickListener onClickStart;

    public ValuationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                includedLayouts, viewsWithIds));
    }

    private ValuationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15 and 16 go to the superclass: the included action bar binding and the
        // LinearLayout found by id.
        super(bindingComponent, root, 3,
                (ActionBarBinding) bindings[15], (LinearLayout) bindings[16]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.avatarIcon = (ImageView) bindings[11];
        this.avatarIcon.setTag(null);
        this.infoLayout = (LinearLayout) bindings[12];
        this.infoLayout.setTag(null);
        this.nicknameText = (TextView) bindings[13];
        this.nicknameText.setTag(null);
        this.recordList = (RecyclerView) bindings[14];
        this.recordList.setTag(null);
        this.leftLayout = (LinearLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.startText = (TextView) bindings[4];
        this.startText.setTag(null);
        this.ruleIcon = (ImageView) bindings[5];
        this.ruleIcon.setTag(null);
        this.coverImage = (ImageView) bindings[6];
        this.coverImage.setTag(null);
        this.valueText = (TextView) bindings[7];
        this.valueText.setTag(null);
        this.hintText = (TextView) bindings[8];
        this.hintText.setTag(null);
        this.buttonLayout = (RelativeLayout) bindings[9];
        this.buttonLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids as onItemClick reads them: 1 comes from rightLayout, 2 from hintText and 3 from
        // buttonLayout, matching where executeBindings attaches each listener.
        onClickRule = new IndexedClickListener(this, 2);
        onClickAccount = new IndexedClickListener(this, 3);
        onClickStart = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // Flags 1 and 2 only navigate to fixed routes but still require a view model; flag 3 asks
        // the view model to check the auto status.
        ValuationVM viewModel = this.viewModel;
        if (flag == 1) {
            boolean areNonNull2 = viewModel != null;
            if (areNonNull2) {
                Router.navigate("/valuationHistory/valuationHistory");
            }
        } else if (flag == 2) {
            boolean areNonNull2 = viewModel != null;
            if (areNonNull2) {
                Router.navigate("/accountExchange/index");
            }
        } else if (flag == 3) {
            boolean areNonNull = viewModel != null;
            if (areNonNull) {
                viewModel.checkAutoStatus();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        ValuationVM viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ValuationFun> itemBinding = null;
        androidx.databinding.ObservableArrayList funList = null;
        boolean autoStatus = false;
        String nickname = null;
        String startString = null;
        androidx.databinding.ObservableField userInfo = null;
        ValuationInfoResp valuationInfo = null;
        String avatar = null;
        // 0x1e covers the list (0x2), the info field (0x4), the view model (0x8) and full
        // invalidation (0x10).
        if ((flags & 0x1eL) != 0) {
            // 0x1a means the list or the view model changed, or everything did; with no view model
            // both stay null, and registering null stops observing any earlier list.
            if ((flags & 0x1aL) != 0) {
                if (viewModel != null) {
                    funList = viewModel.funList;
                    itemBinding = viewModel.itemBinding;
                }

                updateRegistration(1, funList);
            }

            // 0x1c means the info field or the view model changed, or everything did. The field is
            // registered in slot 2 before its value is read, so a later change to the field sets
            // bit 0x4.
            if ((flags & 0x1cL) != 0) {
                if (viewModel != null) {
                    userInfo = viewModel.valuationInfo;
                }

                updateRegistration(2, userInfo);
                // A null field or a null value leaves nickname and avatar null and isAuto false.
                if (userInfo != null) {
                    valuationInfo = (ValuationInfoResp) userInfo.get();
                }

                boolean isAuto = false;
                if (valuationInfo != null) {
                    nickname = valuationInfo.getNickname();
                    avatar = valuationInfo.getAvatar();
                    isAuto = valuationInfo.autoStatus();
                }

                if ((flags & 0x1cL) != 0) {
                    if (isAuto) {
                        flags |= 0x40L;
                        flags |= 0x100L;
                        flags |= 0x400L;
                    } else {
                        flags |= 0x20L;
                        flags |= 0x80L;
                        flags |= 0x200L;
                    }
                }

                // The title is valuation_start when auto status is on, and valuation_auto when it
                // is off or there is no info.
                startString = this.titleText.getResources().getString(
                        isAuto ? com.lorlavel.android.R.string.valuation_start : com.lorlavel.android.R.string.valuation_auto);
                autoStatus = isAuto;
            }
        }
        int historyVisibility = 0;
        int continueVisibility = 0;
        // Visibility codes are the View constants: 0 VISIBLE, 8 GONE, 4 INVISIBLE. With auto
        // status off, hintText is removed from the layout, while valueText is hidden but keeps its
        // space.
        if ((flags & 0x1cL) != 0) {
            if (autoStatus) {
                historyVisibility = 0;
            } else {
                historyVisibility = 8;
            }
            if (autoStatus) {
                continueVisibility = 0;
            } else {
                continueVisibility = 4;
            }
        }
        // Only a full invalidation reaches this block; it applies fixed sizes, turns off the
        // list's item animator and attaches the three click listeners.
        if ((flags & 0x10L) != 0) {
            AutoLayout.setMarginTop(headerLayout, 64);
            AutoLayout.setTextSize2(titleText, 32);
            AutoLayout.setMarginLeft(avatarIcon, 16);
            AutoLayout.setViewSize(avatarIcon, 16, 28);
            AutoLayout.setMarginBottom(infoLayout, 20);
            AutoLayout.setMarginLeft(infoLayout, 24);
            AutoLayout.setMarginRight(infoLayout, 24);
            AutoLayout.setMarginTop(infoLayout, 48);
            AutoLayout.setTextSize2(nicknameText, 28);
            AutoLayout.setViewHeight(recordList, 254);
            AutoLayout.setMarginTop(recordList, 32);
            ImageLoader.setItemAnimatorEnabled(recordList, false);
            AutoLayout.setViewHeight(leftLayout, 886);
            AutoLayout.setMarginLeft(leftLayout, 24);
            AutoLayout.setMarginRight(leftLayout, 24);
            ImageLoader.setDebouncedClickListener(rightLayout, onClickStart);
            AutoLayout.setMarginRight(rightLayout, 28);
            AutoLayout.setMarginTop(rightLayout, 32);
            AutoLayout.setTextSize2(startText, 28);
            AutoLayout.setMarginLeft(ruleIcon, 16);
            AutoLayout.setViewSize(ruleIcon, 10, 18);
            AutoLayout.setMarginTop(coverImage, 113);
            AutoLayout.setViewSize(coverImage, 228, 228);
            AutoLayout.setMarginTop(valueText, 36);
            AutoLayout.setTextSize2(valueText, 36);
            ImageLoader.setDebouncedClickListener(hintText, onClickRule);
            AutoLayout.setMarginTop(hintText, 32);
            AutoLayout.setTextSize2(hintText, 24);
            ImageLoader.setDebouncedClickListener(buttonLayout, onClickAccount);
            AutoLayout.setMarginBottom(buttonLayout, 106);
            AutoLayout.setMarginTop(buttonLayout, 50);
            AutoLayout.setViewSize(buttonLayout, 464, 88);
        }
        // For example, an info change alone sets 0x4, which passes this mask but not 0x1a or 0x10,
        // so only the title, avatar, value text and hint visibility are redone.
        if ((flags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, startString);
            // The avatar is loaded into coverImage, with the login_icon drawable passed as the
            // last argument.
            ImageLoader.loadImageSizedDp(coverImage, avatar, 120, 5,
                    ViewDataBinding.getDrawableFromResource(coverImage, DrawableIds.login_icon));
            valueText.setVisibility(continueVisibility);
            valueText.setText(nickname);
            hintText.setVisibility(historyVisibility);
        }
        // The adapter is rebuilt from the current item binding and list whenever the list or the
        // view model changed.
        if ((flags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recordList, BindingCollectionAdapters.toItemBinding(itemBinding),
                    funList, null, null, null, null);
        }
        // Runs on every pass, whatever the bits, so the child binding's pending work is executed
        // along with this binding's.
        executeBindingsOn(this.valuationItem);
    }

    /**
     * The child binding gets the same owner, so both observe against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        valuationItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x8 passes the 0x1e, 0x1a and 0x1c masks, so a new view model re-reads the list, the
     * info field and every value derived from them.
     */
    public void setViewModel(ValuationVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // variable id 26 is the view model
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (26 != variableId) {
            variableSet = false;
        } else {
            setViewModel((ValuationVM) value);
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to bit 0x1, field 1 (the list) to 0x2 and field 2 (the info field) to
        // 0x4.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel(fieldId);
            }
            case 1: {
                return onChangeValuation(fieldId);
            }
            case 2: {
                return onChangeUserInfo(fieldId);
            }
        }
        return false;
    }

    /**
     * Each of these three handlers accepts only field id 0, then sets its own bit; returning true
     * lets the base class schedule a rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        boolean valid = fieldId == 0;
        if (valid) {
            synchronized (this) {
                pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeValuation(int fieldId) {
        boolean valid = fieldId == 0;
        if (valid) {
            synchronized (this) {
                pendingFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUserInfo(int fieldId) {
        boolean valid = fieldId == 0;
        if (valid) {
            synchronized (this) {
                pendingFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child binding also counts as pending here.
        if (valuationItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings tests, so the next pass redoes every
            // part; the child binding is invalidated alongside.
            pendingFlags = 0x10L;
        }
        valuationItem.invalidateAll();
        requestRebind();
    }
}
