/*
 * Binds one monitor row: sixteen views are looked up once, then filled from a DataMonitor item
 * with text, a cover image and a status label, and sized through AutoLayout. setItem, setViewModel
 * and invalidateAll set the bits 0x1, 0x4 and 0x8 and request a rebind. executeBindings takes the
 * bits under the lock, reapplies item text for 0x1 or 0x8 and applies fixed layout for 0x8 only.
 * The view model is never pushed into views; onItemClick reads it when the row or its status label
 * is tapped.
 */
package app.home.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

import app.layout.AutoLayout;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;

public class MonitorItemBinding2 extends MonitorListBinding2 implements IndexedClickListener.ItemClickCallback {

    // views
    public final LinearLayout containerLayout;
    public final LinearLayout contentLayout;
    public final TextView gradeText;
    public final LinearLayout statusLayout;
    public final TextView likesLabel;
    public final TextView awesomeText;
    public final TextView statusText;
    public final Space spacer;
    public final RelativeLayout coverLayout;
    public final ImageView coverImage;
    public final ImageView playIcon;
    public final TextView minText;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final ImageView arrowIcon;

    // values
    public long pendingFlags = 0xFFFFFFFFFFFFFFFFL;

    // listeners
    public final View.OnClickListener onClickStatus;
    public final View.OnClickListener onClickDetail;

    public MonitorItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 the container, 1 the content row, 2 to 9 the cover and info views, 10
        // to 15 the grade, status and spacer views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                null, null));
    }

    private MonitorItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed for changes, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.gradeText = (TextView) bindings[10];
        this.gradeText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[11];
        this.statusLayout.setTag(null);
        this.likesLabel = (TextView) bindings[12];
        this.likesLabel.setTag(null);
        this.awesomeText = (TextView) bindings[13];
        this.awesomeText.setTag(null);
        this.statusText = (TextView) bindings[14];
        this.statusText.setTag(null);
        this.spacer = (Space) bindings[15];
        this.spacer.setTag(null);
        this.coverLayout = (RelativeLayout) bindings[2];
        this.coverLayout.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.playIcon = (ImageView) bindings[4];
        this.playIcon.setTag(null);
        this.minText = (TextView) bindings[5];
        this.minText.setTag(null);
        this.infoLayout = (LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.arrowIcon = (ImageView) bindings[9];
        this.arrowIcon.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The status label gets id 2 and the whole row id 1; both are attached in the first
        // binding pass, so they must exist before invalidateAll.
        onClickStatus = new IndexedClickListener(this, 2);
        onClickDetail = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // Item and view model are read when the click happens; both clicks need a view model, but
        // the item is passed on even when it is null.
        DataMonitor dataMonitor = this.dataMonitor;
        MonitorListFgVM viewModel = this.viewModel;
        if (flag == 1) {
            boolean areNonNull = viewModel != null;
            if (areNonNull) {
                viewModel.openMonitorLink(dataMonitor);
            }
        } else if (flag == 2) {
            boolean areNonNull = viewModel != null;
            if (areNonNull) {
                viewModel.onCheckMonitor(dataMonitor);
            }
        }
    }

    /**
     * Bit 0x1 makes the next executeBindings redo every item-derived value; property id 12 is the
     * id that setVariable uses for the item.
     */
    public void setItem(DataMonitor dataMonitor) {
        this.dataMonitor = dataMonitor;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x4 falls in neither mask of executeBindings, so a new view model repaints nothing and
     * only changes what later clicks call.
     */
    public void setViewModel(MonitorListFgVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // variable ids: 12 is the item, 15 the position (not bound), 26 the view model
    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 12: {
                setItem((DataMonitor) value);
                return true;
            }
            case 15: {
                return true;
            }
            case 26: {
                setViewModel((MonitorListFgVM) value);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // These stay null when the item is absent; the 0x9 block below writes them to the views
        // whether or not they were filled.
        boolean isEnd = false;
        String gradeString = null;
        String title = null;
        DataMonitor dataMonitor = this.dataMonitor;
        String awesome = null;
        String statusString = null;
        String imageUrl = null;
        String min = null;
        // 0x9 means the item was set (0x1) or everything was invalidated (0x8); with a null item
        // every getter result stays null.
        if ((flags & 0x9L) != 0) {
            String grades = null;
            String monitorId = null;
            if (dataMonitor != null) {
                min = dataMonitor.getMin();
                title = dataMonitor.getTitle();
                monitorId = dataMonitor.getMonitorId();
                imageUrl = dataMonitor.getImg();
                awesome = dataMonitor.getAwesome();
                grades = dataMonitor.getGrades();
            }

            // A null or empty monitor id counts as ended. For example, an item with monitorId ""
            // shows monitor_status_no, while one with "42" shows monitor_status_over.
            isEnd = TextUtils.isEmpty(monitorId);

            // The grades value is passed as the format argument of the monitor_grade string,
            // resolved through gradeText's resources.
            gradeString = this.gradeText.getResources().getString(com.lorlavel.android.R.string.monitor_grade, grades);
            if ((flags & 0x9L) != 0) {
                if (isEnd) {
                    flags |= 0x20L;
                } else {
                    flags |= 0x10L;
                }
            }
            statusString = statusText.getResources().getString(
                    isEnd ? com.lorlavel.android.R.string.monitor_status_no : com.lorlavel.android.R.string.monitor_status_over);
        }

        // Sizes, margins, text sizes, the play icon drawable and both click listeners depend on
        // nothing that changes, so only a full invalidation applies them.
        if ((flags & 0x8L) != 0) {
            ImageLoader.setDebouncedClickListener(containerLayout, onClickDetail);
            AutoLayout.setViewHeight(contentLayout, 272);
            AutoLayout.setPaddingLeft(contentLayout, 16);
            AutoLayout.setPaddingRight(contentLayout, 16);
            AutoLayout.setMarginLeft(gradeText, 6);
            AutoLayout.setTextSize2(gradeText, 28);
            AutoLayout.setMarginTop(statusLayout, 12);
            AutoLayout.setTextSize2(likesLabel, 24);
            AutoLayout.setMarginRight(awesomeText, 8);
            AutoLayout.setTextSize2(awesomeText, 24);
            ImageLoader.setDebouncedClickListener(statusText, onClickStatus);
            AutoLayout.setMarginRight(statusText, 24);
            AutoLayout.setTextSize2(statusText, 28);
            AutoLayout.setViewSize(statusText, 152, 64);
            AutoLayout.setMarginLeft(spacer, 16);
            AutoLayout.setViewSize(coverLayout, 180, 240);
            // The play icon is loaded from a drawable resource, not from the item.
            ImageLoader.loadImageWithContext(playIcon,
                    ViewDataBinding.getDrawableFromResource(playIcon, DrawableIds.video_play));
            AutoLayout.setViewSize(playIcon, 30, 34);
            AutoLayout.setPaddingLeft(minText, 10);
            AutoLayout.setPaddingRight(minText, 10);
            AutoLayout.setMarginRight(minText, 8);
            AutoLayout.setMarginTop(minText, 8);
            AutoLayout.setTextSize2(minText, 22);
            AutoLayout.setViewHeight(infoLayout, 240);
            AutoLayout.setMarginLeft(infoLayout, 16);
            AutoLayout.setTextSize2(titleText, 28);
            AutoLayout.setMarginTop(footerLayout, 16);
            AutoLayout.setViewSize(arrowIcon, 23, 28);
        }

        // Runs after the layout block; for instance, setItem alone leaves flags at 0x1, which
        // repaints these six values but skips the layout above.
        if ((flags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(gradeText, gradeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(awesomeText, awesome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusString);
            // The cover is requested at 180 by 240, the same size coverLayout gets in the layout
            // block, with the place_216_286_8px drawable passed as the last argument.
            ImageLoader.loadImageDp(coverImage, imageUrl, 180, 240, 4, 5,
                    ViewDataBinding.getDrawableFromResource(coverImage, DrawableIds.place_216_286_8px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(minText, min);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0x9 and the 0x8 masks, so the next pass redoes every part.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }
}
