/*
 * Runs the video-to-text extraction page. In onViewBound it subscribes to two bus events
 * (extraction success as a String and update as an int). It also subscribes to the view model's
 * article list, banner list and single-shot message event. It then wires the "more" link and gives
 * the article list a layout manager and an ArticleAdapter. Data loading starts only in
 * onFirstVisible through initModel. All Jzvd players are released on pause and on destroy.
 */
package app.home.ui.page;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lany.banner.BannerView;
import com.prilanor.android.homemodule.ui.bean.ArticleBean;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.base.mvvm.BaseAdapter;
import app.base.mvvm.BaseMvvmFragment;
import app.base.mvvm.SingleEventLiveData;
import app.ext.FileUtil;
import app.databinding3.ImageLoader;
import app.home.R;
import app.home.databinding.VideoTextExtractBinding;
import app.resource.drawable.DrawableRes;
import cn.jzvd.Jzvd;

import java.util.List;

public final class VideoTextExtractFragment extends BaseMvvmFragment<VideoTextExtractBinding, VideoTextExtractVm> {
    public BaseAdapter<ArticleBean, BaseViewHolder> articleAdapter;

    @Override
    public void onViewBound() {
        // Each observer holds this fragment and is tied to its lifecycle, so events stop arriving
        // once the fragment is destroyed.
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getVIDEO_TEXT_EXTRACT__SUCCESS(), String.class).observe
                (this, new VideoTextLengthObserver<>(this));
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getVIDEO_TEXT_EXTRACT__UPDATE(), int.class).observe
                (this, new VideoTimeObserver<>(this));
        VideoTextExtractVm viewModel = this.viewModel;
        LiveData articleList;
        // A null view model or a null LiveData skips that subscription without an error; the same
        // holds for the banner list and message event below.
        if (!(viewModel == null || (articleList = viewModel.articleList) == null)) {
            articleList.observe
                    (this, new ArticleListObserver<>(this));
        }
        VideoTextExtractVm viewModel2 = this.viewModel;
        LiveData bannerList;
        if (!(viewModel2 == null || (bannerList = viewModel2.bannerList) == null)) {
            bannerList.observe
                    (this, new ChannelListObserver<>(this));
        }
        VideoTextExtractVm viewModel3 = this.viewModel;
        SingleEventLiveData messageEvent;
        if (!(viewModel3 == null || (messageEvent = viewModel3.messageEvent) == null)) {
            messageEvent.observe
                    (this, new EditCursorObserver<>(this));
        }
        VideoTextExtractBinding videoTextExtractBinding = (VideoTextExtractBinding) this.binding;
        TextView tvMoreClzz;
        // Every binding access is null-checked, so with no binding none of the views are wired.
        if (!(videoTextExtractBinding == null || (tvMoreClzz = videoTextExtractBinding.tvMoreClzz) == null)) {
            FileUtil.setOnClick(tvMoreClzz, OpenClassArticleAction.instance);
        }
        VideoTextExtractBinding videoTextExtractBinding2 = (VideoTextExtractBinding) this.binding;
        RecyclerView listAds;
        if (videoTextExtractBinding2 != null && (listAds = videoTextExtractBinding2.listAds) != null) {
            Context requireContext = requireContext();
            ImageLoader.initLinearLayoutManager(listAds, requireContext);
        }
        VideoTextExtractBinding videoTextExtractBinding3 = (VideoTextExtractBinding) this.binding;
        RecyclerView listAds2;
        if (!(videoTextExtractBinding3 == null || (listAds2 = videoTextExtractBinding3.listAds) == null)) {
            // articleAdapter is assigned only here, so it stays null when the binding or listAds
            // is null.
            listAds2.setAdapter(this.articleAdapter = new ArticleAdapter(R.layout.item_simple_ads, null));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_text_extract;
    }

    @Override
    public Class<VideoTextExtractVm> getViewModelClass() {
        return VideoTextExtractVm.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing every player here and in onPause stops playback whenever the page leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onFirstVisible() {
        VideoTextExtractVm viewModel = this.viewModel;
        if (viewModel != null) {
            // Loading waits until the page is first visible rather than starting when the view is
            // bound, which is where the observers above are registered.
            viewModel.initModel();
        }
    }

    /**
     * Needs both a banner view and a list. The adapter gets a placeholder drawable from
     * DrawableRes, and the list is passed as both list arguments.
     */
    public static final void setBanners(VideoTextExtractFragment videoTextExtractFragment, BannerView bannerView,
                                        List<BannerInfo> list) {
        if (bannerView != null && list != null) {
            bannerView.setAdapter(new LinkBannerAdapter(ContextCompat.getDrawable(bannerView.getContext(),
                    DrawableRes.place_726_260_6dp), bannerView, list, list));
        }
    }
}
