/*
 * Binds a screen with a top-bar icon, a cover and title, a RecyclerView of Official items, and a
 * confirm button that stays visible only while the list has items. The view model setter marks bit
 * 2, a change inside the view model's observable list marks bit 1 through onFieldChange, and
 * invalidateAll sets bit 4. executeBindings reads the list and item binding from the view model,
 * registers the list as observed field 0, and sets the adapter and the button visibility; on bit 4
 * it also applies the sizes and click listeners. Clicks come back through onItemClick: id 1 posts
 * a finish event and id 2 starts a share task in the view model's coroutine scope.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.home.click.IndexedClickListener;
import app.home.coroutine.OfficialShareTask;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import com.prilanor.android.common.bean.Official;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

public class OfficialFgBinding extends OfficialBinding implements IndexedClickListener.ItemClickCallback {
    public final View.OnClickListener onIconClick;
    public final ImageView ivIcon;
    public final RecyclerView rvList;
    public final NestedScrollView scrollContent;
    public final ImageView ivCover;
    public final TextView tvTitle;
    public final RelativeLayout layoutTop;
    public final View.OnClickListener onBarClick;
    public long mDirtyFlags;
    /**
     * Views that carry ids but no expressions go into binding slots 8 to 10, so the superclass
     * constructor can receive them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_top, 8);
        sViewsWithIds.put(ViewIds.ll_status_bar, 9);
        sViewsWithIds.put(ViewIds.iv_official, 10);
    }
    public OfficialFgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,root,11,(ViewDataBinding.IncludedLayouts)null,sViewsWithIds));
    }
    private OfficialFgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the list registration in executeBindings
        // uses.
        super(bindingComponent, root, 1,
                (Button)bindings[7],
                (ImageView)bindings[10],
                (RelativeLayout)bindings[0],
                (RelativeLayout)bindings[8],
                (View)bindings[9]);
        this.mDirtyFlags=-1L;
        this.confirmButton.setTag(null);
        this.contentLayout.setTag(null);
        this.ivIcon=(ImageView)bindings[1];
        this.ivIcon.setTag(null);
        this.scrollContent=(NestedScrollView)bindings[2];
        this.scrollContent.setTag(null);
        this.layoutTop=(RelativeLayout)bindings[3];
        this.layoutTop.setTag(null);
        this.ivCover=(ImageView)bindings[4];
        this.ivCover.setTag(null);
        this.tvTitle=(TextView)bindings[5];
        this.tvTitle.setTag(null);
        this.rvList=(RecyclerView)bindings[6];
        this.rvList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the values onItemClick switches on: the icon listener and the bar
        // listener attached to confirmButton.
        this.onIconClick=new IndexedClickListener(this, 1);
        this.onBarClick=new IndexedClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int idx, View v) {
        switch(idx) {
            case 2:
                // Launches OfficialShareTask in the view model's scope with the empty context and
                // the default start mode; a null view model skips the launch.
                OfficialVM viewModel=this.viewModel;
                boolean shouldShare=viewModel != null;
                if(shouldShare) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OfficialShareTask(viewModel));
                }
                break;
            case 1:
                // Posts "finish_activity" as a view model event; a null view model does nothing.
                BaseViewModel viewModel1=this.viewModel;
                boolean shouldFinish=viewModel1 != null;
                if(shouldFinish) {
                    viewModel1.postViewModelEvent("finish_activity");
                }
                break;
        }
    }
    @Override
    public void executeBindings() {
        long dirty;
        boolean hasItems;
        OfficialVM viewModel;
        ObservableList<Official> observableList=null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Official> binding=null;
        synchronized(this) {
            dirty=this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        viewModel=this.viewModel;
        int buttonVisibility=0;
        // Mask 7 covers bits 1, 2 and 4, so a list content change, a replaced view model or a full
        // invalidation each rebuild the list state.
        long dirtyWithVisibilityBit=dirty&7L;
        if(dirtyWithVisibilityBit != 0L) {
            if(viewModel != null) {
                binding=viewModel.itemBinding;
                observableList=viewModel.officialItems;
            }
            // Registering the list as field 0 routes later list changes to onFieldChange with
            // local id 0; a null list, as with a null view model, is passed as it is.
            updateRegistration(0, observableList);
            // For example, a null view model or an empty list gives hasItems false and
            // buttonVisibility 4, while a single item gives 0.
            hasItems=observableList != null&&observableList.size() > 0;
            if(dirtyWithVisibilityBit != 0L) {
                dirty|=hasItems ? 16L : 8L;
            }
            // the button is only invisible, it keeps its space in the layout
            buttonVisibility=hasItems ? 0 : 4;
        }
        if((dirty&7L)!=0L) {
            this.confirmButton.setVisibility(buttonVisibility);
            // The adapter is set again with the current list every time this block runs, even when
            // the list and item binding are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList,BindingCollectionAdapters.toItemBinding(binding),observableList,null,null,null,null);
        }
        // Bit 4 comes only from invalidateAll, so listeners and fixed dimensions are set on the
        // first bind and after each full invalidation.
        if((dirty&4L) != 0L) {
            ImageLoader.setDebouncedClickListener(this.confirmButton,this.onBarClick);
            AutoLayout.setViewHeight(this.confirmButton,80);
            AutoLayout.setMarginBottom(this.confirmButton,10);
            AutoLayout.setMarginLeft(this.confirmButton,24);
            AutoLayout.setMarginRight(this.confirmButton,24);
            AutoLayout.setTextSize2(this.confirmButton,32);
            ImageLoader.setDebouncedClickListener((View)this.ivIcon,this.onIconClick);
            AutoLayout.setMarginTop(this.ivIcon,20);
            AutoLayout.setPaddingLeft(this.ivIcon,24);
            AutoLayout.setViewSize(this.ivIcon,72,48);
            AutoLayout.setMarginBottom(this.scrollContent,8);
            AutoLayout.setMarginTop(this.scrollContent,32);
            AutoLayout.setPaddingLeft(this.layoutTop,25);
            AutoLayout.setPaddingRight(this.layoutTop,25);
            AutoLayout.setViewHeight(this.layoutTop,224);
            AutoLayout.setViewSize(this.ivCover,196,224);
            AutoLayout.setMarginTop(this.tvTitle,6);
            AutoLayout.setTextSize2(this.tvTitle,28);
            ImageLoader.setItemAnimatorEnabled(this.rvList,false);
            AutoLayout.setMarginLeft(this.rvList,24);
            AutoLayout.setMarginRight(this.rvList,24);
            AutoLayout.setMarginTop(this.rvList,168);
        }
    }
    public void setViewModel(OfficialVM argument) {
        this.viewModel=argument;
        synchronized(this) {
            this.mDirtyFlags|=2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled=true;
        if(26==variableId) {
            setViewModel((OfficialVM)value);
        }else {
            handled=false;
        }
        return handled;
    }
    /**
     * Receives the fieldId from onFieldChange, not a local field id; only fieldId 0 marks bit 1
     * and counts as handled.
     */
    public final boolean onChangeViewModel(int localFieldId) {
        switch(localFieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags|=1L;
                }
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags!=0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags=4L;
        }
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered in executeBindings, and whether the change is
        // handled depends on fieldId alone.
        switch(localFieldId) {
            case 0:
                ObservableList<Official> items=(ObservableList<Official>)object;
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }
}
