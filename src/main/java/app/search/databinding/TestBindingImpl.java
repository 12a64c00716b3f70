/*
 * Binds the test screen's single text view to the name of the category held in the view model's
 * categoryLiveData field. Bits are 0x1 category field changed, 0x4 view model set and 0x10 full
 * refresh. Any of them, under mask 0x15, re-reads the name and writes it, while 0x10 also sets the
 * text size.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layout.AutoLayout;
import com.prilanor.android.module_search.activity.test.TestViewModel;
import com.prilanor.android.module_search.bean.MatchedCategory;

public class TestBindingImpl extends AbstractTestBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView categoryText;
    /**
     * Starts as all ones; the constructor's invalidateAll call replaces it with 0x10 before any
     * pass.
     */
    public long dirtyFlags = -1L;

    public TestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, 0, for categoryLiveData.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText = (TextView)bindings[1];
        this.categoryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TestViewModel viewModel = this.viewModel;
        // Stays null when the view model, the field or its category is missing, and null is then
        // written to the text view.
        java.lang.String viewModelCategoryLiveDataGetName = null;
        long categoryFlags = dirtyFlags & 0x15L;

        if (categoryFlags != 0) {
            ObservableField<MatchedCategory> categoryLiveData;
            if (viewModel != null) {
                categoryLiveData = viewModel.categoryLiveData;
            } else {
                categoryLiveData = null;
            }
            // Re-points local field 0 at the current field, or clears it when there is none, so
            // later sets on it flag 0x1.
            updateRegistration(0, categoryLiveData);
            MatchedCategory categoryLiveDataGet;
            if (categoryLiveData != null) {
                categoryLiveDataGet = categoryLiveData.get();
            } else {
                categoryLiveDataGet = null;
            }
            if (categoryLiveDataGet != null) {
                viewModelCategoryLiveDataGetName = categoryLiveDataGet.getName();
            }
        }
        if (categoryFlags != 0) {
            TextViewBindingAdapter.setText(this.categoryText, viewModelCategoryLiveDataGetName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.setTextSize2(this.categoryText, 28);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {

            MatchedCategory category = (MatchedCategory) variable;
        }
        else if (26 == variableId) {

            setViewModel((TestViewModel)variable);
        }
        else if (3 == variableId) {

            Context context = (Context) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags 0x4, which is inside 0x15, so the next pass re-reads the category name.
     */
    public void setViewModel(@Nullable TestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableField<MatchedCategory> categoryLiveData = (ObservableField<MatchedCategory>) object;
                return onCategoryChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 flags 0x1 and returns true; other field ids leave the text as it is.
     */
    public final boolean onCategoryChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
