/*
 * Binds EditorBanner entries to image slides and handles taps on them. bindImage loads each
 * entry's cover with rounded corners and the shared placeholder, and onItemClicked routes to the
 * entry's content from the current foreground activity.
 */
package app.databinding.banner;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lany.banner.BannerView;
import com.prilanor.android.editor.ui.bean.EditorBanner;
import com.prilanor.android.editor.ui.bean.EditorBannerImage;

import app.util.Foreground;
import app.util.Router;
import app.databinding3.ImageLoader;

import com.lany.banner.BannerAdapter;

import java.util.List;

import app.util.ScreenHelper;

/** Banner adapter: loads the cover images and opens the content of entries that have an action. */
public final class EditorBannerAdapter extends BannerAdapter {
    /**
     * Passed to the image loader for every slide.
     */
    public final Drawable placeholder;
    public final BannerView bannerView;

    @Override // d.i.a.f
    public final void bindImage(ImageView imageView, Object o) {
        EditorBanner editorBanner = (EditorBanner) o;
        EditorBannerImage coverImage;
        String str = null;
        // A null entry or a missing cover leaves the URL null, and the loader is still called with
        // it.
        if (editorBanner != null && (coverImage = editorBanner.getCoverImage()) != null) {
            str = coverImage.getUrl();
        }
        // The corner radius is 8 dp converted to pixels for the current screen, and the context
        // comes from the banner view.
        ImageLoader.loadImageWithTransform(imageView, str, -1, -1, ScreenHelper.dpToPx(8), 5, this.placeholder, this.bannerView.getContext());
    }

    @Override // d.i.a.f
    public final void onItemClicked(int i, Object o) {
        EditorBanner entity = (EditorBanner) o;
        if (entity != null) {
            CharSequence actionType = entity.getActionType();
            // Entries with a null or empty action type ignore taps; for the others the content
            // string is handed to the router as a URL.
            if (actionType != null && actionType.length() > 0) {
                Router.navigateUrl(Foreground.get().getCurActivity(), entity.getContent());
            }
        }
    }

    public EditorBannerAdapter(Drawable drawable1, BannerView bannerView, List list, List arrayList) {
        super(arrayList);
        this.placeholder = drawable1;
        this.bannerView = bannerView;
    }
}
