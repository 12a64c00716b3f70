/*
 * Binds the star ranking screen to a StarRankActVM. Five observable view model fields drive the
 * empty view, the pop button, the title text, the category list adapter and the rule text. Four
 * click listeners turn taps into view model events or a share coroutine. Field changes and setVm
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits and reapplies just the parts whose masks match. The included empty layout follows
 * this binding's invalidation, lifecycle owner, pending checks and binding execution through
 * includedEmpty.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.home.click.IndexedClickListener;
import app.home.coroutine.StarRankShareTask;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

public class StarRankActBinding2 extends StarRankActBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Slot 12 (headerRoot) holds an include of view_rank_empty whose binding lands in slot 17.
     * ll_status_bar and star_pager are found by id into slots 18 and 19. Twenty slots in all,
     * matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(12, new String[] {"view_rank_empty"}, new int[] {17}, new int[] {com.lorlavel.android.R.layout.view_rank_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_status_bar, 18);
        sViewsWithIds.put(ViewIds.star_pager, 19);
    }

    // bits 0x1-0x10: observed view model fields, 0x20: view model, 0x40: one-time layout bindings
    public long mDirtyFlags = -1L;

    public final RelativeLayout rankRoot;
    public final RelativeLayout categoryRoot;
    public final RelativeLayout popRoot;
    public final ImageView ruleIcon;
    public final RelativeLayout headerRoot;
    public final AbstractFunctionItemBinding includedEmpty;
    public final LinearLayout listContainer;
    public final ImageView firstIcon;
    public final TextView firstText;
    public final ImageView backIcon;
    public final LinearLayout titleLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    // listeners
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback33;

    public StarRankActBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 20-slot array by tag and id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StarRankActBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, matching localFieldId 0
        // through 4 in onFieldChange. The slot indices must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (View) bindings[18]
            , (TabLayout) bindings[7]
            , (ViewPager) bindings[19]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            );
        // Clears the binding tags mapBindings used to locate these views, so no lookup tag is left
        // on them.
        this.topLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rankRoot = (RelativeLayout) bindings[0];
        this.rankRoot.setTag(null);
        this.categoryRoot = (RelativeLayout) bindings[1];
        this.categoryRoot.setTag(null);
        this.popRoot = (RelativeLayout) bindings[10];
        this.popRoot.setTag(null);
        this.ruleIcon = (ImageView) bindings[11];
        this.ruleIcon.setTag(null);
        this.headerRoot = (RelativeLayout) bindings[12];
        this.headerRoot.setTag(null);
        // Slot 17 holds the binding of the included empty layout, built by mapBindings from
        // sIncludes; it is registered as a child of this binding.
        this.includedEmpty = (AbstractFunctionItemBinding) bindings[17];
        if (this.includedEmpty != null) {
            setContainedBinding(this.includedEmpty);
        }
        this.listContainer = (LinearLayout) bindings[14];
        this.listContainer.setTag(null);
        this.firstIcon = (ImageView) bindings[15];
        this.firstIcon.setTag(null);
        this.firstText = (TextView) bindings[16];
        this.firstText.setTag(null);
        this.backIcon = (ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.titleLayout = (LinearLayout) bindings[3];
        this.titleLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.tabLayout.setTag(null);
        this.categoryList.setTag(null);
        this.ruleText.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback36 = new IndexedClickListener(this, 2);
        this.mCallback34 = new IndexedClickListener(this, 3);
        this.mCallback35 = new IndexedClickListener(this, 4);
        this.mCallback33 = new IndexedClickListener(this, 1);
        // Sets 0x40, which every mask in executeBindings includes, so the first pass applies the
        // fixed layout values and listeners and also evaluates each view model part. With a null
        // view model, that pass hides the empty view and rule text, shows the pop root, and sets
        // no title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops queued field bits; nothing is lost, because 0x40 is
        // contained in every mask and forces a full pass.
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRankFlag(fieldId);
            case 1 :
                return onChangeVmCategoryFlag(fieldId);
            case 2 :
                return onChangeVmListFlag(fieldId);
            case 3 :
                return onChangeVmTitleFlag(fieldId);
            case 4 :
                return onChangeVmTabFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRankFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCategoryFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTabFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmListFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((StarRankActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x20, which all five masks share, so the next pass re-reads and re-registers every
     * observable of the new view model. The click callbacks read viewModel at tap time, so they
     * follow the change without a rebind.
     */
    public void setVm(StarRankActVM Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarRankActVM vm = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<StarCategory> vmTitleItemBinder = null;
        int vmEmptyViewVisibility;
        int vmTabEmptyViewVisibility;
        String vmTitleGet;
        int vmLoadingViewVisibility;
        androidx.databinding.ObservableArrayList vmTitleItems;

        // 0x7f covers every bit this binding sets; if none is set, each local keeps its default
        // and no setter below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is the empty-field bit 0x1 plus view model 0x20 plus full pass 0x40.
            // Example: a change to vm.empty alone leaves 0x1, so only this block and its matching
            // setter run; the other visibility locals stay 0 and are never applied.
            long emptyDirty = dirtyFlags & 0x61L;
            if (emptyDirty != 0) {
                androidx.databinding.ObservableBoolean vmEmptyVisibility;
                if (vm != null) {
                    vmEmptyVisibility = vm.empty;
                } else {
                    vmEmptyVisibility = null;
                }
                // Registering the current observable, or null when there is no view model, moves
                // the listener, so an old view model's field stops marking bit 0x1.
                updateRegistration(0, vmEmptyVisibility);
                boolean vmEmptyGet;
                if (vmEmptyVisibility != null) {
                    vmEmptyGet = vmEmptyVisibility.get();
                } else {
                    vmEmptyGet = false;
                }
                if (emptyDirty != 0) {
                    dirtyFlags |= vmEmptyGet ? 4096L : 2048L;
                }
                vmEmptyViewVisibility = vmEmptyGet ? View.VISIBLE : View.GONE;
            } else {
                vmEmptyViewVisibility = 0;
            }
            long tabEmptyDirty = dirtyFlags & 0x62L;
            if (tabEmptyDirty != 0) {
                androidx.databinding.ObservableBoolean vmTabEmpty;
                if (vm != null) {
                    vmTabEmpty = vm.hideTabs;
                } else {
                    vmTabEmpty = null;
                }
                updateRegistration(1, vmTabEmpty);
                boolean vmTabEmptyGet;
                if (vmTabEmpty != null) {
                    vmTabEmptyGet = vmTabEmpty.get();
                } else {
                    vmTabEmptyGet = false;
                }
                if (tabEmptyDirty != 0) {
                    dirtyFlags |= vmTabEmptyGet ? 256L : 128L;
                }
                // Inverted: hideTabs true gives popRoot GONE, while false or a missing view model
                // shows it.
                vmTabEmptyViewVisibility = vmTabEmptyGet ? View.GONE : View.VISIBLE;
            } else {
                vmTabEmptyViewVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField vmTitle;
                if (vm != null) {
                    vmTitle = vm.title;
                } else {
                    vmTitle = null;
                }
                updateRegistration(2, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = (String) vmTitle.get();
                } else {
                    vmTitleGet = null;
                }
            } else {
                vmTitleGet = null;
            }
            // Only categories is observed here; categoryItemBinder is read just when this mask
            // matches.
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    vmTitleItems = vm.categories;
                    vmTitleItemBinder = vm.categoryItemBinder;
                } else {
                    vmTitleItems = null;
                    vmTitleItemBinder = null;
                }
                updateRegistration(3, vmTitleItems);
            } else {
                vmTitleItems = null;
                vmTitleItemBinder = null;
            }
            long loadingDirty = dirtyFlags & 0x70L;
            if (loadingDirty != 0) {
                androidx.databinding.ObservableBoolean vmLoading;
                if (vm != null) {
                    vmLoading = vm.loading;
                } else {
                    vmLoading = null;
                }
                updateRegistration(4, vmLoading);
                boolean vmLoadingGet;
                if (vmLoading != null) {
                    vmLoadingGet = vmLoading.get();
                } else {
                    vmLoadingGet = false;
                }
                if (loadingDirty != 0) {
                    dirtyFlags |= vmLoadingGet ? 1024L : 512L;
                }
                // loading true shows ruleText; false or a missing view model hides it.
                vmLoadingViewVisibility = vmLoadingGet ? View.VISIBLE : View.GONE;
            } else {
                vmLoadingViewVisibility = 0;
            }
        } else {
            vmTitleGet = null;
            vmTitleItems = null;
            vmLoadingViewVisibility = 0;
            vmEmptyViewVisibility = 0;
            vmTabEmptyViewVisibility = 0;
        }
        // Fixed dimensions and click listeners depend on no view model value, so they run only on
        // a full pass, not on each field change.
        if ((dirtyFlags & 0x40L) != 0) {
                AutoLayout.setViewHeight(this.topLayout, 98);
                AutoLayout.setMarginTop(this.contentLayout, 16);
                AutoLayout.setViewHeight(this.categoryRoot, 549);
                ImageLoader.click(this.popRoot, this.mCallback34);
                AutoLayout.setViewSize(this.popRoot, 84, 80);
                AutoLayout.setViewSize(this.ruleIcon, 28, 16);
                ImageLoader.click(this.listContainer, this.mCallback35);
                AutoLayout.setViewHeight(this.listContainer, 80);
                AutoLayout.setMarginLeft(this.listContainer, 24);
                AutoLayout.setMarginRight(this.listContainer, 24);
                AutoLayout.setMarginTop(this.listContainer, 8);
                AutoLayout.setViewSize(this.firstIcon, 28, 28);
                AutoLayout.setMarginLeft(this.firstText, 10);
                AutoLayout.setTextSize2(this.firstText, 32);
                ImageLoader.click((View) this.backIcon, this.mCallback33);
                AutoLayout.setMarginTop(this.backIcon, 10);
                AutoLayout.setPaddingLeft(this.backIcon, 24);
                AutoLayout.setViewSize(this.backIcon, 72, 48);
                AutoLayout.setViewHeight(this.titleLayout, 184);
                AutoLayout.setPaddingBottom(this.titleLayout, 44);
                AutoLayout.setMarginTop(this.footerLayout, 8);
                AutoLayout.setTextSize2(this.titleText, 24);
                AutoLayout.setViewHeight(this.tabLayout, 60);
                AutoLayout.setPaddingLeft(this.tabLayout, 20);
                AutoLayout.setPaddingRight(this.tabLayout, 20);
                AutoLayout.setViewHeight(this.categoryList, 96);
                AutoLayout.setMarginHorizontal(this.categoryList, 24);
                AutoLayout.setMinHeight(this.categoryList, 96);
                ImageLoader.setItemAnimatorEnabled(this.categoryList, Boolean.valueOf(false));
                ImageLoader.click(this.ruleText, this.mCallback36);
                AutoLayout.setMarginLeft(this.ruleText, 24);
                AutoLayout.setTextSize2(this.ruleText, 24);
        }
        // Each setter uses the same mask as the block that computed its value, so a local left at
        // its default is never applied.
        if ((dirtyFlags & 0x62L) != 0) {
            this.popRoot.setVisibility(vmTabEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            includedEmpty.getRoot().setVisibility(vmEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hands the binder and list to BindingRecyclerViewAdapters; the trailing nulls leave
            // the other adapter options to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categoryList, BindingCollectionAdapters.toItemBinding(vmTitleItemBinder), vmTitleItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.ruleText.setVisibility(vmLoadingViewVisibility);
        }
        // Runs the include's own pending bindings after its root visibility has been set above.
        executeBindingsOn(this.includedEmpty);
    }

    // callback impls
    @Override
    public final void onItemClick( int sourceId ,  View callbackArg_0) {
        // The IndexedClickListener instances call this with their source id. Each branch reads
        // viewModel at tap time and does nothing while it is null. Ids 1 to 3 post a string event
        // through BaseViewModel; id 4 starts a share coroutine.
        switch(sourceId) {
            case 2: {
                BaseViewModel viewModel1 = viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.postViewModelEvent("star_rule");
                }
                break;
            }
            case 1: {
                BaseViewModel viewModel1 = viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.postViewModelEvent("finish_activity");
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel1 = viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.postViewModelEvent("star_category_pop");
                }
                break;
            }
            case 4: {
                StarRankActVM viewModel1 = viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Launches StarRankShareTask on viewModelScope with the default context and
                    // start mode, so it is cancelled when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StarRankShareTask(viewModel1));
                }
                break;
            }
        }
    }
}
