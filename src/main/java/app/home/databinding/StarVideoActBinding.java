/*
 * Binds the star video screen to a StarVideoActVM: the sort and promotion controls, an action bar,
 * an empty view, a list footer, and a RecyclerView fed from the view model's merged list.
 * Observable fields of the view model are registered at slots 0 to 4, and a change in any of them
 * sets a dirty bit through onFieldChange; setVm sets bit 128 and invalidateAll sets bit 256.
 * executeBindings takes those bits under the lock, recomputes only the values whose masks they
 * hit, writes them to the views, and then flushes the three included bindings. Taps on the four
 * sort controls reach onItemClick, which updates sortState or promotionState and reloads the rank
 * data.
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding.ActionBarBinding;
import app.layout.AutoLayout;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.ui.binding.TextViewBinding;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

public class StarVideoActBinding extends AbstractStarVideoActBinding
        implements IndexedClickListener.ItemClickCallback {
    /**
     * There are eighteen binding slots in all; the static block records which of them hold
     * included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(
                    18);
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bits of pending work: 1, 2, 4, 8 and 16 mark changes in registered slots 0 to 4, 32 and 64
     * mark slots 5 and 6, 128 a new vm, and 256 a full invalidation. Higher bits are only ever set
     * on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout forumDescBox;
    public final RelativeLayout forumHeaderLayout;
    public final IconTextRowBinding forumListEmptyLayout;
    public final LinearLayout forumListFooterLayout;
    public final ImageView forumRuleSortingIcon;
    public final LinearLayout forumSortNewLayout;
    public final TextView forumSortNewText;
    public final TextView forumSortSelectedText;
    public final ImageView forumTitleIcon;
    public final TextView forumTitleTextView;
    public final TextView forumTitleTxt;
    /**
     * Four listeners with ids 1 to 4, all routed to onItemClick: 1 is attached to
     * forumSortNewLayout, 2 to forumSortNewText, 3 to forumSortSelectedText and 4 to forumDescBox.
     */
    public final View.OnClickListener sortNewLayoutClickListener;
    public final View.OnClickListener sortSelectedTextClickListener;
    public final View.OnClickListener sortNewTextClickListener;
    public final View.OnClickListener descBoxClickListener;
    public final LinearLayout rootLayout;
    public final RelativeLayout emptyContainer;

    static {
        // The first argument is the slot of the parent view that contains the include, and the int
        // array names the slot that receives the included binding. So the action bar lands in slot
        // 15 under slot 1, the empty view in slot 17 under emptyContainer (slot 12), and the
        // footer in slot 16 under forumListFooterLayout (slot 13).
        INCLUDES.setIncludes(1, new String[]{"layout_action_bar_with_status_bar"},
                new int[]{15},
                new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
        INCLUDES.setIncludes(12, new String[]{"view_video_empty"},
                new int[]{17},
                new int[]{com.lorlavel.android.R.layout.view_video_empty});

        INCLUDES.setIncludes(13, new String[]{"include_list_footer"},
                new int[]{16},
                new int[]{
                        com.lorlavel.android.R.layout.
                                include_list_footer});
    }

    public StarVideoActBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view) {

        // mapBindings walks the view tree using INCLUDES and fills all 18 slots, with the included
        // bindings in slots 15, 16 and 17.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent,
                        view,
                        18,
                        INCLUDES,
                        VIEWS_WITH_IDS));

    }

    private StarVideoActBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                View view,
                                Object[] o) {
        // The local field count of 7 matches the observable slots 0 to 6 that onFieldChange
        // dispatches. The superclass receives the objects from slots 16, 15, 1, 14 and 11.
        super(bindingComponent,
                view,
                7,
                (TextViewBinding) o[16],
                (ActionBarBinding) o[15],
                (LinearLayout) o[1],
                (RecyclerView) o[14],
                (MySmartRefreshLayout) o[11]);
        // Each mapped view's tag is cleared once it has been located, which leaves view tags free
        // for other uses.
        this.actionBarLayout.setTag((Object) null);
        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag((Object) null);
        this.forumTitleIcon = (ImageView) o[10];
        this.forumTitleIcon.setTag((Object) null);
        this.emptyContainer = (RelativeLayout) o[12];
        this.emptyContainer.setTag((Object) null);
        // Slot 17 holds the included empty-view binding, and setContainedBinding links it to this
        // binding as its container.
        this.forumListEmptyLayout = (IconTextRowBinding) o[17];
        if (this.forumListEmptyLayout != null) {
            setContainedBinding(this.forumListEmptyLayout);
        }
        this.forumListFooterLayout = (LinearLayout) o[13];
        this.forumListFooterLayout.setTag((Object) null);
        this.forumHeaderLayout = (RelativeLayout) o[2];
        this.forumHeaderLayout.setTag((Object) null);
        this.forumSortNewLayout = (LinearLayout) o[3];
        this.forumSortNewLayout.setTag((Object) null);
        this.forumRuleSortingIcon = (ImageView) o[4];
        this.forumRuleSortingIcon.setTag((Object) null);
        this.forumTitleTextView = (TextView) o[5];
        this.forumTitleTextView.setTag((Object) null);
        this.forumSortNewText = (TextView) o[6];
        this.forumSortNewText.setTag((Object) null);
        this.forumSortSelectedText = (TextView) o[7];
        this.forumSortSelectedText.setTag((Object) null);
        this.forumDescBox = (LinearLayout) o[8];
        this.forumDescBox.setTag((Object) null);
        this.forumTitleTxt = (TextView) o[9];
        this.forumTitleTxt.setTag((Object) null);
        this.forumRecyclerView.setTag((Object) null);
        this.forumRefreshLayout.setTag((Object) null);
        // Storing this binding under the dataBinding id lets it be looked up again from the root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.sortNewLayoutClickListener = (View.OnClickListener) (new IndexedClickListener((IndexedClickListener.ItemClickCallback) this, 1));
        this.sortSelectedTextClickListener =
                (View.OnClickListener) (new IndexedClickListener((IndexedClickListener.ItemClickCallback) this,
                        3));
        this.sortNewTextClickListener =
                (View.OnClickListener) (new IndexedClickListener((IndexedClickListener.ItemClickCallback) this,
                        2));
        this.descBoxClickListener =
                (View.OnClickListener) (new IndexedClickListener((IndexedClickListener.ItemClickCallback) this,
                        4));
        // This sets bit 256 and invalidates the three included bindings, so the first pass applies
        // the fixed sizes and listeners as well as every vm-derived value.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Each case reads this.vm afresh and does nothing when it is null. Every case that acts
        // ends by calling loadStarRankData(true, ...) with douyinId converted to a string, so the
        // list reloads under the new state.
        boolean switchOn = false;
        boolean promotionDefault = false;
        boolean hasVmForSecondSort = false;
        boolean hasVmForFirstSort = false;
        boolean hasVmForToggleSort = false;
        StarVideoActVM starVideoActVM;
        androidx.databinding.ObservableInt observableInt;
        switch (id) {
            case 1:
                starVideoActVM = this.vm;
                if ((starVideoActVM != null) ? true : false) {
                    observableInt = starVideoActVM.promotionState;
                    switchOn = promotionDefault;
                    // Toggles promotionState: a current 1 becomes 2, and any other value becomes
                    // 1. executeBindings then shows the gray look for 1 and the color_5657F0 look
                    // otherwise.
                    if (observableInt.get() != 1) {
                        switchOn = true;
                    }

                    observableInt.
                            set(switchOn ? 1 : 2);
                    starVideoActVM.
                            loadStarRankData(true,
                                    String.valueOf(starVideoActVM.
                                            douyinId
                                            .get()));
                }
                break;
            case 2:
                starVideoActVM = this.vm;
                if (starVideoActVM != null) {
                    hasVmForFirstSort = true;
                }

                if (hasVmForFirstSort) {
                    // Selecting the first sort makes executeBindings colour forumSortNewText with
                    // color_5657F0 and the other two sort labels with color_141414.
                    starVideoActVM.sortState.set(1);
                    starVideoActVM.
                            loadStarRankData(true,
                                    String.valueOf(starVideoActVM.
                                            douyinId
                                            .get()));
                }
                break;
            case 3:
                starVideoActVM = this.vm;
                if (starVideoActVM != null) {
                    hasVmForSecondSort = true;
                }

                if (hasVmForSecondSort) {
                    // Selecting the second sort highlights forumSortSelectedText in the same way.
                    starVideoActVM.sortState.set(2);
                    starVideoActVM.
                            loadStarRankData(true,
                                    String.valueOf(starVideoActVM.
                                            douyinId
                                            .get()));
                }
                break;
            case 4:
                starVideoActVM = this.vm;
                if (starVideoActVM != null) {
                    hasVmForToggleSort = true;
                }

                if (hasVmForToggleSort) {
                    observableInt = starVideoActVM.sortState;
                    // hasVmForFirstSort is never set in this case, so switchOn starts false and
                    // becomes true for any state other than 4.
                    switchOn = hasVmForFirstSort;
                    if (observableInt.get() != 4) {
                        switchOn = true;
                    }

                    if (switchOn) {
                        // The id parameter is reused to hold the new state. From state 1, 2 or 3 a
                        // tap gives 4, and from 4 it gives 3, so repeated taps alternate 4, 3, 4;
                        // executeBindings shows sort_down for 4 and sort_up for 3.
                        id = 4;
                    } else {
                        id = 3;
                    }

                    observableInt.set(id);
                    starVideoActVM.
                            loadStarRankData(true,
                                    String.valueOf(starVideoActVM.
                                            douyinId
                                            .get()));
                }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing dirtyFlags under the lock means a change that arrives mid-pass
            // sets new bits and schedules another pass rather than being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each vm-derived value below falls back to 0 or null when vm is null or its mask is not
        // dirty. Mask 0x19f covers slots 0 to 4 plus bits 128 and 256.
        StarVideoActVM starVideoActVM = this.vm;
        int actionBarVisibility;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding;
        int promotionTextColor;
        Drawable promotionIcon;
        int footerVisibility;
        int sortState;
        int ascendingSort;
        int firstSortTextColor;
        int secondSortTextColor;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList items;
        int emptyVisibility;
        if ((0x19fL & dirty) != 0L) {
            // Mask 0x181 covers a change in slot 0, a new vm or a full invalidation.
            long actionBarDirty = dirty & 0x181L;
            if (actionBarDirty != 0L) {
                androidx.databinding.ObservableBoolean actionBarVisible;
                if (starVideoActVM != null) {
                    actionBarVisible = starVideoActVM.endState;
                } else {
                    actionBarVisible = null;
                }
                // updateRegistration points slot 0 at the current vm's endState, or clears it when
                // vm is null, so later changes arrive through onFieldChange with index 0.
                updateRegistration(0, actionBarVisible);
                boolean visible;
                if (actionBarVisible != null) {
                    visible = actionBarVisible.get();
                } else {
                    visible = false;
                }
                if (actionBarDirty != 0L) {
                    dirty |= visible ? 65536L : 32768L;
                }
                if (!visible) {
                    // 8 is View.GONE and 0 is View.VISIBLE: endState true shows the action bar's
                    // root, while false or no vm hides it.
                    actionBarVisibility = 8;
                } else {
                    actionBarVisibility = 0;
                }
            } else {
                actionBarVisibility = 0;
            }
            if ((dirty & 0x182L) != 0L) {
                if (starVideoActVM != null) {
                    // Slot 1 observes mergeAdapter, so list changes set bit 2 and rebuild the
                    // adapter; itemBinding is read at the same time but is not observed itself.
                    items = starVideoActVM.mergeAdapter;
                    itemBinding = starVideoActVM.itemBinding;
                } else {
                    items = null;
                    itemBinding = null;
                }
                updateRegistration(1, items);
            } else {
                items = null;
                itemBinding = null;
            }
            long promotionDirty = dirty & 0x184L;
            if (promotionDirty != 0L) {
                androidx.databinding.ObservableInt promotionState;
                if (starVideoActVM != null) {
                    promotionState = starVideoActVM.promotionState;
                } else {
                    promotionState = null;
                }
                updateRegistration(2, promotionState);
                int promotionGray;
                // promotionState 1 selects color_96989A and the selected_gray icon, while any
                // other value, including a null field read as 0, gives color_5657F0 and
                // icon_dy_account_check.
                if ((promotionState != null ? promotionState.get() : 0) == 1) {
                    promotionGray = 1;
                } else {
                    promotionGray = 0;
                }
                if (promotionDirty != 0L) {
                    long colorFlags;
                    long iconFlags;
                    if (promotionGray != 0) {
                        colorFlags = dirty | 0x1000L;
                        iconFlags = 16777216L;
                    } else {
                        colorFlags = dirty | 0x800L;
                        iconFlags = 8388608L;
                    }
                    dirty = colorFlags | iconFlags;
                }
                promotionTextColor = ViewDataBinding.getColorFromResource(this.forumTitleTextView,
                        promotionGray != 0 ? com.lorlavel.android.R.color.color_96989A : com.lorlavel.android.R.color.color_5657F0);
                promotionIcon = ViewDataBinding.getDrawableFromResource(this.forumRuleSortingIcon,
                        promotionGray != 0 ? DrawableIds.selected_gray : DrawableIds.icon_dy_account_check);
            } else {
                promotionTextColor = 0;
                promotionIcon = null;
            }
            long emptyDirty = dirty & 0x188L;
            if (emptyDirty != 0L) {
                androidx.databinding.ObservableBoolean emptyVisible;
                if (starVideoActVM != null) {
                    emptyVisible = starVideoActVM.emptyState;
                } else {
                    emptyVisible = null;
                }
                updateRegistration(3, emptyVisible);
                boolean showEmpty;
                if (emptyVisible != null) {
                    // emptyState true shows the empty layout and hides the footer, and false does
                    // the reverse, so exactly one of the two is visible whenever this block runs.
                    showEmpty = emptyVisible.get();
                } else {
                    showEmpty = false;
                }
                if (emptyDirty != 0L) {
                    long footerFlags;
                    long emptyFlags;
                    if (showEmpty) {
                        footerFlags = dirty | 0x4000L;
                        emptyFlags = 262144L;
                    } else {
                        footerFlags = dirty | 0x2000L;
                        emptyFlags = 131072L;
                    }
                    dirty = footerFlags | emptyFlags;
                }
                footerVisibility = showEmpty ? 8 : 0;
                if (!showEmpty) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                footerVisibility = 0;
                emptyVisibility = 0;
            }
            long sortDirty = dirty & 0x190L;
            if (sortDirty != 0L) {
                androidx.databinding.ObservableInt sortStateField;
                if (starVideoActVM != null) {
                    sortStateField = starVideoActVM.sortState;
                } else {
                    sortStateField = null;
                }
                updateRegistration(4, sortStateField);
                if (sortStateField != null) {
                    sortState = sortStateField.get();
                } else {
                    sortState = 0;
                }
                int firstSort;
                // sortState 1 highlights forumSortNewText and 2 highlights forumSortSelectedText.
                // State 3 sets ascendingSort, and state 4 is picked up later through bit 0x200.
                if (sortState == 1) {
                    firstSort = 1;
                } else {
                    firstSort = 0;
                }
                int secondSort;
                if (sortState == 2) {
                    secondSort = 1;
                } else {
                    secondSort = 0;
                }
                if (sortState == 3) {
                    ascendingSort = 1;
                } else {
                    ascendingSort = 0;
                }
                if (sortDirty != 0L) {
                    dirty |= firstSort != 0 ? 1073741824L : 536870912L;
                }
                if ((dirty & 0x190L) != 0L) {
                    dirty |= secondSort != 0 ? 4194304L : 2097152L;
                }
                if ((dirty & 0x190L) != 0L) {
                    long iconFlags;
                    long colorFlags;
                    if (ascendingSort != 0) {
                        // With ascendingSort 0, bits 0x200 and 0x80000 go into the local copy, and
                        // that is what admits the icon block below; with state 3 neither bit is
                        // set, so that block is skipped.
                        iconFlags = dirty | 0x400L;
                        colorFlags = 1048576L;
                    } else {
                        iconFlags = dirty | 0x200L;
                        colorFlags = 524288L;
                    }
                    dirty = iconFlags | colorFlags;
                }
                firstSortTextColor = ViewDataBinding.getColorFromResource(this.forumSortNewText,
                        firstSort != 0 ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_141414);
                TextView sortTextView;
                int colorRes;
                if (secondSort != 0) {
                    sortTextView = this.forumSortSelectedText;
                    colorRes = com.lorlavel.android.R.color.color_5657F0;
                } else {
                    sortTextView = this.forumSortSelectedText;
                    colorRes = com.lorlavel.android.R.color.color_141414;
                }
                secondSortTextColor = ViewDataBinding.getColorFromResource(sortTextView, colorRes);
            } else {
                sortState = 0;
                firstSortTextColor = 0;
                secondSortTextColor = 0;
                ascendingSort = 0;
            }
        } else {
            sortState = 0;
            firstSortTextColor = 0;
            secondSortTextColor = 0;
            actionBarVisibility = 0;
            emptyVisibility = 0;
            promotionTextColor = 0;
            itemBinding = null;
            promotionIcon = null;
            footerVisibility = 0;
            ascendingSort = 0;
            items = null;
        }
        // Sort states 3 and 4 both highlight the toggle sort; 3 shows the up icon, 4 the down icon.
        int toggleSort;
        Drawable sortIcon;
        // This block is reached only when the sort block above ran with ascendingSort 0. There,
        // sortState 4 sets toggleSort and picks sort_down, and any other state picks sort_def.
        if ((dirty & 0x80200L) != 0L) {
            if (sortState == 4) {
                toggleSort = 1;
            } else {
                toggleSort = 0;
            }
            if ((dirty & 0x200L) != 0L) {
                dirty |= toggleSort != 0 ? 67108864L : 33554432L;
            }
            if ((dirty & 0x200L) != 0L) {
                sortIcon = ViewDataBinding.getDrawableFromResource(this.forumTitleIcon,
                        toggleSort != 0 ? DrawableIds.sort_down : DrawableIds.sort_def);
            } else {
                sortIcon = null;
            }
        } else {
            toggleSort = 0;
            sortIcon = null;
        }
        long toggleDirty = dirty & 0x190L;
        int toggleSortTextColor;
        if (toggleDirty != 0L) {
            // For state 3 the up icon replaces the null left by the skipped block, and toggleSort
            // is forced to 1. Example: sortState 3 gives sort_up with forumTitleTxt in
            // color_5657F0, and sortState 1 gives sort_def with forumTitleTxt in color_141414.
            if (ascendingSort != 0) {
                sortIcon = ViewDataBinding.getDrawableFromResource(this.forumTitleIcon, DrawableIds.sort_up);
            }
            if (ascendingSort != 0) {
                toggleSort = 1;
            }
            if (toggleDirty != 0L) {
                dirty |= toggleSort != 0 ? 268435456L : 134217728L;
            }
            toggleSortTextColor = ViewDataBinding.getColorFromResource(this.forumTitleTxt,
                    toggleSort != 0 ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_141414);
        } else {
            toggleSortTextColor = 0;
            // Resetting sortIcon here has no visible effect, because the icon is only written when
            // the 0x190 bits are dirty, the same condition this branch fails.
            sortIcon = null;
        }
        if ((dirty & 0x181L) != 0L) {
            // Visibility is set on the included action bar binding's root view.
            this.actionBar.getRoot().setVisibility(actionBarVisibility);
        }
        if ((0x190L & dirty) != 0L) {
            this.forumTitleIcon.setImageDrawable(sortIcon);
            this.forumSortNewText.setTextColor(firstSortTextColor);
            this.forumSortSelectedText.setTextColor(secondSortTextColor);
            this.forumTitleTxt.setTextColor(toggleSortTextColor);
        }
        // 0x100 is only set by j(), so the fixed sizes and listeners are applied after each full invalidation.
        if ((0x100L & dirty) != 0L) {
            AutoLayout.setMarginLeft(this.forumTitleIcon, 5);
            AutoLayout.setViewSize(this.forumTitleIcon, 18, 20);
            AutoLayout.setMarginTop(this.forumHeaderLayout, 26);
            AutoLayout.setPaddingLeft(this.forumHeaderLayout, 24);
            AutoLayout.setPaddingRight(this.forumHeaderLayout, 24);
            ImageLoader.setDebouncedClickListener(this.forumSortNewLayout, this.sortNewLayoutClickListener);
            AutoLayout.setViewSize(this.forumRuleSortingIcon, 30, 30);
            AutoLayout.setMarginLeft(this.forumTitleTextView, 5);
            AutoLayout.setTextSize(this.forumTitleTextView, 28);
            ImageLoader.setDebouncedClickListener(this.forumSortNewText, this.sortNewTextClickListener);
            AutoLayout.setTextSize(this.forumSortNewText, 28);
            ImageLoader.setDebouncedClickListener(this.forumSortSelectedText, this.sortSelectedTextClickListener);
            AutoLayout.setMarginLeft(this.forumSortSelectedText, 32);
            AutoLayout.setMarginRight(this.forumSortSelectedText, 32);
            AutoLayout.setTextSize(this.forumSortSelectedText, 28);
            ImageLoader.setDebouncedClickListener(this.forumDescBox, this.descBoxClickListener);
            AutoLayout.setTextSize(this.forumTitleTxt, 28);
            this.forumRecyclerView.setNestedScrollingEnabled(Boolean.valueOf(false));
            AutoLayout.setMarginLeft(this.forumRecyclerView, 24);
            AutoLayout.setMarginRight(this.forumRecyclerView, 24);
            AutoLayout.setPadding(this.forumRecyclerView, 16);
            AutoLayout.setMarginTop(this.forumRefreshLayout, 24);
        }
        if ((0x188L & dirty) != 0L) {
            // The empty layout and the footer are switched together from the same emptyState
            // value.
            this.forumListEmptyLayout.getRoot().setVisibility(emptyVisibility);
            this.forumListFooterLayout.setVisibility(footerVisibility);
        }
        if ((dirty & 0x184L) != 0L) {
            this.forumRuleSortingIcon.setImageDrawable(promotionIcon);
            this.forumTitleTextView.setTextColor(promotionTextColor);
        }
        if ((dirty & 0x182L) != 0L) {
            // The adapter is reapplied when mergeAdapter changes, when a new vm is set, or on full
            // invalidation; a null vm passes a null item binding and a null list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.forumRecyclerView,
                    BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
        // The included bindings are flushed last, so their own pending changes are applied in the
        // same pass as this one.
        executeBindingsOn(this.listFooter);
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.forumListEmptyLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other pending bits, but 256 alone satisfies
            // every 0x1xx mask, so all values are still recomputed.
            this.dirtyFlags = 256L;
        }

        this.listFooter.invalidateAll();
        this.actionBar.invalidateAll();
        this.forumListEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own bits, or any of the three included bindings, have
        // pending work.
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        if (this.listFooter.hasPendingBindings()) {
            return true;
        } else if (this.actionBar.hasPendingBindings()) {
            return true;
        } else if (this.forumListEmptyLayout.hasPendingBindings()) {
            return true;
        } else {
            return pending;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner on lets the included layouts observe LiveData under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(owner);
        this.listFooter.
                setLifecycleOwner(owner);
        this.actionBar.
                setLifecycleOwner(owner);
        this.forumListEmptyLayout.
                setLifecycleOwner(owner);
    }

    /**
     * Each onChange method sets its dirty bit only when fieldId is 0, meaning the whole observable
     * changed, and returns true so a rebind is scheduled; any other field id returns false.
     */
    public final boolean onChangeActionBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeIncludeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeLoadState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeStarVideo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeVmMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeVmPage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeVmTab(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Slot indexes map to bits as 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16, 5 to 32 and 6 to
        // 64. Slots 0 to 4 are the endState, mergeAdapter, promotionState, emptyState and
        // sortState registrations made in executeBindings.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    return onChangeVmTab(fieldId);
                } else if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return false;
                            } else {
                                return this.onChangeIncludeFooter(fieldId);
                            }
                        } else {
                            return this.onChangeActionBar(fieldId);
                        }
                    } else {
                        return this.onChangeVmPage(fieldId);
                    }
                } else {
                    return this.onChangeVmMode(fieldId);
                }
            } else {
                return this.onChangeStarVideo(fieldId);
            }
        } else {
            return this.onChangeLoadState(fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is taken, and any other id returns false.
        if (26 == variableId) {
            this.setVm((StarVideoActVM) variable);
            return true;
        } else {
            return false;
        }
    }

    public void setVm(StarVideoActVM vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 128 is in every vm mask, so the next pass re-reads all fields from the new vm
            // and moves every registration to its observables.
            this.dirtyFlags |= 128L;
        }

        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
