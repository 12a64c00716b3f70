/*
 * Abstract binding for a video monitor list item. It holds the item bean and view model variables
 * and keeps final references to nine views of the layout, so code that uses the binding can reach
 * them directly. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores each view as given.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

public abstract class VideoMonitorItemBinding2 extends ViewDataBinding {

    /**
     * These are plain fields with no setter here. Assigning them does not set any dirty state or
     * request a rebind.
     */
    public VideoMonitorItemBean videoMonitorItem;

    public VideoMonitorVM viewModel;

    public final TextView titleText;
    public final TextView timeText;
    public final ImageView coverImageView;
    public final TextView statusText;
    public final TextView durationText;
    public final ImageView playImage;
    public final ImageView thumbnailImage;
    public final View divider;
    public final TextView nameText;

    public VideoMonitorItemBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,
            TextView timeText,
            ImageView coverImageView,
            TextView statusText,
            TextView durationText,
            ImageView playImage,
            ImageView thumbnailImage,
            View divider,
            TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.coverImageView = coverImageView;
        this.statusText = statusText;
        this.durationText = durationText;
        this.playImage = playImage;
        this.thumbnailImage = thumbnailImage;
        this.divider = divider;
        this.nameText = nameText;
    }

}
