/*
 * Binds a list row. A VideoMonitorItemBean supplies the texts, the avatar URL and two count
 * indicators, and a DaRenMonitorListVM receives taps on the row and the divider. Setters record
 * bits in mDirtyFlags (0x1 item, 0x2 view model, 0x4 full invalidation) and request a rebind.
 * executeBindings takes a snapshot of those bits, derives item values under mask 0x5, applies
 * static sizing under 0x4 and pushes the item values into views. No observables are registered, so
 * only setItem, setViewModel or invalidateAll lead to updates.
 */
package app.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.mine.DrawableRes;
import app.mine.listener2.ClickListener;

public class VideoMonitorItemBinding extends DaRenMonitorListBinding2  implements ClickListener.ClickCallback{

    // views
    public final ConstraintLayout itemRoot;
    public final TextView nameText;
    public final ImageView nameIcon;
    public final TextView hintText;
    // listeners
    public final View.OnClickListener itemClickListener;
    /**
     * itemClickListener (id 1) goes on itemRoot and fansClickListener (id 2) goes on divider; both
     * are attached only on a full invalidation.
     */
    public final View.OnClickListener fansClickListener;

    public VideoMonitorItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 14 views. The base class receives indices 6 to 13 plus 1 and 3, and
        // this class keeps 0, 2, 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private VideoMonitorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this layout watches no observable fields.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        );
        // initialize fields and views
        this.fansCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.awemeCountText.setTag(null);
        this.nicknameText.setTag(null);
        this.avatarIcon.setTag(null);
        this.rowFansText.setTag(null);
        this.rowLikeText.setTag(null);
        this.rowFansIcon.setTag(null);
        this.avatarView.setTag(null);
        this.itemRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.nameIcon = (android.widget.ImageView) bindings[4];
        this.nameIcon.setTag(null);
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        itemClickListener = new ClickListener(this, 1);
        fansClickListener = new ClickListener(this, 2);
        // Runs after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested in executeBindings (0x5 and 0x4), so the first
                // pass binds the item values and the static layout.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts id 12 for the item and id 26 for the view model; any other id returns false.
        if (12 == variableId) {
            setItem((VideoMonitorItemBean) variable);
        }
        else if (26 == variableId) {
            setViewModel((DaRenMonitorListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @return true if the field data is changed
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing was registered; with a local field count of 0 there are no
        // slots to report.
        return false;
    }

    @Override
    public final void onClick2(int id, View v) {
        // Both cases read mItem and mViewModel when the tap happens. With no view model nothing
        // happens; otherwise id 1 passes the item's link to startActivity and id 2 passes its
        // set_link.
        switch(id) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // vMItem
                VideoMonitorItemBean vMItem = mItem;
                // viewModel
                DaRenMonitorListVM viewModel2 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.startActivity(vMItem.getLink());
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull1 = false;
                // vMItem
                VideoMonitorItemBean vMItem2 = mItem;
                // viewModel
                DaRenMonitorListVM viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.startActivity(vMItem2.getSet_link());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidVisibilityItemVisRowFansCountIconTrue0Visible8 = 0;
        java.lang.String itemGetNickname = null;
        java.lang.String itemGetAvatar = null;
        java.lang.String itemReturnRowLikeCount = null;
        android.graphics.drawable.Drawable itemVisRowFansCountIconVideoMonitorIcon1VideoMonitorIcon2AndroidGraphicsDrawableI = null;
        int androidVisibilityItemVisRowLikeCountIconTrue0Visible8 = 0;
        java.lang.String itemGetAwemeCount = null;
        android.graphics.drawable.Drawable itemVisRowLikeCountIconVideoMonitorIcon1VideoMonitorIcon2AndroidGraphicsDrawableI = null;
        java.lang.String itemReturnRowFansCount = null;
        java.lang.Long itemGetRowLikeCount = null;
        boolean itemVisRowFansCountIcon = false;
        java.lang.Long itemGetRowFansCountLong = null;
        // item
        VideoMonitorItemBean item = mItem;
        boolean itemVisRowLikeCountIcon = false;
        boolean itemGetRowLikeCountLong0 = false;
        boolean itemGetRowFansCountLongNumberLast0 = false;

        // Mask 0x5 means item or full invalidation. A change to the view model alone (0x2)
        // recomputes nothing here and updates no view, because taps read mViewModel directly.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves every value at its default: null strings, false visibility
                // flags and null counts.
                if (item != null) {
                    // read item.rowLikeCount
                    itemGetRowLikeCount = item.getRowLikeCount();
                    // read item.rowFansCount
                    itemGetRowFansCountLong = item.getRowFansCount();
                    // read item.awemeCount
                    itemGetAwemeCount = item.getAwemeCount();
                    // read item.returnRowFansCount()
                    itemReturnRowFansCount = item.returnRowFansCount();
                    // read item.vis_rowFansCountIcon
                    itemVisRowFansCountIcon = item.visRowFansCountIcon();
                    // read item.returnRowLikeCount()
                    itemReturnRowLikeCount = item.returnRowLikeCount();
                    // read item.nickname
                    itemGetNickname = item.getNickname();
                    // read item.avatar
                    itemGetAvatar = item.getAvatar();
                    // read item.vis_rowLikeCountIcon
                    itemVisRowLikeCountIcon = item.visRowLikeCountIcon();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(itemVisRowLikeCountIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVisRowFansCountIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.vis_rowLikeCountIcon ? VISIBLE : GONE
                androidVisibilityItemVisRowLikeCountIconTrue0Visible8 = itemVisRowLikeCountIcon ? View.VISIBLE : View.GONE;
                // read ((item.rowFansCount).longValue()) > (0)
                itemGetRowFansCountLongNumberLast0 = (ViewDataBinding.safeUnbox(itemGetRowFansCountLong)) > (0);
                // read item.vis_rowFansCountIcon ? VISIBLE : GONE
                androidVisibilityItemVisRowFansCountIconTrue0Visible8 = itemVisRowFansCountIcon ? View.VISIBLE : View.GONE;
                // read ((item.rowLikeCount).longValue()) > (0)
                itemGetRowLikeCountLong0 = (ViewDataBinding.safeUnbox(itemGetRowLikeCount)) > (0);

            if((dirtyFlags & 0x5L) != 0) {
                if(itemGetRowFansCountLongNumberLast0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemGetRowLikeCountLong0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read ((item.rowFansCount).longValue()) > (0) ? @drawable/video_monitor_icon2 : @drawable/video_monitor_icon1
            itemVisRowFansCountIconVideoMonitorIcon1VideoMonitorIcon2AndroidGraphicsDrawableI = ViewDataBinding.getDrawableFromResource(avatarIcon, itemGetRowFansCountLongNumberLast0 ? DrawableRes.video_monitor_icon2 : DrawableRes.video_monitor_icon1);
            // read ((item.rowLikeCount).longValue()) > (0) ? @drawable/video_monitor_icon2 : @drawable/video_monitor_icon1
            itemVisRowLikeCountIconVideoMonitorIcon1VideoMonitorIcon2AndroidGraphicsDrawableI = ViewDataBinding.getDrawableFromResource(rowFansIcon, itemGetRowLikeCountLong0 ? DrawableRes.video_monitor_icon2 : DrawableRes.video_monitor_icon1);
        }
        // Static sizes, margins and text sizes plus both click listeners, applied only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.setMarginTop(fansCountText, 16);
            AutoLayout.setMarginStart(fansCountText, 58);
            AutoLayout.setTextSize(fansCountText, 24);
            AutoLayout.setTextSize(likeCountText, 36);
            AutoLayout.setMarginTop(awemeCountText, 16);
            AutoLayout.setMarginStart(awemeCountText, 58);
            AutoLayout.setTextSize(awemeCountText, 24);
            AutoLayout.setTextSize(nicknameText, 36);
            AutoLayout.setMarginStart(avatarIcon, 10);
            AutoLayout.setSize(avatarIcon, 14, 11);
            AutoLayout.setMarginEnd(rowFansText, 56);
            AutoLayout.setMarginTop(rowFansText, 16);
            AutoLayout.setMarginStart(rowFansText, 58);
            AutoLayout.setTextSize(rowFansText, 24);
            AutoLayout.setTextSize(rowLikeText, 36);
            AutoLayout.setMarginStart(rowFansIcon, 10);
            AutoLayout.setSize(rowFansIcon, 14, 11);
            AutoLayout.setMarginStart(avatarView, 16);
            AutoLayout.setMarginTop(avatarView, 16);
            AutoLayout.setSize(avatarView, 56, 56);
            ImageLoader.setOnClick(itemRoot, itemClickListener);
            AutoLayout.setHeight(itemRoot, 184);
            AutoLayout.setMarginHorizontal(itemRoot, 24);
            AutoLayout.setMarginTop(itemRoot, 16);
            AutoLayout.setTextSize(nameText, 32);
            AutoLayout.setMarginStart(nameText, 16);
            AutoLayout.setMarginStart(nameIcon, 16);
            AutoLayout.setSize(nameIcon, 27, 24);
            AutoLayout.setMarginEnd(hintText, 16);
            AutoLayout.setTextSize(hintText, 24);
            ImageLoader.setOnClick(divider, fansClickListener);
            AutoLayout.setMarginEnd(divider, 16);
            AutoLayout.setSize(divider, 112, 48);
        }
        // Views receive item data by position, not by name: likeCountText shows awemeCount,
        // nicknameText shows returnRowFansCount(), rowLikeText shows returnRowLikeCount() and
        // nameText shows the nickname.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(likeCountText, itemGetAwemeCount);
            TextViewBindingAdapter.setText(nicknameText, itemReturnRowFansCount);
            // Each indicator takes two independent inputs: its vis flag chooses VISIBLE or GONE,
            // and its count sign chooses the drawable.
            this.avatarIcon.setVisibility(androidVisibilityItemVisRowFansCountIconTrue0Visible8);
            this.avatarIcon.setImageDrawable(itemVisRowFansCountIconVideoMonitorIcon1VideoMonitorIcon2AndroidGraphicsDrawableI);
            TextViewBindingAdapter.setText(rowLikeText, itemReturnRowLikeCount);
            this.rowFansIcon.setVisibility(androidVisibilityItemVisRowLikeCountIconTrue0Visible8);
            this.rowFansIcon.setImageDrawable(itemVisRowLikeCountIconVideoMonitorIcon1VideoMonitorIcon2AndroidGraphicsDrawableI);
            ImageView avatarImage = avatarView;
            // The avatar URL loads into avatarView, with place_214_214_4px passed as the
            // placeholder drawable.
            ImageLoader.loadImageWithPlaceholder(avatarImage, itemGetAvatar, ViewDataBinding.getDrawableFromResource(avatarImage, DrawableRes.place_214_214_4px));
            TextViewBindingAdapter.setText(nameText, itemGetNickname);
        }
    }

    public void setItem(VideoMonitorItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of mask 0x5, so a new item rebinds every view that the item drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(DaRenMonitorListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in no mask tested by executeBindings; it only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
