/*
 * Holds the views of a ranked video row for data binding: two images, ten text views and a
 * container, all fixed at construction. It also has three variable slots, for the row item, its
 * rank index and a view model, which this class never assigns. The class is abstract and has no
 * binding logic of its own, and callers reach the views through the public final fields.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HotVideoRankItemBinding extends ViewDataBinding {
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView rankImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView likeLabelText;
    public final android.widget.TextView hotScoreText;
    public final android.widget.TextView commentLabelText;
    public final android.widget.TextView likeCountText;
    public final android.widget.TextView commentCountText;
    public final android.widget.TextView shareCountText;
    public final android.widget.TextView shareLabelText;
    public final android.widget.TextView rankText;
    public final android.widget.RelativeLayout rankContainer;
    public com.prilanor.android.homemodule.ui.bean.HotVideoItem itemHotVideo;
    public java.lang.Integer rankIndex;
    public com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel mViewModel;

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
        // Constructor arguments are stored by position, not by matching name. So subtitleText
        // lands in likeLabelText, authorText in hotScoreText, playCountText in commentLabelText,
        // durationText in shareLabelText and contentLayout in rankContainer. Reordering the
        // parameters would quietly move views between fields.
        this.likeLabelText = subtitleText;
        this.hotScoreText = authorText;
        this.commentLabelText = playCountText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.shareLabelText = durationText;
        this.rankText = rankText;
        this.rankContainer = contentLayout;
    }

}
