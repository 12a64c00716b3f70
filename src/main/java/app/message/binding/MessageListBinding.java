/*
 * Binds the message list screen to a MessageViewModel. Three observables from the view model,
 * messageList, emptyVisible and itemList, are subscribed in slots 0, 1 and 2. Their change
 * callbacks and setViewModel set dirtyFlags bits, and executeBindings then refreshes only the
 * views whose masks match: the visibility of tvClearAll, the empty-state panel, and the
 * RecyclerView adapter. A fixed layout block runs after invalidateAll. Clicking tvClearAll opens a
 * CommonDialogFragment from the foreground activity, or logs an error when no such activity can
 * host it.
 */
package app.message.binding;

import android.app.Activity;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_message.MessageViewModel;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeMenuRecyclerView;

import app.dialog.CommonDialogFragment;
import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.message.MessageClickListener;
import app.search.listener.ItemClickListener;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.util.Foreground;

public class MessageListBinding extends MessageBaseBinding
        implements ItemClickListener.ItemClickCallback {

    /**
     * Views that have ids but no binding expressions. mapBindings puts the status bar at slot 9
     * and the refresh layout at slot 10, and the constructor passes both to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.binding.ViewIds.ll_status_bar, 9);
        sViewsWithIds.put(app.binding.ViewIds.mySmartRefreshLayout, 10);
    }
    /**
     * Source id 1. onItemClick ignores the id because this is the only listener on this binding.
     */
    public final View.OnClickListener clearListener;
    // views
    public final LinearLayout llRoot;
    public final ConstraintLayout clToolbar;
    public final TextView tvTitle;
    public final TextView tvClearAll;
    public final SwipeMenuRecyclerView rvMessages;
    public final LinearLayout llEmpty;
    public final ImageView ivIcon;
    public final TextView tvEmptyHint;
    public final TextView tvSubtitle;
    /**
     * Pending-work bits: 1 means messageList changed, 2 means emptyVisible changed, 4 means
     * itemList changed, 8 means viewModel replaced and 16 means a full pass. The masks in
     * executeBindings combine them: 25 = 1|8|16, 26 = 2|8|16 and 28 = 4|8|16.
     */
    public long dirtyFlags = -1L;

    public MessageListBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 11 slots: slots 0 to 8 hold tagged views, plus the two id-only views from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private MessageListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] boundViewIds) {
        // 3 is the number of observable slots used with updateRegistration below.
        super(component, root, 3, (View) boundViewIds[9], (MySmartRefreshLayout) boundViewIds[10]);
        this.llRoot = (LinearLayout) boundViewIds[0];
        this.llRoot.setTag(null);
        this.clToolbar = (ConstraintLayout) boundViewIds[1];
        this.clToolbar.setTag(null);
        this.tvTitle = (TextView) boundViewIds[2];
        this.tvTitle.setTag(null);
        this.tvClearAll = (TextView) boundViewIds[3];
        this.tvClearAll.setTag(null);
        this.rvMessages = (SwipeMenuRecyclerView) boundViewIds[4];
        this.rvMessages.setTag(null);
        this.llEmpty = (LinearLayout) boundViewIds[5];
        this.llEmpty.setTag(null);
        this.ivIcon = (ImageView) boundViewIds[6];
        this.ivIcon.setTag(null);
        this.tvEmptyHint = (TextView) boundViewIds[7];
        this.tvEmptyHint.setTag(null);
        this.tvSubtitle = (TextView) boundViewIds[8];
        this.tvSubtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clearListener = new ItemClickListener(this, 1);
        // Bit 16 starts a pass that runs every block.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Snapshot and clear under the lock, so a change arriving after this point sets its bit
        // for a later pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelEmptyStateViewVisibility = 0;
        int viewModelListSizeViewVisibility1 = 0;
        androidx.databinding.ObservableArrayList<MessageItemBean> viewModelList = null;
        int viewModelListSizeInt0 = 0;
        MessageViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelEmptyState = null;
        boolean viewModelEmptyStateInt0 = false;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItemList = null;
        boolean viewModelListSizeInt00 = false;

        if ((flags & 31L) != 0) {


            // Empty-state part. With a null view model the observable stays null,
            // updateRegistration(1, null) drops any earlier subscription in that slot, and llEmpty
            // becomes GONE.
            if ((flags & 26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyState = viewModel.emptyVisible;
                }
                // Registering in slot 1 makes later set() calls on emptyVisible reach
                // onFieldChange with localFieldId 1.
                this.updateRegistration(1, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read the value of viewModel.emptyVisible
                    viewModelEmptyStateInt0 = viewModelEmptyState.get();
                }
                if ((flags & 26L) != 0) {
                    if (viewModelEmptyStateInt0) {
                        flags |= 64L;
                    } else {
                        flags |= 32L;
                    }
                }


                // viewModel.emptyVisible ? View.VISIBLE : View.GONE
                viewModelEmptyStateViewVisibility = viewModelEmptyStateInt0 ? View.VISIBLE : View.GONE;
            }
            // Adapter part. The item binding and the merged item list are read together, but only
            // itemList is subscribed, in slot 2.
            if ((flags & 28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemList
                    viewModelItemList = viewModel.itemList;
                }
                this.updateRegistration(2, viewModelItemList);
            }
            // Visibility of tvClearAll. A size of 0, a null view model or a null list gives GONE.
            // A list of 3 items gives VISIBLE.
            if ((flags & 25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageList
                    viewModelList = viewModel.messageList;
                }
                // With the list subscribed in slot 0, an add or remove re-runs this part through
                // onChangeViewModelList.
                this.updateRegistration(0, viewModelList);


                // read viewModel.messageList.size()
                viewModelListSizeInt0 = (viewModelList != null ? viewModelList.size() : 0);


                // read viewModel.messageList.size() == 0
                viewModelListSizeInt00 = (viewModelListSizeInt0) == (0);
                if ((flags & 25L) != 0) {
                    if (viewModelListSizeInt00) {
                        flags |= 256L;
                    } else {
                        flags |= 128L;
                    }
                }


                // viewModel.messageList.size() == 0 ? View.GONE : View.VISIBLE
                viewModelListSizeViewVisibility1 = (viewModelListSizeInt00) ? View.GONE : View.VISIBLE;
            }
        }
        // Bit 16 only. This block hands fixed sizes to AutoLayout as they are, attaches the
        // debounced clear listener, and turns off item animations on rvMessages, once per full
        // pass.
        if ((flags & 16L) != 0) {

            AutoLayout.setViewHeight(this.clToolbar, 88);
            AutoLayout.setTextSize2(this.tvTitle, 34);
            ImageLoader.setDebouncedClickListener(this.tvClearAll, (android.view.View.OnClickListener) this.clearListener);
            AutoLayout.setTextSize2(this.tvClearAll, 28);
            ImageLoader.setItemAnimatorEnabled(this.rvMessages, false);
            AutoLayout.setPaddingTop(this.llEmpty, 246);

            AutoLayout.setViewSize(this.ivIcon, 384, 274);

            AutoLayout.setMarginTop(this.tvEmptyHint, -20);
            AutoLayout.setTextSize2(this.tvEmptyHint, 32);
            AutoLayout.setTextSize2(this.tvSubtitle, 28);
        }
        // Each apply block uses the same mask as its compute block, so a view is touched only when
        // its value was recomputed in this pass.
        if ((flags & 25L) != 0) {

            this.tvClearAll.setVisibility(viewModelListSizeViewVisibility1);
        }
        if ((flags & 28L) != 0) {

            // BindingRecyclerViewAdapters gets the item binding and the list. The trailing nulls
            // fill its optional arguments.
            BindingRecyclerViewAdapters.setAdapter(
                    this.rvMessages,
                    BindingCollectionAdapters.toItemBinding(viewModelAdapter), viewModelItemList, null, null,
                    null, null);
        }
        if ((flags & 26L) != 0) {

            this.llEmpty.setVisibility(viewModelEmptyStateViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. Bit 16 already covers every block.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 26 is known here. Any other id returns false.
        if (26 == variableId) {
            this.setViewModel((MessageViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 is in masks 25, 26 and 28. A new view model therefore re-reads all three observables
     * and moves each subscription to the new objects, but skips the layout block.
     */
    public void setViewModel(MessageViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for
        // emptyVisible, 2 for itemList. Returning true makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableArrayList viewModelList = (androidx.databinding.ObservableArrayList) object;
                return onChangeViewModelList(fieldId);
            }
            case 1: {
                androidx.databinding.ObservableBoolean viewModelEmptyState = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelEmptyState(fieldId);
            }
            case 2: {
                me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItemList = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
                return onChangeViewModelItemList(fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 counts. Any other property id returns false and sets nothing.
     */
    public final boolean onChangeViewModelList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule: fieldId 0 sets bit 2, which selects the empty-state block.
     */
    public final boolean onChangeViewModelEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 4, which selects the adapter block.
     */
    public final boolean onChangeViewModelItemList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // A null view model makes the click do nothing. The dialog is built before the activity is
        // checked.
        MessageViewModel viewModel = this.viewModel;

        if ((viewModel != null ? true : false)) {
            // ask for confirmation before clearing all messages
            Activity activity = Foreground.getInstance().getTopActivity();
            CommonDialogFragment dialog = new CommonDialogFragment();
            dialog.setType(2);
            dialog.content = "\u786e\u8ba4\u6e05\u7a7a\u6d88\u606f";
            // Confirming hands the view model to MessageClickListener. Cancel has no listener.
            MessageClickListener confirmListener = new MessageClickListener(viewModel);
            dialog.setConfirmText("\u786e\u8ba4");
            dialog.setConfirmListener(confirmListener);
            dialog.cancelText = "\u53d6\u6d88";
            dialog.setCancelListener(null);
            String error;
            // A null activity and an activity that is not an AppCompatActivity both end at the
            // Log.e call below, each with its own message. Only the AppCompatActivity path shows
            // the dialog and returns early.
            if (ImageLoader.isNull(activity)) {
                error = "activity\u4e3a\u7a7a";
            } else {
                Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                // The fragment manager comes only from an AppCompatActivity. Any other activity type
                // falls through to the error log.
                if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                    dialog.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    return;
                }
                error = "activity\u683c\u5f0f\u4e0d\u6b63\u786e";
            }
            Log.e("CommonDialogFragment", error);
        }
    }
}
