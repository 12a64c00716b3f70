/*
 * Binds the material screen layout to a MaterialActVM: it holds the views found in the inflated
 * layout and shows the view model's topic title, search text and open state. It turns three clicks
 * into a coroutine job on the view model, an event post or a navigation. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. The
 * included action bar binding is refreshed, given the lifecycle owner and checked for pending work
 * together with this one.
 */
package app.home.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ActionBarBinding;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.home.coroutine.MaterialActShareJob;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;
import app.util.Router;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

public class MaterialActivityBinding extends MaterialActBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Describes the one included layout, sized for the 17 bound slots that mapBindings fills
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 action bar include, 0x2 topicTitle, 0x4 isOpen, 0x8 searchText,
     * 0x10 viewModel variable, 0x20 full refresh. The constructor's invalidateAll replaces the
     * initial all-ones value with 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views reached only through this binding; the number is the view's slot in the bindings
     * array, so mboundView8 is bindings[8].
     */
    public final LinearLayout mboundView0;
    public final ImageView mboundView10;
    public final RelativeLayout mboundView12;
    public final LinearLayout mboundView13;
    public final ImageView mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;
    public final TextView mboundView5;
    public final ImageView mboundView6;
    public final TextView mboundView7;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;
    /**
     * Click listeners built with ids 3, 1 and 2, which match the cases handled in onItemClick.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    static {
        // Declares that the view in slot 1 contains the action bar include, whose binding goes
        // into slot 16 of the array that the base constructor receives as layoutContainer.
        sIncludes.setIncludes(1, new String[]{"layout_action_bar_with_status_bar"}, new int[]{16},
                new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
        // No views are looked up by id alone; every bound view comes from the tagged layout.
        sViewsWithIds = null;
    }

    public MaterialActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 17-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MaterialActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ActionBarBinding) bindings[16]
                , (LinearLayout) bindings[1]
                , (ViewPager) bindings[11]
                , (TabLayout) bindings[2]
        );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.contentLayout.setTag(null);
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Sets bit 0x20 and schedules the first executeBindings, which applies sizes, click
        // listeners and every value.
        invalidateAll();
    }

    /**
     * Runs the action for the listener id in sourceId, and each case does nothing while no view
     * model is set. Case 3 starts MaterialActShareJob in the view model's coroutine scope, case 1
     * posts true on the material-filter-show event, and case 2 opens the help page through the web
     * view route.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MaterialActVM viewModel = this.viewModel;
        switch (sourceId) {
            case 3: {
                if (viewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MaterialActShareJob(viewModel));
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMATERIAL_FILTER_SHOW(), boolean.class).post(true);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    Bundle bundle = new Bundle();
                    // The web view route receives both the flag and the url as Bundle strings.
                    bundle.putString("isAddSystemParams", "true");
                    StringBuilder builder = new StringBuilder();
                    CharSequence baseUrl = ApiConfig.baseH5Url;
                    // the H5 base url is loaded from storage on first use
                    if (baseUrl == null || baseUrl.length() == 0) {
                        // While the cached static value is empty it is reloaded from MmkvStore key
                        // "baseH5Url", with a fallback default. The static field keeps it for
                        // later clicks.
                        ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.company.example/");
                    }
                    // The suffix is appended with no separator, so the base must end with a slash;
                    // for a base B the url is B + "app/help-center?index=4".
                    bundle.putString("url",
                            builder.append(ApiConfig.baseH5Url).append("app/help-center").append("?index=4").toString());
                    Router.navigate("/web/webviewActivity", bundle);
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the dirty bits under the lock so that changes arriving during the pass
     * schedule another pass instead of being lost. Each observable is then read only if its own
     * bit, the viewModel bit 0x10 or the full-refresh bit 0x20 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MaterialActVM viewModel = this.viewModel;
        String searchTextGet = null;
        String topicTitleGet;
        int viewMboundView8AndroidVisibility;
        // 0x3e covers all three observable groups; with none of them dirty, the locals keep
        // defaults that the later guarded writes never use.
        if ((dirtyFlags & 0x3eL) != 0L) {
            // 0x32 means topicTitle (0x2), viewModel (0x10) or full refresh (0x20) changed.
            if ((dirtyFlags & 0x32L) != 0L) {
                // read viewModel.topicTitle
                androidx.databinding.ObservableField topicTitle;
                if (viewModel != null) {
                    topicTitle = viewModel.topicTitle;
                } else {
                    topicTitle = null;
                }
                // Moves registration slot 1 to the current topicTitle, or drops it when null, so
                // later changes reach onChangeViewModelTopicTitle.
                updateRegistration(1, topicTitle);
                if (topicTitle != null) {
                    topicTitleGet = (String) topicTitle.get();
                } else {
                    topicTitleGet = null;
                }
            } else {
                topicTitleGet = null;
            }
            // 0x34 covers isOpen (0x4), viewModel and full refresh.
            long isOpenDirty = dirtyFlags & 0x34L;
            if (isOpenDirty != 0L) {
                // read viewModel.isOpen
                androidx.databinding.ObservableField isOpen;
                if (viewModel != null) {
                    isOpen = viewModel.isOpen;
                } else {
                    isOpen = null;
                }
                updateRegistration(2, isOpen);
                // A missing observable or a null value unboxes to false.
                boolean isOpenGet = ViewDataBinding.safeUnbox(isOpen != null ? (Boolean) isOpen.get() : null);
                if (isOpenDirty != 0L) {
                    // Marks the chosen branch in the local flags only: 0x80 when open, 0x40 when
                    // closed.
                    dirtyFlags |= isOpenGet ? 0x80L : 0x40L;
                }
                // Open shows mboundView8; closed or unset hides it but keeps its place in the
                // layout.
                viewMboundView8AndroidVisibility = isOpenGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewMboundView8AndroidVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                // read viewModel.searchText
                androidx.databinding.ObservableField searchText;
                if (viewModel != null) {
                    searchText = viewModel.searchText;
                } else {
                    searchText = null;
                }
                // Registration slot 3 follows searchText, whose changes arrive through
                // onChangeViewModelSearchText.
                updateRegistration(3, searchText);
                if (searchText != null) {
                    searchTextGet = (String) searchText.get();
                }
            }
        } else {
            searchTextGet = null;
            topicTitleGet = null;
            viewMboundView8AndroidVisibility = 0;
        }
        // Sizes, margins, text sizes and the three debounced click listeners never depend on the
        // view model, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0L) {
            AutoLayout.setMarginBottom(this.viewPager, 5);
            AutoLayout.setMarginTop(this.viewPager, 20);
            AutoLayout.setViewHeight(this.tabLayout, 80);
            AutoLayout.setMarginLeft(this.tabLayout, 24);
            AutoLayout.setMarginRight(this.tabLayout, 24);
            AutoLayout.setPaddingBottom(this.tabLayout, 10);
            AutoLayout.setPaddingTop(this.tabLayout, 10);
            AutoLayout.setMarginLeft(this.mboundView10, 16);
            AutoLayout.setViewSize(this.mboundView10, 28, 28);
            AutoLayout.setViewHeight(this.mboundView12, 98);
            AutoLayout.setViewHeight(this.mboundView13, 80);
            // mCallback3 on mboundView13 drives the share job, mCallback1 on mboundView4 the
            // filter event, and mCallback2 on mboundView8 the help page.
            ImageLoader.setDebouncedClickListener(this.mboundView13, mCallback3);
            AutoLayout.setMarginLeft(this.mboundView13, 24);
            AutoLayout.setMarginRight(this.mboundView13, 24);
            AutoLayout.setMarginTop(this.mboundView13, 8);
            AutoLayout.setViewSize(this.mboundView14, 28, 28);
            AutoLayout.setMarginLeft(this.mboundView15, 10);
            AutoLayout.setTextSize2(this.mboundView15, 32);
            AutoLayout.setMarginLeft(this.mboundView3, 24);
            AutoLayout.setMarginRight(this.mboundView3, 24);
            AutoLayout.setMarginTop(this.mboundView3, 32);
            ImageLoader.setDebouncedClickListener(this.mboundView4, mCallback1);
            AutoLayout.setPaddingRight(this.mboundView4, 20);
            AutoLayout.setTextSize2(this.mboundView5, 28);
            AutoLayout.setMarginBottom(this.mboundView6, 4);
            AutoLayout.setMarginLeft(this.mboundView6, 4);
            AutoLayout.setViewSize(this.mboundView6, 10, 9);
            AutoLayout.setTextSize2(this.mboundView7, 24);
            ImageLoader.setDebouncedClickListener(this.mboundView8, mCallback2);
            AutoLayout.setTextSize2(this.mboundView9, 24);
        }
        // Each view write has its own mask, so a change to searchText alone (bit 0x8) updates only
        // mboundView7 and leaves the title and visibility untouched.
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, topicTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, searchTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.mboundView8.setVisibility(viewMboundView8AndroidVisibility);
        }
        // Lets the included action bar apply its own pending changes in the same pass.
        executeBindingsOn(layoutContainer);
    }

    /**
     * Forwards the owner to the included action bar so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model and sets 0x10, so the next pass re-reads all three observables from the new
     * model and moves the registrations to them.
     */
    public void setViewModel(MaterialActVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 26 is the same variable id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 26; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((MaterialActVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a change from registration slot localFieldId to the handler for that observable;
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutContainer(fieldId);
            case 1:
                return onChangeViewModelTopicTitle(fieldId);
            case 2:
                return onChangeViewModelIsOpen(fieldId);
            case 3:
                return onChangeViewModelSearchText(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the id reported for a change of the whole value; only that sets bit 0x1, and
     * any other field id returns false.
     */
    public final boolean onChangeLayoutContainer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for isOpen, setting 0x4.
     */
    public final boolean onChangeViewModelIsOpen(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for topicTitle, setting 0x2.
     */
    public final boolean onChangeViewModelTopicTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for searchText, setting 0x8.
     */
    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has dirty bits or the included action bar does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x20 rather than adding to them, and every mask in executeBindings
     * includes that bit. It also invalidates the include before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        layoutContainer.invalidateAll();
        requestRebind();
    }
}
