/*
 * Shows the fragment's popup as a drop-down under the question icon, shifted left by the given
 * layout's measured width. The layout must therefore already be measured.
 */
package app.home.ui.page;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.databinding3.ViewIds;

public final class ShowPopupRunnable implements Runnable {
    public final PrompterFragment fragment;
    public final FrameLayout layout;

    public ShowPopupRunnable(PrompterFragment promperFragment, FrameLayout frameLayout) {
        this.fragment = promperFragment;
        this.layout = frameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PopupWindow popupWindow = this.fragment.popupWindow;
        ImageView imageView = (ImageView) this.fragment.getCachedView(ViewIds.ivQuestion);
        // Align the popup's right edge with the question icon's right edge
        int measuredWidth = -this.layout.getMeasuredWidth();
        ImageView imageView2 = (ImageView) this.fragment.getCachedView(ViewIds.ivQuestion);
        // Example: a 300 px layout and a 40 px icon give an x offset of -260, so the popup's left
        // edge sits 260 px left of the icon's left edge. The y offset and gravity are 0.
        popupWindow.showAsDropDown(imageView, measuredWidth + imageView2.getWidth(), 0, 0);
    }
}
