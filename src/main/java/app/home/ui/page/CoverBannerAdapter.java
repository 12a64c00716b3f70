/*
 * Banner adapter that loads each slide's cover image and opens a slide's link when it is tapped.
 * The slides are the last list passed to the constructor, which goes to the base adapter. Each
 * item arrives as an Object and is cast to BannerInfo.
 */
package app.home.ui.page;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;

import java.util.List;

import app.databinding3.ImageLoader;
import app.util.Router;
import app.util.Foreground;
import app.util.ScreenHelper;

public final class CoverBannerAdapter extends BannerAdapter {
    public final Drawable placeholder;
    public final BannerView bannerView;


    public CoverBannerAdapter(Drawable placeholder, BannerView bannerView, List<BannerInfo> bannerInfos1, List<BannerInfo>bannerInfosNew) {
        super(bannerInfosNew);
        this.placeholder = placeholder;
        this.bannerView=bannerView;
    }

    @Override
    public void bindImage(ImageView imageView, Object o) {
        BannerInfo bannerInfo = (BannerInfo) o;
        // A null item passes a null URL to the loader instead of throwing. 8 dp is converted to
        // pixels, and the banner view's context is used for loading.
        ImageLoader.loadImageWithTransform(imageView, bannerInfo!=null?bannerInfo.getCover():null, -1,
                -1, ScreenHelper.dpToPx(8),
                5,
                placeholder, bannerView.getContext());
    }

    @Override
    public void onItemClicked(int position, Object o) {
        BannerInfo bannerInfo = (BannerInfo) o;
        // Navigation happens only for a non-null item whose link is non-null and non-empty. The
        // router gets Foreground's current top activity as its context, not a stored one.
        if(bannerInfo!=null){
            if(bannerInfo.getLink()!=null){
                if(bannerInfo.getLink().length()>0){
                    Router.navigateUrl(Foreground.getInstance().getTopActivity(),
                            bannerInfo.getLink());
                }
            }
        }
    }
}
