/*
 * Abstract binding for one video search-result row. It holds final references to the cover and
 * badge images and eight text views, plus the nullable item and view model that the subclass fills
 * through setItem and setViewModel. The subclass reads mItem to fill the texts and the image, and
 * checks both fields before opening a link on tap.
 */
package app.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.bean.SearchVideoItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;

public abstract class SearchResultVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView awesomeText;

    @NonNull
    public final TextView awesomeLabel;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView commentLabel;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView shareCountText;

    @NonNull
    public final TextView shareCountLabel;

    @NonNull
    public final TextView titleText;

    @Nullable
    public SearchVideoItem mItem;

    @Nullable
    public SearchResultVideoViewModel mViewModel;

    /**
     * The parameters arrive in a different order from the field declarations, so each one is
     * assigned by name; for example, commentCount goes to commentText and grades goes to
     * gradeText.
     */
    public SearchResultVideoItemBinding(Object composite, View root, int localFieldCount, ImageView cover, ImageView badge, TextView awesome, TextView awesomeLabel, TextView commentCount, TextView commentLabel, TextView grades, TextView title, TextView shareCount, TextView shareCountLabel) {
        super(composite, root, localFieldCount);
        this.coverImage = cover;
        this.badgeImage = badge;
        this.awesomeText = awesome;
        this.awesomeLabel = awesomeLabel;
        this.commentText = commentCount;
        this.commentLabel = commentLabel;
        this.gradeText = grades;
        this.titleText = title;
        this.shareCountText = shareCount;
        this.shareCountLabel = shareCountLabel;
    }
}
