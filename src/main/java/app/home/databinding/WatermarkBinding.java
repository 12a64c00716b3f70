/*
 * Abstract data-binding base holding a card, an edit field, two image views, a progress bar, eight
 * text views, a video player and an included action-bar binding. The constructor stores the given
 * views and links the included binding as a contained binding; viewModel is a public field with no
 * setter here.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutActionBarBinding;

import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM;

public abstract class WatermarkBinding extends ViewDataBinding {
  public WatermarkVM viewModel;

  public final LayoutActionBarBinding titleBar;

  public final CardView cardView;

  public final AppCompatEditText inputEdit;

  public final TextView commentText;

  public final TextView countText;

  public final TextView descText;

  public final TextView likeText;

  public final TextView nameText;

  public final ImageView playIcon;

  public final ProgressBar progressBar;

  public final TextView shareText;

  public final TextView statusText;

  public final ImageView coverImage;

  public final TextView timeText;

  public final CustomJzVideoView videoView;

  /** The video player under the name its event handler uses. */
  public final CustomJzVideoView player;

  /**
   * Arguments are positional and several share a type, so swapping two TextView arguments still
   * compiles and puts views in the wrong fields; the parameter order here is not the field order.
   */
  public WatermarkBinding(Object bindingComponent, View root, int localFieldCount,
      TextView commentText, TextView countText, TextView descText, TextView likeText,
      TextView nameText,  CardView cardView,
      AppCompatEditText inputEdit, ImageView coverImage,
      LayoutActionBarBinding videoHelper, ImageView playIcon, CustomJzVideoView videoView, View unused,
      ProgressBar progressBar, TextView shareText, TextView statusText, TextView timeText) {
    super(bindingComponent, root, localFieldCount);
    this.commentText = commentText;
    this.countText = countText;
    this.descText = descText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.cardView = cardView;
    this.inputEdit = inputEdit;
    this.coverImage = coverImage;

    // The videoHelper argument becomes titleBar; a null value is allowed and simply skips linking.
    this.titleBar = videoHelper;
    // Links the included binding to this containing binding.
    if (this.titleBar != null) {
      setContainedBinding(this.titleBar);
    }

    this.playIcon = playIcon;
    this.videoView = videoView;
    // player and videoView hold the same instance, so a change made through either name shows
    // through the other.
    this.player = videoView;
    this.progressBar = progressBar;
    this.shareText = shareText;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
