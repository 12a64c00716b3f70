/*
 * Abstract data-binding holder that keeps ten view references plus an item bean and a view model.
 * VideoMonitorItemBinding passes its mapped views into the constructor, and later reads mItem and
 * mViewModel when it rebinds or handles taps.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

public abstract class DaRenMonitorListBinding2 extends ViewDataBinding {

    public final TextView fansCountText;
    public final TextView likeCountText;
    public final TextView awemeCountText;
    public final TextView nicknameText;
    public final ImageView avatarIcon;
    public final TextView rowFansText;
    public final TextView rowLikeText;
    public final ImageView rowFansIcon;
    public final ImageView avatarView;
    public final View divider;

    /**
     * Filled by the subclass setItem. executeBindings treats null as empty text, false flags and
     * zero counts.
     */
    public VideoMonitorItemBean mItem;

    /**
     * Filled by the subclass setViewModel. Taps are ignored while it is null.
     */
    public DaRenMonitorListVM mViewModel;

    /**
     * Only stores the views it is given. The subclass passes 0 as _localFieldCount because it
     * registers no observable fields.
     */
    public DaRenMonitorListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fansCountText, TextView likeCountText, TextView awemeCountText, TextView nicknameText
        , ImageView avatarIcon, TextView rowFansText, TextView rowLikeText, ImageView rowFansIcon
        , ImageView avatarView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansCountText = fansCountText;
        this.likeCountText = likeCountText;
        this.awemeCountText = awemeCountText;
        this.nicknameText = nicknameText;
        this.avatarIcon = avatarIcon;
        this.rowFansText = rowFansText;
        this.rowLikeText = rowLikeText;
        this.rowFansIcon = rowFansIcon;
        this.avatarView = avatarView;
        this.divider = divider;
    }
}
