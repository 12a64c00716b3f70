/*
 * Abstract base that only holds the rank, video info and view model in public fields; it declares
 * no views and passes its constructor arguments straight to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.VideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public abstract class VideoInfoBinding extends ViewDataBinding {

    public Integer mRank;
    public VideoInfo mVideoInfo;
    public HomeViewModel mViewModel;

    public VideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
