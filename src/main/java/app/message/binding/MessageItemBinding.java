/*
 * Binds one message row to a MessageItemBean and a MessageViewModel. Each setter stores its value,
 * sets a bit in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and runs only the blocks whose masks match: a layout block after
 * invalidateAll (bit 8) and a data block after a new item (bit 2). Two ItemClickListener instances
 * route clicks back to onItemClick with source id 1 (llDelete) and 2 (llContent). onItemClick
 * reads the current fields at click time, so the view model needs no view updates of its own.
 */
package app.message.binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_message.MessageViewModel;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeItemLayout;

import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.databinding3.ImageLoader;
import app.message.DrawableIds;
import app.search.listener.ItemClickListener;

public class MessageItemBinding extends MessageItemBaseBinding
        implements ItemClickListener.ItemClickCallback {

    /**
     * Created once in the constructor with source id 2. The layout pass attaches it to llContent,
     * and its clicks land in onItemClick case 2.
     */
    public final View.OnClickListener linkClickListener;
    /**
     * Source id 1, attached to llDelete and handled by onItemClick case 1.
     */
    public final View.OnClickListener deleteClickListener;
    // views
    public final LinearLayout llItemRoot;
    public final SwipeItemLayout swipeItemLayout;
    public final TextView tvBadge;
    public final TextView tvTime;
    public final View vDivider;
    public final LinearLayout llDelete;
    public final ImageView ivDelete;
    public final LinearLayout llContent;
    public final ImageView ivImage;
    public final LinearLayout llImageHolder;
    public final TextView tvTitle;
    public final TextView tvContent;
    /**
     * Pending-work bits: 2 means messageItem changed, 4 means viewModel changed, 8 means a full
     * pass. Every read and write happens under synchronized(this). The constructor's invalidateAll
     * replaces the -1 start value with 8.
     */
    public long dirtyFlags = -1L;

    public MessageItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a 13-slot array with the layout's tagged views. The indices cast below
        // must match the order of those tags, or the casts fail.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, null));
    }

    private MessageItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] boundViewIds) {
        // Slot 4 goes to the base class as tvUnread. The 0 is the observable-slot count, since
        // this row registers no observable fields.
        super(component, root, 0, (TextView) boundViewIds[4]);
        this.llItemRoot = (LinearLayout) boundViewIds[0];
        // Each bound view's layout tag is cleared once mapBindings has read it.
        this.llItemRoot.setTag(null);
        this.swipeItemLayout = (SwipeItemLayout) boundViewIds[1];
        this.swipeItemLayout.setTag(null);
        this.tvBadge = (TextView) boundViewIds[10];
        this.tvBadge.setTag(null);
        this.tvTime = (TextView) boundViewIds[11];
        this.tvTime.setTag(null);
        this.vDivider = (View) boundViewIds[12];
        this.vDivider.setTag(null);
        this.llDelete = (LinearLayout) boundViewIds[2];
        this.llDelete.setTag(null);
        this.ivDelete = (ImageView) boundViewIds[3];
        this.ivDelete.setTag(null);
        this.llContent = (LinearLayout) boundViewIds[5];
        this.llContent.setTag(null);
        this.ivImage = (ImageView) boundViewIds[6];
        this.ivImage.setTag(null);
        this.llImageHolder = (LinearLayout) boundViewIds[7];
        this.llImageHolder.setTag(null);
        this.tvTitle = (TextView) boundViewIds[8];
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) boundViewIds[9];
        this.tvContent.setTag(null);
        this.tvUnread.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root) find
        // this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.linkClickListener = new ItemClickListener(this, 2);
        this.deleteClickListener = new ItemClickListener(this, 1);
        // Starts with bit 8, so the first executeBindings runs both the layout block and the data
        // block.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Snapshot and clear happen under one lock. A setter that runs after this point sets its
        // bit on the cleared field and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItemBean messageItem = this.messageItem;
        String messageItemImage = null;
        String messageItemMessageTime = null;
        int messageItemBizTypeInt3 = 0;
        String _messageItemMessageTime = null;
        boolean messageItemBizTypeInt30 = false;
        String messageItemTitle = null;
        int imageOption = 0;
        float imageHeight = 0;
        String messageItemContent = null;

        if ((flags & 11L) != 0) {


            // Runs on a new messageItem (bit 2) or a full pass (bit 8). With a null item every
            // value keeps its default: the strings stay null and bizType stays 0, so the non-3
            // branch is taken.
            if ((flags & 10L) != 0) {

                // Getters are read only when the item exists. String.valueOf below turns a null
                // time into the text "null", and tvTime shows that text.
                if (messageItem != null) {
                    // read messageItem.image
                    messageItemImage = messageItem.getImage();
                    // read messageItem.messageTime
                    messageItemMessageTime = messageItem.getMessageTime();
                    // read messageItem.bizType
                    messageItemBizTypeInt3 = messageItem.getBizType();
                    // read messageItem.title
                    messageItemTitle = messageItem.getTitle();
                    // read messageItem.content
                    messageItemContent = messageItem.getContent();
                }


                // read String.valueOf(messageItem.messageTime)
                _messageItemMessageTime = String.valueOf(messageItemMessageTime);


                // read messageItem.bizType == 3
                messageItemBizTypeInt30 = (messageItemBizTypeInt3) == (3);
                // Worked case for the values computed after these tests: bizType 3 gives
                // imageOption 8 and the dimen_140px height. bizType 1, or a null item, gives 28
                // and dimen_112px. getDimension returns pixels as a float, which is cut to an int
                // when applied.
                if ((flags & 10L) != 0) {
                    if (messageItemBizTypeInt30) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                if ((flags & 10L) != 0) {
                    if (messageItemBizTypeInt30) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }


                // messageItem.bizType == 3 ? 8 : 28
                imageOption = (messageItemBizTypeInt30) ? 8 : 28;


                // messageItem.bizType == 3 ? dimen_140px : dimen_112px
                imageHeight = (messageItemBizTypeInt30) ? (this.ivImage.getResources().getDimension(com.lorlavel.android.R.dimen.dimen_140px)) : (this.ivImage.getResources().getDimension(com.lorlavel.android.R.dimen.dimen_112px));
            }
        }
        // Bit 8 only, so this pass runs once per invalidateAll, not for each new item. The numbers
        // go to AutoLayout unchanged. The two click listeners are attached here and read the
        // fields at click time, so a row rebound to another item keeps working without reattaching
        // them.
        if ((flags & 8L) != 0) {

            AutoLayout.setViewHeight(this.swipeItemLayout, 173);
            AutoLayout.setTextSize2((android.widget.TextView) this.tvBadge, 28);
            AutoLayout.setMarginTop((android.view.View) this.tvTime, 8);
            AutoLayout.setTextSize2(this.tvTime, 24);
            AutoLayout.setViewHeight(this.vDivider, 1);
            ImageLoader.setDebouncedClickListener(this.llDelete, (android.view.View.OnClickListener) this.deleteClickListener);
            AutoLayout.setViewSize((android.view.View) this.llDelete, 124, 172);
            AutoLayout.setViewSize(this.ivDelete, 30, 30);
            ImageLoader.setDebouncedClickListener(this.llContent, (android.view.View.OnClickListener) this.linkClickListener);
            AutoLayout.setViewHeight((android.view.View) this.llContent, 172);
            AutoLayout.setPaddingHorizontal(this.llContent, 30);

            // Resets ivImage to the default 112px height. On a full pass bit 8 also matches mask
            // 10, so the data block below runs afterwards and overrides this with the per-item
            // height. Keep this order.
            float defaultImageHeight = this.ivImage.getResources().getDimension(com.lorlavel.android.R.dimen.dimen_112px);
            ViewGroup.LayoutParams defaultLayoutParams = this.ivImage.getLayoutParams();
            defaultLayoutParams.height = (int) defaultImageHeight;
            this.ivImage.setLayoutParams(defaultLayoutParams);

            AutoLayout.setViewWidth(this.ivImage, 112);
            AutoLayout.setMarginLeft(this.llImageHolder, 24);
            AutoLayout.setMarginRight(this.llImageHolder, 24);
            AutoLayout.setTextSize2(this.tvTitle, 28);
            AutoLayout.setMarginTop((android.view.View) this.tvContent, 8);
            AutoLayout.setTextSize2(this.tvContent, 24);
            AutoLayout.setTextSize2(this.tvUnread, 24);
        }
        // Per-item pass. It relies on ivImage already having layout params from inflation, and it
        // applies the height, imageOption and placeholder chosen above.
        if ((flags & 10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, _messageItemMessageTime);

            ViewGroup.LayoutParams layoutParams = this.ivImage.getLayoutParams();
            layoutParams.height = (int) imageHeight;
            this.ivImage.setLayoutParams(layoutParams);
            // messageItemImage may be null when there is no item or no image. What then shows is
            // up to ImageLoader, which also gets the placeholder drawable.
            ImageLoader.loadImageSizedDp(this.ivImage, messageItemImage, imageOption, 5, ViewDataBinding.getDrawableFromResource(this.ivImage, DrawableIds.place_img_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageItemContent);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 2 or 4 bit is dropped. Bit 8 already reaches
            // every block those bits would select.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 4 from setViewModel, until the next
            // executeBindings clears the field.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 15 is accepted and returns true without changing state. Id 13 stores the
        // item and id 26 stores the view model. Any other id returns false, telling the caller
        // this layout lacks that variable.
        if (15 == variableId) {
            Integer position = (Integer) value;
        } else if (13 == variableId) {
            this.setMessageItem((MessageItemBean) value);
        } else if (26 == variableId) {
            this.setViewModel((MessageViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is read only in onItemClick, so setting it changes no views. Bit 4 still
     * makes hasPendingBindings true until the next pass.
     */
    public void setViewModel(MessageViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 2 selects the per-item block in executeBindings. notifyPropertyChanged(13) tells
     * observers of this binding that the messageItem variable changed.
     */
    public void setMessageItem(MessageItemBean Variable) {
        this.messageItem = Variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Fields are read when the click happens, so a click uses whatever item and view model are
        // current, even if a rebind is still pending.
        switch (sourceId) {
            case 1: {
                // messageItem
                MessageItemBean messageItem = this.messageItem;
                // viewModel
                MessageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // messageItem != null
                boolean messageItemJavaLangObjectNull = false;
                // messageItem.id
                String messageItemId = null;

                messageItemJavaLangObjectNull = (messageItem) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // Both must be set, or the click does nothing. The item's id goes to delMessage
                // along with the fixed string "1".
                if ((viewModelJavaLangObjectNull) && (messageItemJavaLangObjectNull)) {

                    messageItemId = messageItem.getId();

                    viewModel.delMessage("1", messageItemId);
                }

                break;
            }
            case 2: {
                // messageItem
                MessageItemBean messageItem = this.messageItem;
                // viewModel
                MessageViewModel viewModel = this.viewModel;
                // messageItem.link
                String messageItemLink = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // messageItem != null
                boolean messageItemJavaLangObjectNull = false;

                messageItemJavaLangObjectNull = (messageItem) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // Same guard as case 1. Router then gets the activity on top at click time and the
                // item's link, which may itself be null.
                if ((viewModelJavaLangObjectNull) && (messageItemJavaLangObjectNull)) {

                    messageItemLink = messageItem.getLink();

                    // open the link from the current foreground activity
                    Foreground foreground = Foreground.get();
                    Activity activity = foreground.getCurActivity();
                    Router.navigateUrl(activity, messageItemLink);
                }

                break;
            }
        }
    }
}
