/*
 * Banner adapter that loads each slide's cover with the image loader and opens a slide's link when
 * it is tapped. The slides are the last constructor list, which is handed to the base adapter, and
 * each item is cast from Object to BannerInfo.
 */
package app.home.ui.page;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;

import java.util.List;

import app.databinding3.ImageLoader;
import app.util.Foreground;
import app.util.Router;
import app.util.ScreenHelper;

public final class LinkBannerAdapter extends BannerAdapter {
    public final Drawable placeholder;
    public final BannerView bannerView;

    public LinkBannerAdapter(Drawable placeholder, BannerView bannerView, List<BannerInfo> bannerInfoList1, List<BannerInfo> bannerInfoList) {
        super(bannerInfoList);
        this.placeholder = placeholder;
        this.bannerView=bannerView;
    }

    @Override
    public void bindImage(ImageView imageView, Object o) {
        BannerInfo bannerInfo = (BannerInfo) o;
        // A null item sends a null URL to the loader. 8 dp is converted to pixels, and the banner
        // view's context is used for loading.
        ImageLoader.loadImageWithTransform(imageView, bannerInfo!=null?bannerInfo.getCover():null, -1, -1, ScreenHelper.dpToPx(8),
                5,
                placeholder, bannerView.getContext());
    }

    @Override
    public void onItemClicked(int position, Object o) {
        BannerInfo bannerInfo = (BannerInfo) o;
        // Only a non-null item with a non-null, non-empty link navigates, using Foreground's top
        // activity as the context.
        if(bannerInfo!=null){
            if(bannerInfo.getLink()!=null){
                if(bannerInfo.getLink().length()>0){
                    Router.navigateUrl(Foreground.getInstance().getTopActivity(), bannerInfo.getLink());
                }
            }
        }
    }
}
