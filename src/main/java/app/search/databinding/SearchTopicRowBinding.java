/*
 * Binds a search tip row for topic results: a root with three text views that shows the view
 * model's tip text and picks from its search type which of the second and third text views are
 * visible. The view model's ObservableInt and ObservableField are registered as local fields 0 and
 * 1. Their changes therefore reach onFieldChange, set dirty bits and request a rebind. A click on
 * the second text view opens a fixed route through Router once a view model is set.
 */
package app.search.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.util.Router;
import app.ui.click2.PositionClickListener;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class SearchTopicRowBinding extends SearchResultTopicBinding implements PositionClickListener.OnPositionClick {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final View.OnClickListener mCallback1;

    public SearchTopicRowBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 2);
        // Four tagged views in slot order: the root, then three text views.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) objs[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objs[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objs[3];
        this.mboundView3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is built before invalidateAll so that the first full rebind can attach it
        // to the second text view.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        SearchResultTopicViewModel viewModel = this.mSearchResultTopicViewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            if (viewModel == null) {
                throw null;
            } else {
                Router.navigate("/addBigGun/index");
            }
        }
    }

    // Dirty bits: 1 = searchType, 2 = tipText, 16 = view model, 32 = full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchResultTopicViewModel viewModel = this.mSearchResultTopicViewModel;
        int visibleStar = 1;
        int visibleVideo = 0;
        int searchTypeValue;
        int visibleText;
        int visibleTopic;
        String tipTextValue;
        // 51 is bits 1, 2, 16 and 32. Mask 49 (bits 1, 16, 32) governs the search type values and
        // mask 50 (bits 2, 16, 32) governs the tip text, so a tip change alone never recomputes
        // visibility.
        if ((51 & dirtyFlags) != 0) {
            long typeFlags = dirtyFlags & 49;
            if (typeFlags != 0) {
                ObservableInt searchType;
                if (viewModel != null) {
                    searchType = viewModel.searchType;
                } else {
                    searchType = null;
                }
                // Ties local field 0 to the search type so that its changes call back into
                // onFieldChange. A null view model passes null, which drops the earlier listener,
                // and the type then reads as 0.
                updateRegistration(0, searchType);
                if (searchType != null) {
                    searchTypeValue = searchType.get();
                } else {
                    searchTypeValue = 0;
                }
                int star;
                // star is 1 only for type 0, and visibleText is 1 only for type 1.
                if (searchTypeValue == 0) {
                    star = 1;
                } else {
                    star = 0;
                }
                if (searchTypeValue == 1) {
                    visibleText = 1;
                } else {
                    visibleText = 0;
                }
                // Bits 64 and up are set only on this local copy and never stored back; they
                // record which branch each condition took. Bit 1024 (type is not 1) is read below
                // to decide whether the type 2 check runs.
                if (typeFlags != 0) {
                    if (star != 0) {
                        dirtyFlags = dirtyFlags | 128;
                    } else {
                        dirtyFlags = dirtyFlags | 64;
                    }
                }
                if ((49 & dirtyFlags) != 0) {
                    if (visibleText != 0) {
                        dirtyFlags = dirtyFlags | 2048;
                    } else {
                        dirtyFlags = dirtyFlags | 1024;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the second text view shows only for
                // type 0.
                visibleTopic = (star != 0 ? 0 : 8);
            } else {
                searchTypeValue = 0;
                visibleTopic = 0;
                visibleText = 0;
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> tipText;
                if (viewModel != null) {
                    tipText = viewModel.tipText;
                } else {
                    tipText = null;
                }
                // Works as for field 0, but for the tip text on local field 1; a null field gives
                // null text.
                updateRegistration(1, tipText);
                if (tipText != null) {
                    tipTextValue = (String) tipText.get();
                } else {
                    tipTextValue = null;
                }
            } else {
                tipTextValue = null;
            }
        } else {
            tipTextValue = null;
            searchTypeValue = 0;
            visibleTopic = 0;
            visibleText = 0;
        }
        // Evaluates to 1 only when the type is 2, since bit 1024 is set in this pass only when the
        // type is not 1.
        int searchVideo = (1024 & dirtyFlags) != 0 && searchTypeValue == 2 ? 1 : 0;
        long typeFlags = dirtyFlags & 49;
        if (typeFlags != 0) {
            // visibleStar starts at 1 and keeps it for type 1; otherwise it becomes the type 2
            // result. Types 1 and 2 therefore show the third text view, while 0 or any other value
            // hides it. For example, type 2 gives visibleText 0, bit 1024 set, searchVideo 1, and
            // visibleVideo 0 (VISIBLE).
            if (visibleText == 0) {
                visibleStar = searchVideo;
            }
            if (typeFlags != 0) {
                if (visibleStar != 0) {
                    dirtyFlags = dirtyFlags | 512;
                } else {
                    dirtyFlags = dirtyFlags | 256;
                }
            }
            visibleVideo = (visibleStar != 0 ? 0 : 8);
        }
        // Only a full rebind applies the fixed padding, margins and text sizes and attaches the
        // click listener.
        if ((32 & dirtyFlags) != 0) {
            AutoLayout.setPaddingTop(this.mboundView0, 32);
            AutoLayout.setMarginBottom(this.mboundView0, 16);
            AutoLayout.setTextSize2(this.mboundView1, 24);
            ImageLoader.setDebouncedClickListener(this.mboundView2, this.mCallback1);
            AutoLayout.setTextSize2(this.mboundView2, 24);
            AutoLayout.setTextSize2(this.mboundView3, 24);
        }
        if ((50 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipTextValue);
        }
        // Visibility is pushed for a type, view model or full change. With a null view model the
        // type is 0, so the second text view shows and the third hides.
        if ((49 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(visibleTopic);
            this.mboundView3.setVisibility(visibleVideo);
        }
    }

    public void setViewModel(SearchResultTopicViewModel viewModel) {
        // The field belongs to the superclass, and both onPositionClick and executeBindings read
        // it from there.
        this.mSearchResultTopicViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 reaches a setter; any id not listed returns false.
        if (3 == variableId) {
            Context context = (Context) variable;
        } else if (23 == variableId) {
            String tip = (String) variable;
        } else if (26 == variableId) {
            setViewModel((SearchResultTopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the search type and 1 is the tip text, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0:
                ObservableInt searchType = (ObservableInt) object;
                return onChangeTopicStatus(fieldId);
            case 1:
                ObservableField tipText = (ObservableField) object;
                return onChangeTopicInfo(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1; returning true makes ViewDataBinding schedule a rebind.
     */
    public final boolean onChangeTopicStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule for the tip text, setting bit 2.
     */
    public final boolean onChangeTopicInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask used in executeBindings, so this recomputes and
            // reapplies everything.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
}
