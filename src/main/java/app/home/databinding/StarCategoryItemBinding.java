/*
 * Binds one star category row: it shows the category name, shows the selected state through the
 * text color and an indicator, and hides the divider after the last category. It registers
 * listeners on the category's select flag and on the view model's category list, so a change to
 * either makes onFieldChange mark a bit and the row rebinds. A tap selects the category in the
 * view model, stores its index on the view model's event and posts "star_category_pos".
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.starrank.action.StarRankActions;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

public class StarCategoryItemBinding extends AbstractStarCategoryBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Bit 1 marks a change to the category list, 2 a change to the select flag, 4 the category
     * set, 8 the position set, 0x10 the view model set, and 0x20 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View divider;
    public final View.OnClickListener clickListener;

    public StarCategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private StarCategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 2 matches the two observables registered in executeBindings:
        // slot 0 holds the category list and slot 1 the select flag.
        super(bindingComponent, view, 2, (View) bindings[2], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        divider = (View) bindings[3];
        divider.setTag(null);
        indicatorView.setTag(null);
        nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        Integer position = this.position;
        StarRankActVM viewModel = this.viewModel;
        // A tap that comes before the view model is set is ignored.
        if (viewModel != null) {
            int index = position;
            viewModel.selectCategory(index);
            ((StarRankActions) viewModel.getEvent()).categoryPosition = index;
            viewModel.postViewModelEvent("star_category_pos");
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StarCategory category = this.category;
        Integer position = this.position;
        StarRankActVM viewModel = this.viewModel;
        boolean isLast = true;
        int dividerVisibility = 0;
        // The mask 0x26 covers a select flag change, a category set, or a full rebind. These bits
        // decide the color and the indicator, and, together with 0x24, the name.
        long categoryFlags = dirtyFlags & 0x26L;
        int nameColor;
        int indicatorVisibility;
        String name;
        if (categoryFlags != 0L) {
            ObservableBoolean select;
            if (category != null) {
                select = category.isSelect();
            } else {
                select = null;
            }
            // Registering slot 1 moves the listener onto the current category's flag. With a null
            // flag, the earlier registration is dropped.
            updateRegistration(1, select);
            boolean selected;
            if (select != null) {
                selected = select.get();
            } else {
                selected = false;
            }
            if (categoryFlags != 0L) {
                if (selected) {
                    dirtyFlags |= 0x200L | 2048L;
                } else {
                    dirtyFlags |= 0x100L | 1024L;
                }
            }
            nameColor = ViewDataBinding.getColorFromResource(nameText,
                    selected ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_141414);
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so an unselected row keeps the space of
            // its indicator.
            indicatorVisibility = selected ? 0 : 4;
            // The name is read again only when the category is set or on a full rebind, not when
            // only its select flag changes.
            name = (dirtyFlags & 0x24L) != 0L && category != null ? category.getName() : null;
        } else {
            name = null;
            nameColor = 0;
            indicatorVisibility = 0;
        }
        // The mask 0x39 covers a list change, position, view model or full rebind; any of these
        // can move the row into or out of last place.
        long listFlags = dirtyFlags & 0x39L;
        if (listFlags != 0L) {
            // A null position unboxes to 0.
            int index = ViewDataBinding.safeUnbox(position);
            ObservableList<StarCategory> categories;
            if (viewModel != null) {
                categories = viewModel.categories;
            } else {
                categories = null;
            }
            updateRegistration(0, categories);
            // the last category shows no divider
            if (index != (categories != null ? categories.size() : 0) - 1) {
                isLast = false;
            }
            if (listFlags != 0L) {
                dirtyFlags |= isLast ? 128L : 64L;
            }
            // For example, with three categories, position 2 equals 3 - 1 and stays last, so the
            // divider gets 8 (GONE). Position 0 clears isLast and the visibility stays 0. With no
            // list the size counts as 0, so no row is last.
            if (isLast) {
                dividerVisibility = 8;
            }
        }
        // The click listener and sizes depend on no variable, so they are applied only on a full
        // rebind.
        if ((0x20L & dirtyFlags) != 0L) {
            ImageLoader.setThrottledClickListener(rootLayout, clickListener);
            AutoLayout.setViewHeight(rootLayout, 96);
            AutoLayout.setViewWidth(divider, 32);
            AutoLayout.setTextSize(indicatorView, 24);
            AutoLayout.setViewSize(indicatorView, 32, 4);
            AutoLayout.setTextSize(nameText, 28);
        }
        // Each write uses the same mask as the block that computed its value, so the default of 0
        // never reaches a view.
        if ((dirtyFlags & 0x39L) != 0L) {
            divider.setVisibility(dividerVisibility);
        }
        if ((0x26L & dirtyFlags) != 0L) {
            indicatorView.setVisibility(indicatorVisibility);
            nameText.setTextColor(nameColor);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    public void setCategory(StarCategory category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // The ids 12, 14 and 26 notified by the setters are the same ids that setVariable maps to
        // category, position and view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(StarRankActVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setCategory((StarCategory) variable);
        } else if (14 == variableId) {
            setPosition((Integer) variable);
        } else {
            if (26 != variableId) {
                return false;
            }
            setViewModel((StarRankActVM) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the category list and slot 1 the select flag. Only field id 0 marks a bit, and
        // any other change returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean changedSelect = (ObservableBoolean) object;
            return onChangeCategorySelect(fieldId);
        }
        ObservableList changedCategories = (ObservableList) object;
        return onChangeViewModelCategories(fieldId);
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final boolean onChangeCategorySelect(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCategories(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
