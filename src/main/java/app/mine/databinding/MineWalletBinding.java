/*
 * Binds the wallet card: the score and amount texts come from a Wallet, and two clickable areas
 * open the income page through Router when a view model is set. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the parts they cover. Bit 1 is the wallet, bit 2 is the view model
 * and bit 4 is a full invalidation, which also applies the fixed sizes and attaches the debounced
 * click listeners.
 */
package app.mine.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.layout.AutoLayout;
import app.util.Router;
import app.mine.listener2.ClickListener;
import app.databinding3.ImageLoader;

import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public class MineWalletBinding extends MineBaseBinding implements ClickListener.ClickCallback {

    public final LinearLayout walletLayout;
    public final LinearLayout mboundView3;
    public final View divider;
    public final LinearLayout actionLayout;
    public final TextView scoreText;
    public final TextView balanceText;
    public final TextView amountText;
    public final TextView mboundView4;
    /**
     * The field starts with all bits set, but invalidateAll in the constructor replaces the value
     * with 4 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public MineWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        // There are eight slots and no id table, so every view is found by its binding tag in the
        // order assigned below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
            null);
        this.walletLayout = (LinearLayout) bindings[0];
        this.walletLayout.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.scoreText = (TextView) bindings[2];
        this.scoreText.setTag(null);
        this.balanceText = (TextView) bindings[3];
        this.balanceText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.actionLayout = (LinearLayout) bindings[5];
        this.actionLayout.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.mboundView4 = (TextView) bindings[7];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The listeners are created before invalidateAll, so they exist by the time the first
        // binding attaches them.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
        synchronized (this) {
            // Bit 1 marks the wallet. Under mask 5 in executeBindings it refreshes only the two
            // texts, not the layout constants.
            mDirtyFlags |= 1;
        }
        // Id 1 matches the id that setVariable accepts for the wallet, and setViewModel uses 26
        // the same way.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in neither mask in executeBindings, so a view model change redraws nothing.
            // The view model is read only when a click arrives.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setWallet((Wallet)variable);
        }
        else if (26 == variableId) {
            setViewModel((MineViewModel)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletScore = null;
        Wallet wallet = this.wallet;
        java.lang.String walletAmount = null;

        // Mask 5 covers bits 1 and 4. For example, flags 1 (wallet changed) give 1 & 5 = 1 and the
        // texts refresh, while flags 2 (view model only) give 0 and they are skipped.
        if ((dirtyFlags & 5) != 0) {
                // With a null wallet both strings stay null and are still passed to setText.
                if (wallet != null) {
                    // read wallet.score
                    walletScore = wallet.getScore();
                    // read wallet.amount
                    walletAmount = wallet.getAmount();
                }
        }
        // Only a full invalidation (bit 4) applies the constants and attaches the listeners, so
        // they are not reapplied on every wallet change.
        if ((dirtyFlags & 4) != 0) {
            AutoLayout.setMarginBottom(this.walletLayout, 36);
            // mCallback1 goes on the first inner layout and mCallback2 on actionLayout, and their
            // source ids select the branch in onClick2.
            ImageLoader.setDebouncedClickListener(this.mboundView3, mCallback1);
            AutoLayout.setTextSize2(this.scoreText, 36);
            AutoLayout.setMarginTop(this.balanceText, 8);
            AutoLayout.setTextSize2(this.balanceText, 24);
            AutoLayout.setMarginTop(this.divider, 14);
            AutoLayout.setMarginBottom(this.divider, 14);
            ImageLoader.setDebouncedClickListener(this.actionLayout, mCallback2);
            AutoLayout.setTextSize2(this.amountText, 36);
            AutoLayout.setMarginTop(this.mboundView4, 8);
            AutoLayout.setTextSize2(this.mboundView4, 24);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, walletScore);
            TextViewBindingAdapter.setText(this.amountText, walletAmount);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    // Opens the income page on tab 1 or 2, depending on which view was clicked
    @Override
    public final void onClick2(int mSourceId , View callbackArg_0) {
        switch(mSourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model makes the click do nothing.
                if (viewModelJavaLangObjectNull) {

                    Bundle params = new Bundle();
                    params.putString("index",String.valueOf(1));
                    Router.navigate("/income/index",params);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    Bundle params = new Bundle();
                    params.putString("index",String.valueOf(2));
                    Router.navigate("/income/index",params);
                }
                break;
            }
        }
    }

}
