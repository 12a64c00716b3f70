/*
 * Binds a web page layout: a root LinearLayout, a ConstraintLayout bar with back and close buttons
 * and a title, plus a top bar, a status-bar view and a DWebView. The constructor takes an
 * eight-slot array from mapBindings. Slots 5 to 7 come from the ids in viewIndexMap and the rest
 * from the root and tagged views. It hands these to WebViewBinding, clears the tags, registers on
 * the root and calls invalidateAll. That sets bit 2, so the next executeBindings applies fixed
 * sizes through AutoLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.web.WebViewViewModel;

import wendu.dsbridge.DWebView;

import app.layout.AutoLayout;

public class WebViewBindingImpl extends WebViewBinding {
    /**
     * Filled once in the static block. It places the top bar, status bar and web view at slots 5,
     * 6 and 7.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout2;

    static {
        viewIndexMap.put(app.binding.ViewIds.ll_top_bar, 5);
        viewIndexMap.put(app.binding.ViewIds.ll_status_bar, 6);
        viewIndexMap.put(app.binding.ViewIds.web_view, 7);
    }

    public WebViewBindingImpl(DataBindingComponent aComponent, View aRoot) {
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 8, null, viewIndexMap));
    }

    private WebViewBindingImpl(DataBindingComponent aComponent, View aRoot, Object[] aObjects) {
        // Slot 6 goes in the status-bar position and slot 5 in the top-bar position, matching the
        // ids registered for ll_status_bar and ll_top_bar.
        super(aComponent, aRoot, 0, (ConstraintLayout) aObjects[1], (ImageView) aObjects[2], (ImageView) aObjects[3], (TextView) aObjects[4], (View) aObjects[6], (LinearLayout) aObjects[5], (DWebView) aObjects[7]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.rootLayout2 = (LinearLayout) aObjects[0];
        this.rootLayout2.setTag((Object) null);
        // Registering on the root under the dataBinding id lets the library look this binding up
        // from its view.
        aRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtySnapshot;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so an invalidateAll racing with
            // this pass is never lost.
            dirtySnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Layout sizes are applied only after a full invalidation
        if ((dirtySnapshot & 2) != 0) {
            // This block runs on the first pass after construction and after each invalidateAll.
            // Within this class, only invalidateAll sets bit 2.
            AutoLayout.setViewHeight(this.rootLayout, 88);
            AutoLayout.setMarginLeft(this.backButton, 24);
            AutoLayout.setViewSize(this.backButton, 48, 48);
            AutoLayout.setMarginLeft(this.closeButton, 16);
            AutoLayout.setViewSize(this.closeButton, 48, 48);
            AutoLayout.setTextSize2(this.titleText, 32);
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
            // This replaces the constructor's -1, so the first pass sees only bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 26 returns false, which marks the variable as not handled.
        if (26 != variableId) {
            return false;
        }
        WebViewViewModel viewModel = (WebViewViewModel) value;
        return true;
    }
}
