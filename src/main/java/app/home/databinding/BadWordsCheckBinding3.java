/*
 * Binds a screen of four toggleable filter rows to a BadWordsCheckViewModel: each row has an
 * outline image, an icon and a label whose look follows one ObservableBoolean of the view model.
 * Setters and observable callbacks only set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits, re-reads only the affected rows and
 * pushes drawables and colours into their views. Clicks on the four row containers come back
 * through onItemClick with an index from 1 to 4, which is forwarded to the view model's
 * toggleFilter.
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

/**
 * Holds the twenty mapped views and four click listeners; mViewModel is inherited from
 * BadWordsCheckBinding2 and is filled through setViewModel.
 */
public class BadWordsCheckBinding3 extends BadWordsCheckBinding2 implements app.home.click.IndexedClickListener.ItemClickCallback  {

    // bits 0-3: the four observable flags, bit 4: the view model, bit 5: the one-time layout setup
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views are named by their slot in the mapBindings array: slots 2 to 5 are row one (container,
     * outline, icon, label), 6 to 9 row two, 11 to 14 row three and 15 to 18 row four, while 0, 1,
     * 10 and 19 get only layout setup.
     */
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView10;
    public final android.widget.FrameLayout mboundView11;
    public final android.widget.ImageView mboundView12;
    public final android.widget.ImageView mboundView13;
    public final android.widget.TextView mboundView14;
    public final android.widget.FrameLayout mboundView15;
    public final android.widget.ImageView mboundView16;
    public final android.widget.ImageView mboundView17;
    public final android.widget.TextView mboundView18;
    public final android.widget.TextView mboundView19;
    public final android.widget.FrameLayout mboundView2;
    public final android.widget.ImageView mboundView3;
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.FrameLayout mboundView6;
    public final android.widget.ImageView mboundView7;
    public final android.widget.ImageView mboundView8;
    public final android.widget.TextView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback30;
    /**
     * Each listener carries the index that onItemClick switches on: mCallback28 has 1, mCallback29
     * has 2, mCallback31 has 3 and mCallback30 has 4. Each is attached to the container of the row
     * whose filter that index toggles.
     */
    public final android.view.View.OnClickListener mCallback28;
    public final android.view.View.OnClickListener mCallback29;
    public final android.view.View.OnClickListener mCallback31;

    /**
     * Collects the root's bound views into an array of 20 slots, so every cast in the private
     * constructor reads an index from 0 to 19.
     */
    public BadWordsCheckBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, null));
    }

    private BadWordsCheckBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching local field
        // ids 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view is found by its tag during mapping, so the tag is cleared once the view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Storing the binding under the dataBinding id lets library lookups on the root view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback30 = new app.home.click.IndexedClickListener(this, 4);
        mCallback28 = new app.home.click.IndexedClickListener(this, 1);
        mCallback29 = new app.home.click.IndexedClickListener(this, 2);
        mCallback31 = new app.home.click.IndexedClickListener(this, 3);
        // Starts from the layout-setup bit alone; because 0x20 is in every row mask, the first
        // pass does the one-time setup and also reads all four flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending row bits are dropped, which loses nothing
                // because 0x20 falls inside each row mask (0x31, 0x32, 0x34, 0x38) and forces
                // every row to be re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings is the only method here that clears
            // the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell it was not applied. The cast throws ClassCastException if the object is not a
        // BadWordsCheckViewModel.
        if (26 == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel ViewModel) {
        // The field is written outside the lock, then bit 4 is set under it. Bit 4 is in all four
        // row masks, so the next pass re-reads every row from the new model and moves the
        // registrations to its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration: 0 is checkedFilterThree, 1
        // checkedFilterOne, 2 checkedFilterFour and 3 checkedFilterTwo, each going to the handler
        // that sets that row's bit. The cast values are unused, and an unknown id returns false.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean itemThree = (androidx.databinding.ObservableBoolean) object;
                return onChangeItemThree(fieldId);
            }
            case 1 : {
                androidx.databinding.ObservableBoolean itemOne = (androidx.databinding.ObservableBoolean) object;
                return onChangeItemOne(fieldId);
            }
            case 2 : {
                androidx.databinding.ObservableBoolean itemFour = (androidx.databinding.ObservableBoolean) object;
                return onChangeItemFour(fieldId);
            }
            case 3 : {
                androidx.databinding.ObservableBoolean itemTwo = (androidx.databinding.ObservableBoolean) object;
                return onChangeItemTwo(fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty (bit 0x2, caught by mask 0x32) and returns true; any
     * other id returns false and leaves the flags alone.
     */
    public final boolean onChangeItemOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for row two: bit 0x8, caught by mask 0x38.
     */
    public final boolean onChangeItemTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for row three: bit 0x1, caught by mask 0x31.
     */
    public final boolean onChangeItemThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for row four: bit 0x4, caught by mask 0x34.
     */
    public final boolean onChangeItemFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives while this
            // pass runs sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;
        // These defaults stay null or 0 for rows whose bits are clear. Views are written only
        // under the same masks, so an unread default never reaches a view.
        Drawable viewModelItemThreeOutline = null;
        Drawable viewModelItemThreeIcon = null;
        int viewModelItemThreeTextColor = 0;
        Drawable viewModelItemOneOutline = null;
        Drawable viewModelItemOneIcon = null;
        int viewModelItemOneTextColor = 0;
        Drawable viewModelItemFourOutline = null;
        Drawable viewModelItemFourIcon = null;
        int viewModelItemFourTextColor = 0;
        Drawable viewModelItemTwoOutline = null;
        Drawable viewModelItemTwoIcon = null;
        int viewModelItemTwoTextColor = 0;
        // 0x3f covers all six used bits. Example: onChangeItemOne leaves 0x2, which passes here,
        // fails 0x31, passes 0x32 and fails 0x34 and 0x38, so only checkedFilterOne is read and
        // only views 3, 4 and 5 are updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // viewModel.itemThree
                androidx.databinding.ObservableBoolean viewModelItemThree = null;
                // viewModel.itemThree.get()
                boolean viewModelItemThreeGet = false;
                // A null view model leaves the observable null and the value false, so the row
                // shows its unselected outline, icon and colour.
                if (viewModel != null) {
                    viewModelItemThree = viewModel.checkedFilterThree;
                }
                // Re-registers local field 0 on each pass that reads this row, so the observable
                // of a replaced view model takes over the listener; a null observable removes it.
                updateRegistration(0, viewModelItemThree);
                if (viewModelItemThree != null) {
                    viewModelItemThreeGet = viewModelItemThree.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // flags of the chosen branch; not read afterwards
                    if (viewModelItemThreeGet) {
                        dirtyFlags |= 0x8000L | 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x1000000L | 0x4000000L;
                    }
                }
                // A selected row gets white_outline, its own _sel icon and color_5657F0 text; an
                // unselected row gets gray_outline, ic_check_word_type_unsel and white text. Each
                // resource is resolved through its target view.
                viewModelItemThreeTextColor = ViewDataBinding.getColorFromResource(this.mboundView14, viewModelItemThreeGet ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_white);
                viewModelItemThreeIcon = ViewDataBinding.getDrawableFromResource(this.mboundView13, viewModelItemThreeGet ? app.databinding3.DrawableIds.ic_check_word_type3_sel : app.databinding3.DrawableIds.ic_check_word_type_unsel);
                viewModelItemThreeOutline = ViewDataBinding.getDrawableFromResource(this.mboundView12, viewModelItemThreeGet ? app.databinding3.DrawableIds.white_outline : app.databinding3.DrawableIds.gray_outline);
            }
            // Same steps as row three, for checkedFilterOne under local field 1 and views 3 to 5.
            if ((dirtyFlags & 0x32L) != 0) {
                // viewModel.itemOne
                androidx.databinding.ObservableBoolean viewModelItemOne = null;
                // viewModel.itemOne.get()
                boolean viewModelItemOneGet = false;
                if (viewModel != null) {
                    viewModelItemOne = viewModel.checkedFilterOne;
                }
                updateRegistration(1, viewModelItemOne);
                if (viewModelItemOne != null) {
                    viewModelItemOneGet = viewModelItemOne.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelItemOneGet) {
                        dirtyFlags |= 0x80000L | 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x400000L | 0x10000000L;
                    }
                }
                viewModelItemOneTextColor = ViewDataBinding.getColorFromResource(this.mboundView5, viewModelItemOneGet ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_white);
                viewModelItemOneOutline = ViewDataBinding.getDrawableFromResource(this.mboundView3, viewModelItemOneGet ? app.databinding3.DrawableIds.white_outline : app.databinding3.DrawableIds.gray_outline);
                viewModelItemOneIcon = ViewDataBinding.getDrawableFromResource(this.mboundView4, viewModelItemOneGet ? app.databinding3.DrawableIds.ic_check_word_type1_sel : app.databinding3.DrawableIds.ic_check_word_type_unsel);
            }
            // Same steps for checkedFilterFour under local field 2 and views 16 to 18.
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.itemFour
                androidx.databinding.ObservableBoolean viewModelItemFour = null;
                // viewModel.itemFour.get()
                boolean viewModelItemFourGet = false;
                if (viewModel != null) {
                    viewModelItemFour = viewModel.checkedFilterFour;
                }
                updateRegistration(2, viewModelItemFour);
                if (viewModelItemFour != null) {
                    viewModelItemFourGet = viewModelItemFour.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelItemFourGet) {
                        dirtyFlags |= 0x800L | 0x20000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x10000L | 0x100000L;
                    }
                }
                viewModelItemFourOutline = ViewDataBinding.getDrawableFromResource(this.mboundView16, viewModelItemFourGet ? app.databinding3.DrawableIds.white_outline : app.databinding3.DrawableIds.gray_outline);
                viewModelItemFourIcon = ViewDataBinding.getDrawableFromResource(this.mboundView17, viewModelItemFourGet ? app.databinding3.DrawableIds.ic_check_word_type4_sel : app.databinding3.DrawableIds.ic_check_word_type_unsel);
                viewModelItemFourTextColor = ViewDataBinding.getColorFromResource(this.mboundView18, viewModelItemFourGet ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_white);
            }
            // Same steps for checkedFilterTwo under local field 3 and views 7 to 9.
            if ((dirtyFlags & 0x38L) != 0) {
                // viewModel.itemTwo
                androidx.databinding.ObservableBoolean viewModelItemTwo = null;
                // viewModel.itemTwo.get()
                boolean viewModelItemTwoGet = false;
                if (viewModel != null) {
                    viewModelItemTwo = viewModel.checkedFilterTwo;
                }
                updateRegistration(3, viewModelItemTwo);
                if (viewModelItemTwo != null) {
                    viewModelItemTwoGet = viewModelItemTwo.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelItemTwoGet) {
                        dirtyFlags |= 0x80L | 0x200L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                    }
                }
                viewModelItemTwoOutline = ViewDataBinding.getDrawableFromResource(this.mboundView7, viewModelItemTwoGet ? app.databinding3.DrawableIds.white_outline : app.databinding3.DrawableIds.gray_outline);
                viewModelItemTwoIcon = ViewDataBinding.getDrawableFromResource(this.mboundView8, viewModelItemTwoGet ? app.databinding3.DrawableIds.ic_check_word_type2_sel : app.databinding3.DrawableIds.ic_check_word_type_unsel);
                viewModelItemTwoTextColor = ViewDataBinding.getColorFromResource(this.mboundView9, viewModelItemTwoGet ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_white);
            }
        }
        // Runs only on passes started by invalidateAll, so a pass triggered only by a flag or view
        // model change skips the fixed sizing and the four debounced listener attachments.
        if ((0 != (dirtyFlags & 0x20L))) {
            app.layout.AutoLayout.setMarginTop(this.mboundView0, 30);
            app.layout.AutoLayout.setMarginHorizontal(this.mboundView1, 10);
            app.layout.AutoLayout.setMarginHorizontal(this.mboundView10, 10);
            app.databinding3.ImageLoader.setDebouncedClickListener(this.mboundView11, this.mCallback31);
            app.layout.AutoLayout.setMarginLeft(this.mboundView13, 50);
            app.layout.AutoLayout.setViewSize(this.mboundView13, 52, 52);
            app.layout.AutoLayout.setMarginLeft(this.mboundView14, 24);
            app.layout.AutoLayout.setTextSize2(this.mboundView14, 28);
            app.databinding3.ImageLoader.setDebouncedClickListener(this.mboundView15, this.mCallback30);
            app.layout.AutoLayout.setMarginLeft(this.mboundView17, 50);
            app.layout.AutoLayout.setViewSize(this.mboundView17, 52, 52);
            app.layout.AutoLayout.setMarginLeft(this.mboundView18, 24);
            app.layout.AutoLayout.setTextSize2(this.mboundView18, 28);
            app.layout.AutoLayout.setTextSize2(this.mboundView19, 28);
            app.layout.AutoLayout.setMarginHorizontal(this.mboundView19, 24);
            app.layout.AutoLayout.setMarginTop(this.mboundView19, 16);
            app.databinding3.ImageLoader.setDebouncedClickListener(this.mboundView2, this.mCallback28);
            app.layout.AutoLayout.setMarginLeft(this.mboundView4, 50);
            app.layout.AutoLayout.setViewSize(this.mboundView4, 52, 52);
            app.layout.AutoLayout.setMarginLeft(this.mboundView5, 24);
            app.layout.AutoLayout.setTextSize2(this.mboundView5, 28);
            app.databinding3.ImageLoader.setDebouncedClickListener(this.mboundView6, this.mCallback29);
            app.layout.AutoLayout.setMarginLeft(this.mboundView8, 50);
            app.layout.AutoLayout.setViewSize(this.mboundView8, 52, 52);
            app.layout.AutoLayout.setMarginLeft(this.mboundView9, 24);
            app.layout.AutoLayout.setTextSize2(this.mboundView9, 28);
        }
        // Views are written only for rows whose mask matched above, using the values computed in
        // this same pass.
        if ((0 != (dirtyFlags & 0x31L))) {
            this.mboundView12.setImageDrawable(viewModelItemThreeOutline);
            this.mboundView13.setImageDrawable(viewModelItemThreeIcon);
            this.mboundView14.setTextColor(viewModelItemThreeTextColor);
        }
        if ((0 != (dirtyFlags & 0x34L))) {
            this.mboundView16.setImageDrawable(viewModelItemFourOutline);
            this.mboundView17.setImageDrawable(viewModelItemFourIcon);
            this.mboundView18.setTextColor(viewModelItemFourTextColor);
        }
        if ((0 != (dirtyFlags & 0x32L))) {
            this.mboundView3.setImageDrawable(viewModelItemOneOutline);
            this.mboundView4.setImageDrawable(viewModelItemOneIcon);
            this.mboundView5.setTextColor(viewModelItemOneTextColor);
        }
        if ((0 != (dirtyFlags & 0x38L))) {
            this.mboundView7.setImageDrawable(viewModelItemTwoOutline);
            this.mboundView8.setImageDrawable(viewModelItemTwoIcon);
            this.mboundView9.setTextColor(viewModelItemTwoTextColor);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index fixed in the listener's constructor: 1 to 4 toggle filters one to
        // four, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at click time; with none set the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleFilter(1);
                }
                break;
            }
            case 2: {
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from row two's container, mboundView6, through mCallback29.
                    viewModel.toggleFilter(2);
                }
                break;
            }
            case 3: {
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleFilter(3);
                }
                break;
            }
            case 4: {
                // viewModel
                com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from row four's container, mboundView15, through mCallback30.
                    viewModel.toggleFilter(4);
                }
                break;
            }
        }
    }
}
