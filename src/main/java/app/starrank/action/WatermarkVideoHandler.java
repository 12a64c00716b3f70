/*
 * Sets up the JzvdStd player in WatermarkActivity when the "startVideo" action arrives, using the
 * VideoTextExtractBean held in WatermarkVM's videoData. The video URL is data.getVideo().getUrl()
 * and the poster is the video's cover image URL. The steps run in a fixed order: set the video
 * source, show and scale the poster, load the cover with Glide, then hide the start button.
 */
package app.starrank.action;

import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.prilanor.android.homemodule.ui.activity.WatermarkActivity;
import com.prilanor.android.homemodule.ui.bean.CoverImageBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean;
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM;

import app.base.mvvm.BaseMvvmActivity;
import app.base.mvvm.UiActionDispatcher;
import app.home.databinding.WatermarkBinding;

import com.bumptech.glide.Glide;

import androidx.databinding.ObservableField;

import com.bumptech.glide.RequestBuilder;

/**
 * @className WatermarkVideoHandler
 * @description 去水印视频播放事件处理
 */
public final class WatermarkVideoHandler extends UiActionDispatcher {

  @Override
  public void handleActivityAction(BaseMvvmActivity<?, ?> baseMvvmActivity, String type) {
    super.handleActivityAction(baseMvvmActivity, type);
    if ("startVideo".equals(type)) {
      if (baseMvvmActivity instanceof WatermarkActivity) {
        WatermarkActivity activity = (WatermarkActivity) baseMvvmActivity;
        WatermarkBinding binding = (WatermarkBinding) activity.binding;
        // Stays "" unless every link down to the cover image URL is non-null.
        String coverUrl = "";
        if (binding != null) {
          JzvdStd player = binding.player;
          if (player != null) {
            WatermarkVM viewModel = (WatermarkVM) activity.viewModel;
            ObservableField<VideoTextExtractBean> videoData;
            VideoTextExtractBean data;
            VideoBean video;
            String url;
            // Each assignment in this chain runs only if the link before it was non-null. The
            // first null, whether view model, field, bean, video or URL, sends "" to setUp. For
            // example, if videoData exists but get() returns null, the chain stops at data.
            if (viewModel == null || (videoData = viewModel.videoData) == null || (data = (VideoTextExtractBean) videoData.get()) == null
                || (video = data.getVideo()) == null || (url = video.getUrl()) == null) {
              url = "";
            }
            player.setUp(url, "");
          }
        }

        // The binding is fetched again for every step. A null binding, player or poster skips only
        // that step.
        WatermarkBinding visibleBinding = (WatermarkBinding) activity.binding;
        if (visibleBinding != null) {
          JzvdStd player = visibleBinding.player;
          if (player != null) {
            ImageView thumb = player.posterImageView;
            if (thumb != null) {
              thumb.setVisibility(View.VISIBLE);
            }
          }
        }
        WatermarkBinding scaleBinding = (WatermarkBinding) activity.binding;
        if (scaleBinding != null) {
          JzvdStd player = scaleBinding.player;
          if (player != null) {
            ImageView thumb = player.posterImageView;
            if (thumb != null) {
              // CENTER_INSIDE fits the cover inside the poster without cropping and never enlarges
              // it.
              thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
          }
        }
        // Glide.with(activity) binds the load to the activity lifecycle, so Glide cancels it when
        // the activity is destroyed.
        com.bumptech.glide.RequestManager requestManager = Glide.with(activity);
        WatermarkVM viewModel = (WatermarkVM) activity.viewModel;
        if (viewModel != null) {
          ObservableField<VideoTextExtractBean> videoData = viewModel.videoData;
          if (videoData != null) {
            VideoTextExtractBean data = (VideoTextExtractBean) videoData.get();
            if (data != null) {
              VideoBean video = data.getVideo();
              if (video != null) {
                // The cover walks the same chain as the video URL, then goes one level further
                // into the CoverImageBean.
                CoverImageBean coverImage = video.getCoverImage();
                if (coverImage != null) {
                  String url = coverImage.getUrl();
                  if (url != null) {
                    coverUrl = url;
                  }
                }
              }
            }
          }
        }
        // The request is built before the poster check, but nothing loads until into() below.
        RequestBuilder request = requestManager.asDrawable().load(coverUrl);
        WatermarkBinding thumbBinding = (WatermarkBinding) activity.binding;
        if (thumbBinding != null) {
          JzvdStd player = thumbBinding.player;
          if (player != null) {
            ImageView thumb = player.posterImageView;
            if (thumb != null) {
              request.into(thumb);
              WatermarkBinding hideBinding = (WatermarkBinding) activity.binding;
              if (hideBinding != null) {
                JzvdStd hidePlayer = hideBinding.player;
                if (hidePlayer != null) {
                  ImageView m = hidePlayer.startButton;
                  if (m != null) {
                    // The button is hidden only when the cover request reached a non-null poster
                    // view.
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
}
