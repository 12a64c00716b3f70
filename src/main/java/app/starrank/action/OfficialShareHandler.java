/*
 * Shares OfficialActivity's content through WeChatShare when the "official_share" action arrives.
 * It first renders the binding's contentLayout into a bitmap and stores it as the thumbnail of the
 * view model's ShareBean. It then reads that same bean again and passes it to WeChatShare.share.
 * The capture has to come first so that the shared bean carries the new thumbnail.
 */
package app.starrank.action;

import android.widget.RelativeLayout;

import com.prilanor.android.homemodule.ui.activity.OfficialActivity;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

import app.base.mvvm.BaseMvvmActivity;
import app.base.mvvm.UiActionDispatcher;
import app.util.ScreenHelper;
import app.util.ViewSnapshot;
import app.home.databinding.OfficialBinding;
import app.share.ShareBean;
import app.share.WeChatShare;

/**
 * @className OfficialShareHandler
 * @description 分享处理回调
 */
public final class OfficialShareHandler extends UiActionDispatcher {

  @Override
  public void handleActivityAction(BaseMvvmActivity<?, ?> baseMvvmActivity, String type) {
    super.handleActivityAction(baseMvvmActivity, type);
    if ("official_share".equals(type)) {
      if (baseMvvmActivity instanceof OfficialActivity) {
        OfficialActivity activity = (OfficialActivity) baseMvvmActivity;

        OfficialVM viewModel = (OfficialVM) activity.viewModel;
        if (viewModel != null) {
          ShareBean officialModel = viewModel.officialModel;
          if (officialModel != null) {
            OfficialBinding binding = (OfficialBinding) activity.binding;
            RelativeLayout contentLayout = binding != null ? binding.contentLayout : null;
            // Both size arguments given to captureView are the screen width, each read from
            // ScreenHelper.
            int screenWidth = ScreenHelper.getInstance(activity).getScreenWidth();
            officialModel.thumbBitmap = ViewSnapshot.captureView(contentLayout, screenWidth, ScreenHelper.getInstance(activity).getScreenWidth(), true);
          }
        }
        // Sharing needs only a non-null view model and officialModel. A null binding still reaches
        // this point, after captureView was given a null layout.
        OfficialVM shareViewModel = (OfficialVM) activity.viewModel;
        if (shareViewModel != null) {
          ShareBean officialModel = shareViewModel.officialModel;
          if (officialModel != null) {
            WeChatShare.share(officialModel);
          }
        }

      }
    }
  }
}
