/*
 * Binds one topic row from a TopicInfo, a position and a MaterialFgVM held in fields of
 * TopicItemBinding. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and rewrites only the views those
 * bits require. Taps reach onItemClick through the IndexedClickListener, which reads the topic
 * bound at tap time, so the listener need not change when the topic does.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.common.bean.TopicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.util.Foreground;
import app.util.Router;

/**
 * Binds one topic row of the hot material list: rank, cover, title, play count and score. A tap
 * opens the topic's link.
 */
public class ItemMaterialTopicViewBinding extends TopicItemBinding implements IndexedClickListener.ItemClickCallback {
    public final View rootView;
    public final TextView rankText;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView playNumText;
    public final TextView scoreText;
    public final View.OnClickListener onRowClick;
    // Dirty bits: 1 topic, 2 position, 4 view model, 8 full invalidate.
    public long mDirtyFlags = -1L;

    public ItemMaterialTopicViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots, which the private constructor casts in order, so the
        // count must match the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemMaterialTopicViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.rankText = (TextView) bindings[1];
        this.coverImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.playNumText = (TextView) bindings[4];
        this.scoreText = (TextView) bindings[5];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onRowClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        TopicInfo topic = this.mTopicInfo;
        if (this.mViewModel != null && topic != null) {
            Router.navigateUrl(Foreground.get().getCurActivity(), topic.getLink());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed: bit 8 alone reaches both branches of
            // executeBindings, since 8 & 8 and 8 & 9 are both nonzero.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true after setPosition or setViewModel too, though their bits change nothing
            // in executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one its setter passes to notifyPropertyChanged; false reports a variable
        // this layout does not have.
        if (12 == variableId) {
            setTopicInfo((TopicInfo) variable);
        } else if (15 == variableId) {
            setPosition((Integer) variable);
        } else if (26 == variableId) {
            setViewModel((MaterialFgVM) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.mTopicInfo = topicInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(MaterialFgVM viewModel) {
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit for a later pass instead of being lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TopicInfo topic = this.mTopicInfo;
        if ((dirty & 8L) != 0L) {
            ImageLoader.setDebouncedClickListener(this.rootView, this.onRowClick);
        }
        // Example: setTopicInfo leaves dirty 1, and 1 & 9 rebinds the texts and the cover;
        // setPosition (2) or setViewModel (4) give 0 here, so they change no view.
        if ((dirty & 9L) != 0L) {
            // The rank is the topic's own rank from the server, not its position in the list.
            TextViewBindingAdapter.setText(this.rankText, topic != null ? String.valueOf(topic.getRank()) : null);
            // A null topic sets every text to null, clearing what an earlier row left.
            TextViewBindingAdapter.setText(this.titleText, topic != null ? topic.getTitle() : null);
            TextViewBindingAdapter.setText(this.playNumText, topic != null ? topic.getPlayNum() : null);
            TextViewBindingAdapter.setText(this.scoreText, topic != null ? topic.getScore() : null);
            ImageLoader.loadImageDp(this.coverImage, topic != null ? topic.getCover() : null, 140, 140, 4, 5, getDrawableFromResource(this.coverImage, DrawableIds.place_214_214_4px));
        }
    }
}
