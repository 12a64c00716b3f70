/*
 * Base binding for a video player layout. Its constructor forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, JzvdStd jzvd, View view) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
