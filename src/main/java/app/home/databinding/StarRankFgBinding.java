/*
 * Binds a ranking list: a refresh layout wrapping a RecyclerView fed by the view model's merged
 * observable list, plus an included empty-state layout shown while the view model's empty-state
 * boolean is true. Two observed fields exist, 0 for that boolean and 1 for the list, and their
 * changes set bits 1 and 2. The view model setter sets bit 4 and invalidateAll sets bit 8.
 * executeBindings re-reads only what the set bits need, updates the include's visibility and the
 * adapter, then runs the included binding's own pending work. The lifecycle owner, invalidation
 * and pending checks are all passed on to the included binding.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;

public class StarRankFgBinding extends StarRankBinding {
    public final AbstractFunctionItemBinding includeEmpty;
    public final RecyclerView rvRank;
    public final RelativeLayout layoutEmpty;
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the view in slot 1 contains an include of view_rank_empty, and that
        // include's binding is stored in slot 3.
        sIncludes=new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"view_rank_empty"},new int[]{3},new int[]{com.lorlavel.android.R.layout.view_rank_empty});
        sViewsWithIds=null;
    }
    public StarRankFgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
    }
    private StarRankFgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots registered in executeBindings.
        super(bindingComponent, root, 2,
                (MySmartRefreshLayout)bindings[0]);
        this.mDirtyFlags=-1L;
        this.layoutEmpty=(RelativeLayout)bindings[1];
        this.layoutEmpty.setTag(null);
        this.includeEmpty=(AbstractFunctionItemBinding)bindings[3];
        setContainedBinding(this.includeEmpty);
        this.rvRank=(RecyclerView)bindings[2];
        this.rvRank.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirty;
        int emptyVisibility=0;
        final StarRankFgVM viewModel;
        ObservableBoolean emptyState=null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> binding=null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList observableList=null;
        synchronized(this) {
            dirty=this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        viewModel=this.viewModel;
        if((0xfL&dirty)!=0L) {
            // Mask 14 covers bits 2, 4 and 8: list changed, view model replaced, or full
            // invalidation.
            if (((dirty&14L)!=0L)) {
                if (viewModel != null) {
                    binding=viewModel.getItemBinding();
                    observableList=viewModel.getMergeAdapter();
                }
                // Registered as field 1, so later list mutations reach onFieldChange case 1.
                updateRegistration(1, observableList);
            }
            // Mask 13 covers bits 1, 4 and 8: empty state changed, view model replaced, or full
            // invalidation.
            if((dirty&13L)!=0L) {
                if (viewModel != null) {
                    emptyState=viewModel.getEmptyState();
                }
                updateRegistration(0, emptyState);
                // A null empty state counts as false; true gives visibility 0, while false or null
                // gives 8 (GONE).
                boolean show=emptyState !=null ? emptyState.get() : false;
                if((dirty&13L)!=0L) {
                    if(show) {
                        dirty|=32L;
                    }else {
                        dirty|=16L;
                    }
                }
                emptyVisibility=show ? 0 : 8;
            }
        }
        if((dirty&13L)!=0L) {
            // Visibility is set on the included layout's root, not on layoutEmpty.
            this.includeEmpty.getRoot().setVisibility(emptyVisibility);
        }
        if((dirty&8L)!=0L) {
            AutoLayout.setMarginLeft(this.rvRank,20);
            AutoLayout.setMarginRight(this.rvRank,20);
            ImageLoader.setItemAnimatorEnabled(this.rvRank,false);
        }
        if((dirty&14L)!=0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRank, BindingCollectionAdapters.toItemBinding(binding), observableList, null, null, null, null);
        }
        // Runs after this binding's own updates, so the include applies its pending changes in the
        // same pass.
        executeBindingsOn(this.includeEmpty);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the include uses the same lifecycle owner as this binding.
        this.includeEmpty.setLifecycleOwner(owner);
    }
    public void setViewModel(StarRankFgVM argument) {
        this.viewModel=argument;
        synchronized(this) {
            this.mDirtyFlags|=4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled=true;
        if(26==variableId) {
            setViewModel((StarRankFgVM)value);
        }else {
            handled=false;
        }
        return handled;
    }
    /**
     * Called for observed field 1 (the merged list) with the change's fieldId; only fieldId 0
     * marks bit 2.
     */
    public final boolean onChangeRankList(int localFieldId) {
        switch(localFieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags|=2L;
                }
                return true;
            default:
                return false;
        }
    }
    /**
     * Called for observed field 0 (the empty-state boolean) with the change's fieldId; only
     * fieldId 0 marks bit 1.
     */
    public final boolean onChangeViewModelRank(int localFieldId) {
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
        // Pending work in the include also counts, so true is returned even when this binding's
        // own flags are clear.
        if(this.includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags=8L;
        }
        // The include is invalidated too, so both bindings rebind fully on the next pass.
        this.includeEmpty.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                ObservableBoolean state=(ObservableBoolean)object;
                return onChangeViewModelRank(fieldId);
            case 1:
                me.tatarka.bindingcollectionadapter2.collections.MergeObservableList list=(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList)object;
                return onChangeRankList(fieldId);
            default:
                return false;
        }
    }
}
