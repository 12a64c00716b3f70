/*
 * Binds one card in a valuation feature row. The ValuationFun supplies the icon and intro text,
 * and the view model's observable funList together with the position decides whether the trailing
 * divider shows. The setters mark 0x2 item, 0x4 position and 0x8 view model, invalidateAll marks
 * 0x10, and a change inside the watched funList marks 0x1. executeBindings copies and clears these
 * bits and refreshes only the affected views, and a tap on the card reaches onItemClick, which
 * acts on the item's type.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.common.bean.detection.ValuationFun;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;

import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.home.task.valuation.ValuationFunTask;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.util.Foreground;

public class ValuationFunBinding extends ValuationBaseBinding implements IndexedClickListener.ItemClickCallback {
    public long mDirtyFlags = -1L;
    /**
     * The root layout in slot 0, which receives the card's click listener.
     */
    public final LinearLayout mboundView0;
    public final RelativeLayout cardLayout;
    public final ImageView iconImage;
    public final TextView introText;
    public final ImageView valuationDivider;
    public final View.OnClickListener mCallback110;

    public ValuationFunBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 1 reserves slot 0 for the view model's funList.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        this.cardLayout = (RelativeLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.introText = (TextView) bindings[3];
        this.introText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valuationDivider = (ImageView) bindings[4];
        this.valuationDivider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback110 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in the 0x12 and 0x1d masks and in the static block, so a full refresh
            // covers every view.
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
        // Ids 12, 15 and 26 map to the item, position and view model; any other id returns false.
        if (12 == variableId) {
            setValuationFun((ValuationFun) variable);
        }
        else if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (26 == variableId) {
            setViewModel((ValuationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValuationFun(ValuationFun ValuationFun) {
        this.mValuationFun = ValuationFun;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(ValuationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the funList, is watched.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelFunList(fieldId);
    }

    public final boolean onChangeViewModelFunList(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies in the 0x1d mask but not in 0x12, so a list change refreshes only
                // the divider.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValuationFun valuationFun = mValuationFun;
        Integer position = mPosition;
        ValuationVM viewModel = mViewModel;
        ObservableList<ValuationFun> viewModelFunList = null;
        // 0 equals View.VISIBLE, so the divider shows unless the last-position check below changes
        // it.
        int isDivShow = 0;
        String valuationFunIntro;
        int valuationFunImg;

        // A null item, or no item or full-refresh bit, leaves the intro null and the image value
        // 0.
        if ((dirtyFlags & 0x12L) != 0 && valuationFun != null) {
            valuationFunIntro = valuationFun.getIntro();
            valuationFunImg = valuationFun.getImg();
        } else {
            valuationFunIntro = null;
            valuationFunImg = 0;
        }
        // 0x1d covers a list change, position, view model or full refresh, but not the item, which
        // plays no part in the divider.
        long listDirty = dirtyFlags & 0x1dL;
        if (listDirty != 0) {
            int positionValue = ViewDataBinding.safeUnbox(position);
            if (viewModel != null) {
                viewModelFunList = viewModel.funList;
            }
            // Registering on each pass makes the current view model's list the watched one, and a
            // null list drops the watch.
            updateRegistration(0, viewModelFunList);
            int boxSize = viewModelFunList != null ? viewModelFunList.size() : 0;
            // the divider is hidden after the last item
            boolean isLastPosition = positionValue == boxSize - 1;
            if (listDirty != 0) {
                dirtyFlags |= isLastPosition ? 0x40L : 0x20L;
            }
            if (isLastPosition) {
                isDivShow = View.GONE;
            }
        }
        // The click listener and layout values depend on no variable, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageLoader.setThrottledClickListener(this.mboundView0, mCallback110);

            AutoLayout.setViewSize(this.mboundView0, 228, 254);

            AutoLayout.setViewSize(this.cardLayout, 226, 254);

            AutoLayout.setMarginTop(this.iconImage, 34);

            AutoLayout.setViewSize(this.iconImage, 88, 88);

            AutoLayout.setMarginBottom(this.introText, 34);

            AutoLayout.setMarginLeft(this.introText, 20);

            AutoLayout.setMarginRight(this.introText, 20);

            AutoLayout.setTextSize2(this.introText, 24);

            AutoLayout.setMarginBottom(this.valuationDivider, 36);

            AutoLayout.setMarginTop(this.valuationDivider, 36);

            AutoLayout.setViewWidth(this.valuationDivider, 2);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageLoader.loadImageWithContext(this.iconImage, Integer.valueOf(valuationFunImg));
            TextViewBindingAdapter.setText(this.introText, valuationFunIntro);
        }
        // Uses the same 0x1d mask under which isDivShow was computed.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.valuationDivider.setVisibility(isDivShow);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Does nothing while no view model is set. Type 0 checks the auto status, type 2 starts
        // ValuationFunTask in the view model's coroutine scope, and any other type opens the
        // item's link from the current top activity and then posts "finish_activity", but only
        // when the link is not empty.
        ValuationFun valuationFun = mValuationFun;
        ValuationVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null) ? (true) : (false);
        if (viewModelJavaLangObjectNull) {
            int type = valuationFun.getType();
            if (type == 0) {
                viewModel.checkAutoStatus();
            } else if (type == 2) {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValuationFunTask(viewModel));
            } else if (valuationFun.getLink().length() > 0) {
                Router.navigateUrl(Foreground.getInstance().getTopActivity(), valuationFun.getLink());
                viewModel.postViewModelEvent("finish_activity");
            }
        }
    }
}
