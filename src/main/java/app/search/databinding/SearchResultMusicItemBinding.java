/*
 * Binds one music search result row. The title comes from the view model's message field, and the
 * visibility of a subtitle and a "more" label follows the selected tab index. The tab index and
 * message observables sit in slots 0 and 1, and their callbacks set dirty bits 0x01 and 0x02.
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits,
 * re-reads only what changed and applies it, while subtitle clicks go through
 * PositionClickListener to onPositionClick, which navigates to a route.
 */
package app.search.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;
import app.util.Router;
import app.databinding3.ImageLoader;
import app.ui.click2.PositionClickListener;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;

public class SearchResultMusicItemBinding extends SearchResultMusicBinding implements PositionClickListener.OnPositionClick {


    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    public final View.OnClickListener moreClickListener;

    public SearchResultMusicItemBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The slot count 2 covers tabSelector in slot 0 and message in slot 1. mapBindings then
        // finds the four tagged views, which are unpacked by index.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        tvTitle = (TextView) bindings[1];
        tvTitle.setTag(null);

        tvSubtitle = (TextView) bindings[2];
        tvSubtitle.setTag(null);

        tvMore = (TextView) bindings[3];
        tvMore.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Created before invalidateAll, so the first full pass can attach it to tvSubtitle.
        this.moreClickListener = new PositionClickListener(this, CLICK_MORE);

        invalidateAll();

    }

    private static final int CLICK_MORE = 1;

    @Override
    public final void onPositionClick(int position, @NonNull View view) {
        SearchResultMusicViewModel viewModel = this.searchResultMusicViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            if (viewModel == null) {
                throw null;
            }
            Router.navigate("/addBigGun/index");
        }
    }

    /**
     * Taken and cleared under the lock in executeBindings. Bits 0x40 to 0x800 are set only inside
     * a pass, to record which side each tab test took.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String messageGet;
        int textViewSubtitleVISIBLEViewGONE;
        final SearchResultMusicViewModel viewModel;
        int textViewMoreVISIBLEViewGONE = 0;
        ObservableInt tabSelector;
        int tabSelectorGet0;
        boolean secondTab;
        ObservableField<String> msg;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.searchResultMusicViewModel;

        // 0x33 means tabSelector, message, view model or full invalidation. The inner 0x31 limits
        // the tab work to changes of tabSelector, the view model or everything.
        if ((dirtyFlags & 0x33L) != 0L) {
            tabSelector = null;
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    tabSelector = viewModel.tabSelector;
                }
                updateRegistration(0, tabSelector);
                // read tabSelector.get()
                tabSelectorGet0 = tabSelector != null ? tabSelector.get() : 0;
                // read tabSelector.get() == 0
                final boolean mainTab = tabSelectorGet0 == 0;
                // read tabSelector.get() == 1
                secondTab = tabSelectorGet0 == 1;
                // Sets 0x80 when tab 0 is selected and 0x40 otherwise. The 0x400 bit set next,
                // meaning the tab is not 1, is what lets wallTab be tested below.
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= mainTab
                            ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= secondTab
                            ? 0x800L : 0x400L;
                }
                // read tabSelector.get() == 0 ? View.VISIBLE : View.GONE
                textViewSubtitleVISIBLEViewGONE = mainTab ? View.VISIBLE : View.GONE;
            } else {
                textViewSubtitleVISIBLEViewGONE = 0;
                secondTab = false;
                tabSelectorGet0 = 0;
            }

            msg = null;
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    msg = viewModel.message;
                }
                updateRegistration(1, msg);
                // read msg.get()
                messageGet = msg != null ? msg.get() : null;
            } else {
                messageGet = null;
            }
        } else {
            messageGet = null;
            tabSelectorGet0 = 0;
            textViewSubtitleVISIBLEViewGONE = 0;
            secondTab = false;
        }
        // read tabSelector.get() == 2
        final boolean wallTab = (dirtyFlags & 0x400L) != 0
                ? tabSelectorGet0 == 2 : false;
        // wallTab is tested only when 0x400 is set. With tabSelector 2, mainTab and secondTab are
        // false and wallTab is true, so the subtitle is GONE and the more label VISIBLE. With 0
        // only the subtitle shows, with 1 only the more label shows, and any other value hides
        // both.
        if ((dirtyFlags & 0x31L) != 0L) {
            // read tabSelector.get() == 1 ? true : tabSelector.get() == 2
            final boolean wallMoreTabVisible = (dirtyFlags & 0x31L) != 0
                    ? (secondTab ? true : wallTab)
                    : false;

            if ((dirtyFlags & 0x31L) != 0L) {
                // Records 0x200 or 0x100 for the visibility branch. Nothing afterwards in this
                // method tests these bits.
                dirtyFlags |= wallMoreTabVisible
                        ? 0x200L : 0x100L;
            }
            textViewMoreVISIBLEViewGONE = wallMoreTabVisible ? View.VISIBLE : View.GONE;
        }

        // Text sizes, margins and the subtitle click listener are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            // @auto size dp/sp 宽高
            AutoLayout.setMarginTop(rootLayout, 32);
            AutoLayout.setMarginBottom(rootLayout, 16);
            AutoLayout.setTextSize2(tvTitle, 24);
            ImageLoader.setDebouncedClickListener(tvSubtitle, moreClickListener);
            AutoLayout.setTextSize2(tvSubtitle, 24);
            AutoLayout.setTextSize2(tvMore, 24);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            // A null message, from a missing view model or an empty field, is passed through to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageGet);
        }

        // Both visibilities are written together, so a change to tabSelector alone updates them
        // without touching the title.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.tvSubtitle.setVisibility(textViewSubtitleVISIBLEViewGONE);
            this.tvMore.setVisibility(textViewMoreVISIBLEViewGONE);
        }
    }

    /**
     * Sets 0x10, which lies inside both the 0x31 and the 0x32 masks, so a new view model re-reads
     * both the tab and the message.
     */
    public void setViewModel(@Nullable SearchResultMusicViewModel viewModel) {
        this.searchResultMusicViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(23 == variableId) {
            // accepted but not used by this layout
            String title = (String) variable;
        }
        else if(26 == variableId) {
            setViewModel((SearchResultMusicViewModel) variable);
        }
        else if(3 == variableId) {
            // accepted but not used by this layout
            Context context = (Context) variable;
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeMainTabField((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelField((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelField(ObservableField<String> message, int fieldId) {
        // Only a whole-value change, fieldId 0, marks bit 0x02. Returning true asks the library
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainTabField(ObservableInt tabSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 alone, which lies inside every mask tested in executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
