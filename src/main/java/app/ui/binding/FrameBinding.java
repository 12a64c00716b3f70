/*
 * Base binding that passes the component, root and local field count to ViewDataBinding, then
 * keeps a FrameLayout and a top view as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final View topView;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, View view1, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = view1;
        this.frameLayout = frameLayout;
    }
}
