/*
 * Binds a search banner made of a ConstraintLayout root and a TextView whose text is a string
 * resource formatted with the view model's matched category name. Setters and observable-field
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * those bits and updates only the views whose inputs changed. The banner collapses to GONE with
 * height 1 when no category is matched. A click on the text opens the category's link through
 * Router in the current foreground activity.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.module_search.bean.MatchedCategory;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.databinding3.ImageLoader;
import app.client.module.search.R;
import app.ui.click2.PositionClickListener;

public class SearchBannerBinding extends BaseSearchAuthorContextBinding implements PositionClickListener.OnPositionClick {

  /**
   * Bit set of pending changes: 0x1 for the matched category field, 0x4 for the view model, 0x8
   * for the context and 0x10 for a full invalidation. It is read and written only inside
   * synchronized(this).
   */
  public long mDirtyFlags;
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  /**
   * Created once in the constructor with id 1, so clicks come back through onPositionClick. It is
   * attached to the text view only on a full rebind.
   */
  @Nullable
  public final View.OnClickListener mCallback2;

  public SearchBannerBinding(DataBindingComponent bindingComponent, View root) {
    // Maps two views out of the layout: index 0 is the root ConstraintLayout and index 1 is the
    // TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
        null));
  }

  // the views are mapped before the base constructor runs
  private SearchBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class that one observable field is tracked; executeBindings registers
    // it at local id 0.
    super(bindingComponent, root, 1);
    mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tagging the root with this binding lets the binding be found again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback2 = new PositionClickListener(this, 1);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMatchedCategoryNameGetR = null;
    java.lang.String contextGetString = null;
    com.prilanor.android.module_search.bean.MatchedCategory viewModelMatchedCategory = null;
    androidx.databinding.ObservableField<com.prilanor.android.module_search.bean.MatchedCategory> viewModelMatchedCategory1 = null;
    java.lang.String contextGetStringViewModelMatchedCategoryName = null;
    com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel viewModel = mViewModel;
    int viewModelMatchedCategoryNullViewGONEViewVISIBLE = 0;
    int viewModelMatchedCategoryNullInt1Int104 = 0;
    android.content.Context context = mContext;

    // 0x1d is the category field, view model, context and full-invalidation bits together; the
    // banner text depends on all four.
    if ((dirtyFlags & 0x1dL) != 0) {

      if (viewModel != null) {
        // read viewModel.matchedCategory
        viewModelMatchedCategory1 = viewModel.matchedCategory;
      }
      // Registers the observable field at local id 0 so its changes return through onFieldChange.
      // With no view model the field is null, which drops any earlier registration.
      updateRegistration(0, viewModelMatchedCategory1);


      if (context != null) {
        // read context.getString()
        contextGetString = context.getString(R.string.search_str_banner_text);
      }
      if (viewModelMatchedCategory1 != null) {
        // read viewModel.matchedCategory.get()
        viewModelMatchedCategory = viewModelMatchedCategory1.get();
      }


      // 0x15 leaves out the context bit. Visibility and height depend only on whether a category
      // is present, so setting just the context leaves them alone.
      if ((dirtyFlags & 0x15L) != 0) {

        // A missing category collapses the root; a present one restores it. For example, if
        // matchedCategory.get() returns null, the root gets height 1 and GONE; otherwise it gets
        // height 104 and VISIBLE.
        boolean viewModelMatchedCategoryJavaLangObjectNull = viewModelMatchedCategory == null;
        if((dirtyFlags & 0x15L) != 0) {
          if(viewModelMatchedCategoryJavaLangObjectNull) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.matchedCategory.get() == null ? 1 : 104
        viewModelMatchedCategoryNullInt1Int104 = viewModelMatchedCategoryJavaLangObjectNull ? 1 : 104;
        // read viewModel.matchedCategory.get() == null ? View.GONE : View.VISIBLE
        viewModelMatchedCategoryNullViewGONEViewVISIBLE = viewModelMatchedCategoryJavaLangObjectNull ? View.GONE : View.VISIBLE;
      }
      // With no category the name stays null and is still passed to String.format below.
      if (viewModelMatchedCategory != null) {
        // read viewModel.matchedCategory.get().name
        viewModelMatchedCategoryNameGetR = viewModelMatchedCategory.getName();
      }


      // read String.format(contextGetString, viewModelMatchedCategoryNameGetR)
      contextGetStringViewModelMatchedCategoryName = String.format(contextGetString, viewModelMatchedCategoryNameGetR);
    }
    // batch finished
    if ((dirtyFlags & 0x15L) != 0) {

      AutoLayout.setLayoutHeight(this.mboundView0, viewModelMatchedCategoryNullInt1Int104);
      this.mboundView0.setVisibility(viewModelMatchedCategoryNullViewGONEViewVISIBLE);
    }
    // Fixed height 80, text size 28 and the throttled click listener don't depend on any variable.
    // They are applied only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

      AutoLayout.setLayoutHeight(this.mboundView1, 80);
      ImageLoader.setThrottledClickListener(this.mboundView1, mCallback2);
      AutoLayout.setTextSize(this.mboundView1, 28);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, contextGetStringViewModelMatchedCategoryName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any change bit is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs. 0x10 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than 13, 26 and 3, telling the caller the variable doesn't
    // belong to this layout.
    if (13 == variableId) {
      // category is bound by no expression, only its type is checked
      com.prilanor.android.module_search.bean.MatchedCategory category = (com.prilanor.android.module_search.bean.MatchedCategory) variable;
    }
    else if (26 == variableId) {
      setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel) variable);
    }
    else if (3 == variableId) {
      setContext((android.content.Context) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel ViewModel) {
    // The field is set before 0x4 is flagged, so the next executeBindings reads the new view
    // model. Observers of property 26 are then notified and a rebind is scheduled.
    this.mViewModel = ViewModel;
    synchronized(this) {
            mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public void setContext(@Nullable android.content.Context Context) {
    // 0x8 is read only by the text group. Setting just the context therefore recomputes only the
    // banner text.
    this.mContext = Context;
    synchronized(this) {
            mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the matched category field, is tracked.
    if (localFieldId != 0) {
      return false;
    }
    androidx.databinding.ObservableField<?> viewModelMatchedCategory = (androidx.databinding.ObservableField<?>) object;
    return onViewModelMatchedCategoryChanged(fieldId);
  }
  public final boolean onViewModelMatchedCategoryChanged(int fieldId) {
    // Field id 0 is the whole-value change an ObservableField reports when it is set. It marks 0x1
    // and returns true so a rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
              return true;
      }
    }
    return false;
  }

    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelMatchedCategory
        com.prilanor.android.module_search.bean.MatchedCategory viewModelMatchedCategory = null;
        // viewModel
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel viewModel = mViewModel;
        // viewModelMatchedCategory.link
        java.lang.String viewModelMatchedCategoryLink = null;


        // Everything is read again at click time instead of being taken from the last bind, so the
        // current category's link is used. A null view model, category or link makes the click do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.matchedCategory.get()
            viewModelMatchedCategory = viewModel.matchedCategory.get();
            if (viewModelMatchedCategory != null) {
                // read viewModel.matchedCategory.get().link
                viewModelMatchedCategoryLink = viewModelMatchedCategory.getLink();
                if (viewModelMatchedCategoryLink != null) {

                    // Opens the link in the activity that Foreground reports as current.
                    Router.navigateUrl(

                            Foreground.get().getCurActivity(), viewModelMatchedCategoryLink);
                }
            }
        }
    }
}
