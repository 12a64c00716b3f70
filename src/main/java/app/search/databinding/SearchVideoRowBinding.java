/*
 * Binds a search tip row for video results: a root and three text views, where the first shows the
 * view model's tip text and the search type decides whether the second and third are shown. The
 * search type and tip text observables are registered as local fields 0 and 1, and their changes
 * set dirty bits 1 and 2. setViewModel sets 16 and invalidateAll sets 32, and executeBindings
 * applies only the parts those bits reach. A click on the second text view opens a fixed route
 * once a view model is set.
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
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class SearchVideoRowBinding extends SearchVideoBindingBase implements PositionClickListener.OnPositionClick {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final View.OnClickListener mCallback1;

    public SearchVideoRowBinding(DataBindingComponent bindingComponent, View view) {
        // 2 is the observable local field count passed to ViewDataBinding: the search type and the
        // tip text.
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
        // Built before invalidateAll so that the first full rebind can attach it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        SearchResultVideoViewModel viewModel = this.mViewModel;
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
        SearchResultVideoViewModel viewModel = this.mViewModel;
        int visibleVideo2 = 1;
        int visibleStar = 0;
        int searchTypeValue;
        int visibleStar2;
        int i2;
        String tipTextValue;
        // Mask 51 covers bits 1, 2, 16 and 32. Mask 49 leaves out the tip bit and mask 50 leaves
        // out the type bit, so each observable recomputes only what depends on it.
        if ((51 & dirtyFlags) != 0) {
            long typeFlags = dirtyFlags & 49;
            if (typeFlags != 0) {
                ObservableInt searchType;
                if (viewModel != null) {
                    searchType = viewModel.searchType;
                } else {
                    searchType = null;
                }
                // Registers the type under local field 0, or drops the earlier listener when the
                // view model is null; a missing type reads as 0.
                updateRegistration(0, searchType);
                searchTypeValue = searchType != null ? searchType.get() : 0;
                // Here visibleVideo is 1 only for type 0, and visibleStar2 is 1 only for type 1.
                int visibleVideo = searchTypeValue == 0 ? 1 : 0;
                visibleStar2 = searchTypeValue == 1 ? 1 : 0;
                // Bits 64 to 2048 are added only to the local copy. Bit 1024 marks that the type
                // is not 1 and gates the type 2 test below.
                if (typeFlags != 0) {
                    if (visibleVideo != 0) {
                        dirtyFlags = dirtyFlags | 128;
                    } else {
                        dirtyFlags = dirtyFlags | 64;
                    }
                }
                if ((49 & dirtyFlags) != 0) {
                    if (visibleStar2 != 0) {
                        dirtyFlags = dirtyFlags | 2048;
                    } else {
                        dirtyFlags = dirtyFlags | 1024;
                    }
                }
                // View.VISIBLE (0) for type 0 and View.GONE (8) otherwise; this value goes to the
                // second text view.
                i2 = visibleVideo != 0 ? 0 : 8;
            } else {
                searchTypeValue = 0;
                i2 = 0;
                visibleStar2 = 0;
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> tipText;
                if (viewModel != null) {
                    tipText = viewModel.tipText;
                } else {
                    tipText = null;
                }
                // The tip text is registered as local field 1; a null view model or field leaves
                // the text null.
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
            i2 = 0;
            visibleStar2 = 0;
        }
        // This visibleVideo is a new variable, 1 only when the type is 2 and bit 1024 was set.
        int visibleVideo = (1024 & dirtyFlags) != 0 && searchTypeValue == 2 ? 1 : 0;
        long typeFlags = dirtyFlags & 49;
        if (typeFlags != 0) {
            // visibleVideo2 starts at 1 and keeps it for type 1; other types take the type 2
            // result. The third text view therefore shows for types 1 and 2 and hides for any
            // other. For example, type 0 gives visibleStar2 0, bit 1024 set, visibleVideo 0, and
            // visibleStar 8 (GONE).
            if (visibleStar2 == 0) {
                visibleVideo2 = visibleVideo;
            }
            if (typeFlags != 0) {
                if (visibleVideo2 != 0) {
                    dirtyFlags = dirtyFlags | 512;
                } else {
                    dirtyFlags = dirtyFlags | 256;
                }
            }
            visibleStar = visibleVideo2 != 0 ? 0 : 8;
        }
        // On a full rebind only, this applies the fixed sizes and attaches the debounced click
        // listener to the second text view.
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
        // A tip change alone skips this block, leaving visibility as it was last set.
        if ((49 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(i2);
            this.mboundView3.setVisibility(visibleStar);
        }
    }

    public void setViewModel(SearchResultVideoViewModel viewModel) {
        // onPositionClick and executeBindings both read this field, so clicks act on the new view
        // model as soon as it is set, before the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 reaches a setter; ids not listed return false.
        if (3 == variableId) {
            Context context = (Context) variable;
        } else if (23 == variableId) {
            String tip = (String) variable;
        } else if (26 == variableId) {
            setViewModel((SearchResultVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the updateRegistration calls: 0 is the search type and 1 is the tip
        // text.
        switch (localFieldId) {
            case 0:
                ObservableInt observableInt = (ObservableInt) object;
                return onChangeVideoStatus(fieldId);
            case 1:
                ObservableField observableField = (ObservableField) object;
                return onChangeVideoInfo(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and returns true so that a rebind is scheduled; any other id returns
     * false.
     */
    public final boolean onChangeVideoStatus(int fieldId) {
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
    public final boolean onChangeVideoInfo(int fieldId) {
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
            // Bit 32 is part of masks 49, 50 and 51, so every value is recomputed and every view
            // updated.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
}
