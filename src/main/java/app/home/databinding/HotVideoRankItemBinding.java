package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a hot video ranking row, with a cover, rank badge, title and subtitle, author,
 * four count texts, a duration and a rank text. mHotVideoItem, mPosition and mViewModel are set by
 * the implementing subclass.
 */
public abstract class HotVideoRankItemBinding extends ViewDataBinding {
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView rankImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView authorText;
    public final android.widget.TextView playCountText;
    public final android.widget.TextView likeCountText;
    public final android.widget.TextView commentCountText;
    public final android.widget.TextView shareCountText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView rankText;
    public final android.widget.RelativeLayout contentLayout;
    public com.prilanor.android.homemodule.ui.bean.HotVideoItem mHotVideoItem;
    public java.lang.Integer mPosition;
    public com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel mViewModel;

    /**
     * The parameters arrive in the order the implementing subclass casts them from its bindings
     * array. Reordering them here or there assigns views to the wrong fields.
     */
    public HotVideoRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , android.widget.ImageView rankImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView authorText
        , android.widget.TextView playCountText
        , android.widget.TextView likeCountText
        , android.widget.TextView commentCountText
        , android.widget.TextView shareCountText
        , android.widget.TextView durationText
        , android.widget.TextView rankText
        , android.widget.RelativeLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.rankImage = rankImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.playCountText = playCountText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.durationText = durationText;
        this.rankText = rankText;
        this.contentLayout = contentLayout;
    }

}
