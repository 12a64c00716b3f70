/*
 * Binds a hot-video row: setVideoInfo, setRank and setViewModel each store a value, set a dirty
 * bit, notify observers of that property id and ask for a rebind, and executeBindings then redraws
 * just the views whose bits are set. A full invalidate also installs the debounced row click,
 * which opens the video's link once both a video and a view model are present; the view model bit
 * redraws nothing, as the model is read at click time.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.homemodule.ui.bean.VideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.util.Foreground;
import app.util.Router;

/**
 * Binds one hot video row of the home page: rank, cover, title, author and likes. A tap opens the
 * video's link.
 */
public class ItemHomeVideoViewBinding extends VideoInfoBinding implements IndexedClickListener.ItemClickCallback {
    public final View rootView;
    public final TextView rankText;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView likeText;
    public final View.OnClickListener onRowClick;
    // Dirty bits: 1 item, 2 rank, 4 view model, 8 full invalidate.
    public long mDirtyFlags = -1L;

    public ItemHomeVideoViewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, root first; the casts below rely on the layout placing rank, cover, title,
        // author and likes in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemHomeVideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.rankText = (TextView) bindings[1];
        this.coverImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.authorText = (TextView) bindings[4];
        this.likeText = (TextView) bindings[5];
        this.rootView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once with this binding as its callback and source id 1, which onItemClick ignores.
        this.onRowClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        VideoInfo video = this.mVideoInfo;
        if (this.mViewModel != null && video != null) {
            // The link opens from whatever activity Foreground reports as current, not from the
            // row's own context.
            Router.navigateUrl(Foreground.get().getCurActivity(), video.getLink());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 8, which every mask in executeBindings includes, so
            // the first bind writes the click listener, the rank and the video fields.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setVideoInfo((VideoInfo) variable);
        } else if (15 == variableId) {
            // A null rank is allowed; safeUnbox turns it into 0 when drawn, so the row shows 1.
            setRank((Integer) variable);
        } else if (26 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.mVideoInfo = videoInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers listening for property 12 (item) are told at once; the views change at the
        // next rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setRank(Integer rank) {
        this.mRank = rank;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoInfo video = this.mVideoInfo;
        // Only a full invalidate sets the click listener, so setting new data keeps the same
        // listener in place.
        if ((dirty & 8L) != 0L) {
            ImageLoader.setDebouncedClickListener(this.rootView, this.onRowClick);
        }
        // Mask 10 is rank (2) or full invalidate (8); for example rank 0 shows "1" and rank 9
        // shows "10".
        if ((dirty & 10L) != 0L) {
            // The row's position in the list is shown as its rank, counting from 1.
            TextViewBindingAdapter.setText(this.rankText, String.valueOf(safeUnbox(this.mRank) + 1));
        }
        // Mask 9 is item (1) or full invalidate (8); a null video sets the three texts to null and
        // passes a null cover to the loader along with the placeholder.
        if ((dirty & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, video != null ? video.getTitle() : null);
            TextViewBindingAdapter.setText(this.authorText, video != null ? video.getAuthor_nickname() : null);
            TextViewBindingAdapter.setText(this.likeText, video != null ? video.getLike_count() : null);
            ImageLoader.loadImageDp(this.coverImage, video != null ? video.getCover() : null, 140, 140, 4, 5, getDrawableFromResource(this.coverImage, DrawableIds.place_214_214_4px));
        }
    }
}
