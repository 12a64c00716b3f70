/*
 * Binds a WatermarkVM's observable fields to the views of an input-and-result screen and routes
 * the screen's clicks back to the view model. Field changes and setViewModel set bits in a shared
 * dirtyFlags mask under a lock. executeBindings later takes and clears that mask, then refreshes
 * only the views whose bits are set. Seven IndexedClickListener instances carry ids 1 to 7, and
 * onItemClick dispatches on those ids. An inverse binding and InputTextWatcher feed edits in the
 * input field back into the view model, and the included action bar binding is rebound,
 * invalidated and given the lifecycle owner together with this one.
 */
package app.home.databinding;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.databinding.LayoutActionBarBinding;
import app.layout.AutoLayout;
import app.util.Clipboard;
import app.core.download.DownloadUtils;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.home.click.IndexedClickListener;
import app.home.coroutine.WatermarkSaveCallback;
import app.home.coroutine.WatermarkShareTask;

import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean;
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM;

/**
 * Implements ItemClickCallback so every IndexedClickListener built in the constructor calls back
 * into onItemClick with its own id.
 */
public class WatermarkBinding2 extends WatermarkBinding implements IndexedClickListener.ItemClickCallback {

  /**
   * Describes the 19 slots that mapBindings fills from the view tree.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(19);
  public static final SparseIntArray sViewsWithIds;

  static {
    // Registers layout_action_bar as an include under the root (index 0), so its binding lands in
    // slot 17.
    INCLUDED_LAYOUTS.setIncludes(0, new String[] { // bindingIncludes
        "layout_action_bar"
    }, new int[] {
        17
    }, new int[] {
        com.lorlavel.android.R.layout.layout_action_bar
    });
    // Views with an id but no binding expression are also mapped so the base constructor can
    // receive them.
    sViewsWithIds = new SparseIntArray();
    // The status bar view lands in slot 18.
    sViewsWithIds.put(ViewIds.ll_status_bar, 18);
  }

  public final View.OnClickListener clearListener;
  /**
   * Created lazily in executeBindings and then reused across passes; only its view-model reference
   * is updated.
   */
  public InputTextWatcher textWatcher;
  // writes the edited input text back into the view model's video link
  public androidx.databinding.InverseBindingListener pasteCallback = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(WatermarkBinding2.this.inputEdit);
      WatermarkVM viewModel = WatermarkBinding2.this.viewModel;
      // Edits made while no view model is set are dropped.
      if (viewModel != null) {
        androidx.databinding.ObservableField<String> videoLink = viewModel.videoLink;
        if (videoLink != null) {
          videoLink.set(text);
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. Bits:
   * 0x1 isLoading, 0x2 videoLink, 0x4 pasteLinkHint, 0x8 included action bar, 0x10 draftText, 0x20
   * progress, 0x40 removeDone, 0x80 view model replaced, 0x100 full rebind.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final View.OnClickListener parseListener;
  public final TextView progressText;
  public final View.OnClickListener copyListener;
  public final View.OnClickListener shareListener;
  public final View.OnClickListener resetListener;
  public final View.OnClickListener downloadListener;
  public final View.OnClickListener pasteListener;
  public final TextView resultText;

  public WatermarkBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 19, INCLUDED_LAYOUTS, sViewsWithIds));
  }

  private WatermarkBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable registration slots (0 to 6) that onFieldChange handles.
    // Each cast picks a view from a fixed slot, so slot numbers must match what mapBindings
    // produced.
    super(dataBindingComponent, root, 7
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (CardView) bindings[6]
        , (AppCompatEditText) bindings[1]
        , (ImageView) bindings[4]
        , (LayoutActionBarBinding) bindings[17]
        , (ImageView) bindings[14]
        , (CustomJzVideoView) bindings[7]
        , (View) bindings[18]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[15]);
    // Clearing the tags removes the markers the layout used for mapping, so they are not left on
    // the views.
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.countText.setTag(null);
    this.descText.setTag(null);
    this.statusText.setTag(null);
    this.cardView.setTag(null);
    this.inputEdit.setTag(null);
    this.coverImage.setTag(null);
    this.playIcon.setTag(null);
    this.videoView.setTag(null);
    // rootLayout, progressText and resultText are held by this class instead of being passed to
    // the base constructor.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressText = (TextView) bindings[10];
    this.progressText.setTag(null);
    this.resultText = (TextView) bindings[16];
    this.resultText.setTag(null);
    this.progressBar.setTag(null);
    this.likeText.setTag(null);
    this.shareText.setTag(null);
    this.commentText.setTag(null);
    // Storing the binding on the root under the dataBinding id lets the data binding library find
    // this instance from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.clearListener = new IndexedClickListener(this, 6);
    this.parseListener = new IndexedClickListener(this, 2);
    this.copyListener = new IndexedClickListener(this, 3);
    this.shareListener = new IndexedClickListener(this, 4);
    this.resetListener = new IndexedClickListener(this, 7);
    this.downloadListener = new IndexedClickListener(this, 5);
    this.pasteListener = new IndexedClickListener(this, 1);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int id, View view) {
    // Every case does nothing when no view model is set.
    WatermarkVM viewModel = WatermarkBinding2.this.viewModel;
    switch (id) {
      case 1:
        if (viewModel != null) {
          viewModel.toggleLinkPaste();
        }
        break;
      case 2:
        if (viewModel != null) {
          viewModel.extractText();
        }
        break;
      case 3:
        if (viewModel != null) {
          // Falls back to an empty string when the result, its video or its URL is null, so copy
          // always gets a non-null string.
          String url = "";
          VideoTextExtractBean result = viewModel.extractResult.get();
          if (result != null) {
            VideoBean video = result.getVideo();
            if (video != null) {
              String videoUrl = video.getUrl();
              if (videoUrl != null) {
                url = videoUrl;
              }
            }
          }
          // The second argument is a fixed message string sent along with the URL.
          Clipboard.INSTANCE.copy(url, "\u94fe\u63a5\u5df2\u590d\u5236");
        }
        break;
      case 4:
        if (viewModel != null) {
          String url = "";
          // Resolves the URL the same way as case 3, then hands it to companion.a together with
          // the constant 2 and a WatermarkSaveCallback wrapping the view model.
          DownloadUtils.DownloadUtilsCompanion companion = DownloadUtils.companion;
          VideoTextExtractBean result = viewModel.extractResult.get();
          if (result != null) {
            VideoBean video = result.getVideo();
            if (video != null) {
              String videoUrl = video.getUrl();
              if (videoUrl != null) {
                url = videoUrl;
              }
            }
          }
          companion.a(url, 2, new WatermarkSaveCallback(viewModel));
        }
        break;
      case 5:
        if (viewModel != null) {
          // Runs WatermarkShareTask in the view model's scope with the default start mode, so the
          // coroutine is cancelled when the view model is cleared.
          kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              new WatermarkShareTask(viewModel));
        }
        break;
      case 6:
        if (viewModel != null) {
          // Ids 6 and 7 both reach openHelpCenter.
          viewModel.openHelpCenter();
        }
        break;
      case 7:
        if (viewModel != null) {
          viewModel.openHelpCenter();
        }
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask in one locked step matters: a change that arrives while views
    // are being updated sets a fresh bit and is bound on the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WatermarkVM viewModel = this.viewModel;
    String videoLinkGet;
    String pasteLinkHintGet;
    Spanned draftTextGet;
    String progressString;
    int progressValue;
    int progressColor;
    int removeDoneVisible;
    int loadingVisible;
    InputTextWatcher textWatcherValue;
    // 0x1f7 covers every field bit plus 0x80 and 0x100, leaving out only 0x8. When none of those
    // is set, every local takes its default and the gated updates below decide what runs.
    if ((dirtyFlags & 0x1f7L) != 0) {
      // Each mask ORs a field's own bit with 0x80 and 0x100. For example, 0x181 means full rebind,
      // new view model, or isLoading changed, so the field is re-read in any of those cases.
      long loadingDirty = dirtyFlags & 0x181L;
      if (loadingDirty != 0) {
        androidx.databinding.ObservableField<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
        // updateRegistration moves the slot-0 listener onto the current view model's field, so a
        // later change there calls onFieldChange with localFieldId 0.
        updateRegistration(0, isLoading);
        // A null field or a null value unboxes to false, which hides the loading views with GONE.
        boolean loadingBool = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.get() : null);
        if (loadingDirty != 0) {
          dirtyFlags |= loadingBool ? 0x1000L : 0x800L;
        }
        loadingVisible = loadingBool ? View.VISIBLE : View.GONE;
      } else {
        loadingVisible = 0;
      }
      if ((dirtyFlags & 0x182L) != 0) {
        androidx.databinding.ObservableField<String> videoLink = viewModel != null ? viewModel.videoLink : null;
        updateRegistration(1, videoLink);
        videoLinkGet = videoLink != null ? videoLink.get() : null;
      } else {
        videoLinkGet = null;
      }
      if ((dirtyFlags & 0x184L) != 0) {
        androidx.databinding.ObservableField<String> pasteLinkHint = viewModel != null ? viewModel.pasteLinkHint : null;
        updateRegistration(2, pasteLinkHint);
        pasteLinkHintGet = pasteLinkHint != null ? pasteLinkHint.get() : null;
      } else {
        pasteLinkHintGet = null;
      }
      // Unlike the other values, the watcher is built only when a view model exists. Otherwise
      // null is passed to setTextWatcher and no afterTextChanged hook is installed.
      if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
        textWatcherValue = textWatcher;
        if (textWatcherValue == null) {
          textWatcherValue = new InputTextWatcher();
          textWatcher = textWatcherValue;
        }
        // The reused watcher is pointed at the current view model on each pass.
        textWatcherValue.value = viewModel;
      } else {
        textWatcherValue = null;
      }
      if ((dirtyFlags & 0x190L) != 0) {
        androidx.databinding.ObservableField<String> draftText = viewModel != null ? viewModel.draftText : null;
        updateRegistration(4, draftText);
        // draftText is parsed as HTML, so markup in it styles the input hint.
        draftTextGet = Html.fromHtml(draftText != null ? draftText.get() : null);
      } else {
        draftTextGet = null;
      }
      long progressDirty = dirtyFlags & 0x1a0L;
      if (progressDirty != 0) {
        androidx.databinding.ObservableField<Integer> progress = viewModel != null ? viewModel.progress : null;
        updateRegistration(5, progress);
        Integer progressGet = progress != null ? progress.get() : null;
        // Example: progress 75 gives "75%". A null value gives "null%" by string concatenation,
        // while safeUnbox gives 0 for the bar.
        progressString = progressGet + "%";
        progressValue = ViewDataBinding.safeUnbox(progressGet);
        // past half the bar the label sits on the filled part
        boolean pastHalf = progressValue > 50;
        if (progressDirty != 0) {
          dirtyFlags |= pastHalf ? 0x4000L : 0x2000L;
        }
        // Example: 75 is past half and picks color_white, while exactly 50 is not and picks
        // color_5657F0.
        progressColor = ViewDataBinding.getColorFromResource(this.progressText, pastHalf ? com.lorlavel.android.R.color.color_white : com.lorlavel.android.R.color.color_5657F0);
      } else {
        progressColor = 0;
        progressValue = 0;
        progressString = null;
      }
      long removeDoneDirty = dirtyFlags & 0x1c0L;
      if (removeDoneDirty != 0) {
        androidx.databinding.ObservableField<Boolean> removeDone = viewModel != null ? viewModel.removeDone : null;
        updateRegistration(6, removeDone);
        // removeDone true shows the result views; false or null hides them with GONE.
        boolean removeDoneBool = ViewDataBinding.safeUnbox(removeDone != null ? removeDone.get() : null);
        if (removeDoneDirty != 0) {
          dirtyFlags |= removeDoneBool ? 0x400L : 0x200L;
        }
        removeDoneVisible = removeDoneBool ? View.VISIBLE : View.GONE;
      } else {
        removeDoneVisible = 0;
      }
    } else {
      removeDoneVisible = 0;
      textWatcherValue = null;
      videoLinkGet = null;
      draftTextGet = null;
      pasteLinkHintGet = null;
      progressColor = 0;
      progressValue = 0;
      progressString = null;
      loadingVisible = 0;
    }
    // isLoading shows or hides nameText, progressText and progressBar together.
    if ((dirtyFlags & 0x181L) != 0) {
      this.nameText.setVisibility(loadingVisible);
      this.progressText.setVisibility(loadingVisible);
      this.progressBar.setVisibility(loadingVisible);
    }
    // Runs only after invalidateAll. Fixed sizes, margins, text sizes and all click listeners are
    // applied once here rather than on every field change.
    if ((dirtyFlags & 0x100L) != 0) {
      AutoLayout.setMarginLeft(this.nameText, 24);
      AutoLayout.setMarginTop(this.nameText, 8);
      AutoLayout.setTextSize2(this.nameText, 24);
      AutoLayout.setMarginTop(this.timeText, 16);
      AutoLayout.setTextSize2(this.timeText, 28);
      // pasteListener goes through a delayed listener with argument 1, while the other listeners
      // use the debounced variant.
      ImageLoader.setDelayedClickListener(this.timeText, this.pasteListener, 1);
      AutoLayout.setViewSize(this.timeText, 344, 80);
      ImageLoader.setDebouncedClickListener(this.countText, this.parseListener);
      AutoLayout.setMarginLeft(this.countText, 16);
      AutoLayout.setMarginTop(this.countText, 16);
      AutoLayout.setTextSize2(this.countText, 28);
      AutoLayout.setViewSize(this.countText, 344, 80);
      ImageLoader.setDebouncedClickListener(this.descText, this.copyListener);
      AutoLayout.setMarginTop(this.descText, 16);
      AutoLayout.setTextSize2(this.descText, 28);
      AutoLayout.setViewSize(this.descText, 344, 80);
      ImageLoader.setDebouncedClickListener(this.statusText, this.shareListener);
      AutoLayout.setMarginLeft(this.statusText, 16);
      AutoLayout.setMarginTop(this.statusText, 16);
      AutoLayout.setTextSize2(this.statusText, 28);
      AutoLayout.setViewSize(this.statusText, 344, 80);
      AutoLayout.setViewHeight(this.cardView, 364);
      AutoLayout.setMarginHorizontal(this.cardView, 24);
      AutoLayout.setMarginTop(this.cardView, 16);
      AutoLayout.setViewHeight(this.inputEdit, 176);
      AutoLayout.setMarginHorizontal(this.inputEdit, 24);
      AutoLayout.setMarginTop(this.inputEdit, 16);
      AutoLayout.setPaddingLeft(this.inputEdit, 16);
      AutoLayout.setPaddingTop(this.inputEdit, 14);
      AutoLayout.setTextSize2(this.inputEdit, 28);
      AutoLayout.setMarginLeft(this.coverImage, 24);
      AutoLayout.setMarginTop(this.coverImage, 30);
      AutoLayout.setViewSize(this.coverImage, 32, 32);
      ImageLoader.setDebouncedClickListener((View) this.playIcon, this.clearListener);
      AutoLayout.setMarginTop(this.playIcon, 38);
      AutoLayout.setViewSize(this.playIcon, 24, 24);
      AutoLayout.setViewHeight(this.videoView, 364);
      AutoLayout.setTextSize2(this.progressText, 24);
      AutoLayout.setMarginTop(this.resultText, 17);
      AutoLayout.setTextSize2(this.resultText, 24);
      AutoLayout.setMarginLeft(this.progressBar, 10);
      AutoLayout.setViewSize(this.progressBar, 620, 24);
      AutoLayout.setMarginLeft(this.likeText, 6);
      AutoLayout.setTextSize2(this.likeText, 32);
      AutoLayout.setViewHeight(this.shareText, 80);
      ImageLoader.setDebouncedClickListener(this.shareText, this.downloadListener);
      AutoLayout.setMarginHorizontal(this.shareText, 24);
      AutoLayout.setMarginTop(this.shareText, 16);
      AutoLayout.setTextSize2(this.shareText, 28);
      ImageLoader.setDebouncedClickListener(this.commentText, this.resetListener);
      AutoLayout.setMarginLeft(this.commentText, 12);
      AutoLayout.setTextSize2(this.commentText, 24);
    }
    // timeText shows pasteLinkHint, the label InputTextWatcher switches.
    if ((dirtyFlags & 0x184L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, pasteLinkHintGet);
    }
    // removeDone toggles these six result views as a group.
    if ((dirtyFlags & 0x1c0L) != 0) {
      this.descText.setVisibility(removeDoneVisible);
      this.statusText.setVisibility(removeDoneVisible);
      this.cardView.setVisibility(removeDoneVisible);
      this.coverImage.setVisibility(removeDoneVisible);
      this.likeText.setVisibility(removeDoneVisible);
      this.shareText.setVisibility(removeDoneVisible);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      this.inputEdit.setHint(draftTextGet);
    }
    // Pushing videoLink into inputEdit fires the watcher and pasteCallback, which write the same
    // text back. TextViewBindingAdapter.setText leaves the field alone when the text already
    // matches, which stops that round trip from repeating.
    if ((dirtyFlags & 0x182L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, videoLinkGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // The two nulls mean no before-change or on-change hooks. The watcher and pasteCallback are
      // installed together on each rebind of this mask.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, textWatcherValue, pasteCallback);
    }
    // progress drives the label color, the label text and the bar value together.
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.progressText.setTextColor(progressColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressString);
      this.progressBar.setProgress(progressValue);
    }
    // Lets the included action bar apply its own pending bindings in the same pass.
    executeBindingsOn(this.titleBar);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so the included action bar observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Sets 0x80, which every field mask includes, so the next pass re-reads and re-registers every
   * view-model field. The 26 is the variable id that setVariable accepts.
   */
  public void setViewModel(WatermarkVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewModel((WatermarkVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisibleFlag(fieldId);
      case 1 :
        return onChangeInputFlag(fieldId);
      case 2 :
        return onChangeLinkFlag(fieldId);
      case 3 :
        return onChangeTitleBarFlag(fieldId);
      case 4 :
        return onChangeResultFlag(fieldId);
      case 5 :
        return onChangeProgressFlag(fieldId);
      case 6 :
        return onChangeLoadingFlag(fieldId);
    }
    return false;
  }
  /**
   * Slot 3 maps to bit 0x8.
   */
  public final boolean onChangeTitleBarFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, removeDone, maps to bit 0x40.
   */
  public final boolean onChangeLoadingFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, progress, maps to bit 0x20.
   */
  public final boolean onChangeProgressFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, draftText, maps to bit 0x10.
   */
  public final boolean onChangeResultFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 0, isLoading, maps to bit 0x1.
   */
  public final boolean onChangeVisibleFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, videoLink, maps to bit 0x2.
   */
  public final boolean onChangeInputFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, pasteLinkHint, maps to bit 0x4.
   */
  public final boolean onChangeLinkFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs: 0x100 alone is enough, because every mask in executeBindings
    // includes it, which makes any older bits redundant.
    synchronized (this) {
        dirtyFlags = 0x100L;
    }
    // The child is invalidated too, so both redo a full bind.
    titleBar.invalidateAll();
    requestRebind();
  }

  // switches the paste button's label between "paste" and "clear" depending on whether a link was entered
  public static class InputTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {

    /**
     * Set by executeBindings before the watcher is installed on the field.
     */
    public WatermarkVM value;

    @Override
    public void afterTextChanged(Editable s) {
      WatermarkVM viewModel = value;
      // Reads the link from the view model rather than from the Editable. pasteCallback,
      // registered alongside this watcher, keeps videoLink in step with the field.
      CharSequence videoLinkGet = viewModel.videoLink.get();
      // A null or empty link selects the first label; any other text selects the second.
      boolean linkEmpty = videoLinkGet == null || videoLinkGet.length() == 0;
      androidx.databinding.ObservableField<String> pasteLinkHint = viewModel.pasteLinkHint;
      String hint;
      if (linkEmpty) {
        hint = "\u7c98\u8d34\u94fe\u63a5";
        // Returns early when the field already holds this same label object, so no redundant
        // update or notification happens.
        if ("\u7c98\u8d34\u94fe\u63a5" == pasteLinkHint.get()) {
          return;
        }
      } else {
        hint = "\u6e05\u7a7a\u5185\u5bb9";
        if ("\u6e05\u7a7a\u5185\u5bb9" == pasteLinkHint.get()) {
          return;
        }
      }
      pasteLinkHint.set(hint);
      // notifyChange makes listeners fire even if set treated the value as unchanged.
      pasteLinkHint.notifyChange();
    }
  }

}
