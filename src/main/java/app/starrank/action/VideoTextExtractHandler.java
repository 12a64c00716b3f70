/*
 * Prepares the JzvdStd player in VideoTextExtractFragment when the "startVideo" action arrives.
 * The video and cover URLs come from a VideoTextExtractState read from MmkvStore under
 * "videoTextExtractState", so that object must be stored before dispatch. The steps run in order:
 * set the video source, show the poster and scale it with CENTER_INSIDE, load the cover into it
 * with Glide, then hide the start button.
 */
package app.starrank.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState;

import app.base.mvvm.BaseMvvmFragment;
import app.base.mvvm.UiActionDispatcher;
import app.util.MmkvStore;
import app.home.databinding.VideoTextExtractBinding;
import app.home.ui.page.VideoTextExtractFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


/**
 * @className VideoTextExtractHandler
 * @description 视频文本提取事件处理
 */
public final class VideoTextExtractHandler extends UiActionDispatcher {

  @Override
  public void handleSupportFragmentAction(
    BaseMvvmFragment<?, ?> baseMvvmFragment,
    String type
  ) {
    super.handleSupportFragmentAction(baseMvvmFragment, type);
    if ("startVideo".equals(type) && baseMvvmFragment instanceof VideoTextExtractFragment) {
      VideoTextExtractFragment fragment = (VideoTextExtractFragment) baseMvvmFragment;
      // A missing stored object gives null here, and every URL below then falls back to "".
      VideoTextExtractState bean = MmkvStore.getObject("videoTextExtractState", VideoTextExtractState.class);
      VideoTextExtractBinding binding = (VideoTextExtractBinding) fragment.binding;
      String coverUrl = "";
      if (binding != null) {
        JzvdStd player = binding.jzVideo;
        if (player != null) {
          String videoTextExtractUrl;
          // The assignment inside the condition runs only when bean is non-null. A null bean or a
          // null URL sends "" to setUp.
          if (bean == null || (videoTextExtractUrl = bean.getVideoTextExtractUrl()) == null) {
            videoTextExtractUrl = "";
          }
          player.setUp(videoTextExtractUrl, "");
        }
      }

      // The binding is read again from the fragment before each step. Each step is skipped on its
      // own when the binding, player or poster view is null.
      VideoTextExtractBinding visibleBinding = (VideoTextExtractBinding) fragment.binding;
      if (visibleBinding != null) {
        JzvdStd player = visibleBinding.jzVideo;
        if (player != null) {
          ImageView thumb = player.posterImageView;
          if (thumb != null) {
            thumb.setVisibility(View.VISIBLE);
          }
        }
      }
      VideoTextExtractBinding scaleBinding = (VideoTextExtractBinding) fragment.binding;
      if (scaleBinding != null) {
        JzvdStd player = scaleBinding.jzVideo;
        if (player != null) {
          ImageView thumb = player.posterImageView;
          if (thumb != null) {
            thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
          }
        }
      }
      // Glide.with(fragment) ties the request to the fragment's lifecycle, so Glide cancels it
      // when the fragment is destroyed.
      RequestBuilder<Drawable> requestBuilder = Glide.with(fragment).asDrawable();
      if (bean != null) {
        String videoTextExtractUrlCover = bean.getVideoTextExtractUrlCover();
        if (videoTextExtractUrlCover != null) {
          coverUrl = videoTextExtractUrlCover;
        }
      }
      // Building the request starts no load; nothing is fetched until into() below.
      RequestBuilder request = requestBuilder.load(coverUrl);
      VideoTextExtractBinding thumbBinding = (VideoTextExtractBinding) fragment.binding;
      if (thumbBinding != null) {
        JzvdStd player = thumbBinding.jzVideo;
        if (player != null) {
          ImageView thumb = player.posterImageView;
          if (thumb != null) {
            // into() starts the load and replaces any earlier Glide request on this ImageView.
            request.into(thumb);
            VideoTextExtractBinding hideBinding = (VideoTextExtractBinding) fragment.binding;
            if (hideBinding != null) {
              JzvdStd hidePlayer = hideBinding.jzVideo;
              if (hidePlayer != null) {
                ImageView m = hidePlayer.startButton;
                if (m != null) {
                  // The start button is hidden only on the path where the cover request went to a
                  // non-null poster view.
                  m.setVisibility(View.GONE);
                }
              }
            }
          }
        }
      }
    }
  }
}
