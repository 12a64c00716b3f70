/*
 * Binds the views of a video-text-extraction screen to a VideoTextExtractVm and routes the
 * screen's button clicks back into that view model. Seventeen observable fields of the view model
 * are registered by index. A change to any of them sets one bit in dirtyFlags, and executeBindings
 * takes and clears those bits under a lock, recomputes only the values whose masks match, and
 * pushes them into the views. Bit 0x20000 marks a new view model and bit 0x40000 a full
 * invalidation; the full invalidation also applies the one-time sizing and click listeners. Clicks
 * reach onItemClick through IndexedClickListener instances, while two inverse listeners and two
 * after-text watchers keep the two edit fields and the view model in step.
 */
package app.home.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialogFragment;
import app.layout.AutoLayout;
import app.base.mvvm.NetCoroutine;
import app.util.Clipboard;
import app.util.MmkvStore;
import app.util.Router;
import app.core.download.DownloadUtils;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.home.coroutine.VideoTextExtractClickListener;
import app.home.coroutine.VideoExtractStartAction;
import app.home.coroutine.VideoSaveCallback;
import app.home.click.IndexedClickListener;
import app.common.task.ErrorDialogHandler;
import app.common.task.LimitCheckCoroutine;

import com.lany.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

import kotlin.Pair;

import app.util.Foreground;

public class VideoTextExtractBinding2 extends VideoTextExtractBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Maps the resource ids of the banner, the more-link text and the ad list to their slots 22,
     * 23 and 24 in the bindings array, so mapBindings finds these three views by id rather than by
     * binding tag.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * Created lazily in executeBindings the first time a view model is bound, then reused. Only
     * its viewModel field is refreshed on each rebind, so the same watcher object stays attached
     * to the edit field.
     */
    public StateTextWatcher stateWatcher;
    public UrlTextWatcher urlWatcher;
    /**
     * Bits 0 to 16 each stand for one observable field, bit 17 for a new view model and bit 18 for
     * a full invalidation. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with bit 18 alone before the first pass. After construction,
     * every read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final SafeAreaLayout safeAreaLayout;
    public final TextView percentText;
    public final ImageView iconImage;
    /**
     * Each of these six listeners is an IndexedClickListener carrying a fixed index. A click calls
     * onItemClick with that index, so the index, not the field name, decides what runs.
     */
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener pasteClickListener;
    public final View.OnClickListener copyClickListener;

    static {
        indexByViewId.put(ViewIds.banner, 22);
        indexByViewId.put(ViewIds.tvMoreClzz, 23);
        indexByViewId.put(ViewIds.listAds, 24);
    }

    /**
     * Entry point used at inflation. mapBindings walks the layout and collects 25 views into an
     * array, found by binding tag or, for the three ids in indexByViewId, by view id. The private
     * constructor then unpacks that array by position.
     */
    public VideoTextExtractBinding2(DataBindingComponent databindingcomponent, View view) {
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 25, null, indexByViewId));
    }

    /**
     * The 17 passed to the superclass is the number of observable fields this binding can track,
     * matching local ids 0 to 16 in updateRegistration and onFieldChange. The array positions must
     * match the order mapBindings filled them in, or the casts would hand the superclass the wrong
     * views.
     */
    private VideoTextExtractBinding2(DataBindingComponent databindingcomponent, View view, Object[] bindings) {
        super(databindingcomponent, view, 17, (BannerView) bindings[22], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[16], (CardView) bindings[6], (TextView) bindings[15],
                (AppCompatEditText) bindings[1], (ScrollEditText) bindings[17], (ImageView) bindings[4], (ImageView) bindings[11],
                (CustomJzVideoView) bindings[7], (RecyclerView) bindings[24], (ShapeLinearLayout) bindings[21], (ProgressBar) bindings[9],
                (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[14]);
        // Clearing each view's tag removes the marker the layout used to locate it.
        titleView.setTag(null);
        buttonView.setTag(null);
        submitView.setTag(null);
        pasteView.setTag(null);
        editButton.setTag(null);
        cancelButton.setTag(null);
        cardView.setTag(null);
        progressLabel.setTag(null);
        inputEdit.setTag(null);
        scrollEdit.setTag(null);
        leftIcon.setTag(null);
        clearIcon.setTag(null);
        videoView.setTag(null);
        resultList.setTag(null);
        // Slot 0 is the root layout. It and the views in slots 10 and 13 are kept in fields of
        // this class rather than of the superclass.
        safeAreaLayout = (SafeAreaLayout) bindings[0];
        this.safeAreaLayout.setTag(null);
        percentText = (TextView) bindings[10];
        this.percentText.setTag(null);
        iconImage = (ImageView) bindings[13];
        this.iconImage.setTag(null);
        progressBar.setTag(null);
        shareButton.setTag(null);
        statusLabel.setTag(null);
        copyButton.setTag(null);
        downloadButton.setTag(null);
        // Storing this binding on the root view under the data-binding tag lets the library find
        // the binding again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Index mapping used by onItemClick: 1 toggles the share url, 2 runs the limit check with
        // VideoExtractStartAction, 3 shows a confirmation dialog, 4 hands a url to DownloadUtils,
        // 5 copies the text and 6 opens the editor. Which view each listener is attached to is
        // decided in the first binding pass.
        submitClickListener = new IndexedClickListener(this, 2);
        clearClickListener = new IndexedClickListener(this, 1);
        cancelClickListener = new IndexedClickListener(this, 3);
        editClickListener = new IndexedClickListener(this, 6);
        pasteClickListener = new IndexedClickListener(this, 4);
        copyClickListener = new IndexedClickListener(this, 5);
        // Sets only bit 18 and requests a rebind. The first executeBindings pass therefore
        // computes every value and also runs the one-time layout block.
        invalidateAll();
    }

    // Dispatches a click by the index the listener was created with.
    @Override
    public final void onItemClick(int flagId, View view) {
        // url starts as an empty string, so cases 4 and 5 always pass a non-null value on, even
        // when nothing usable is stored.
        boolean flag = false;
        String url = "";

        switch (flagId) {
            // Bound to buttonView. If shareUrl is null or has no characters, it is filled from
            // Clipboard.INSTANCE.paste() and messageEvent is posted with true; otherwise the field
            // is cleared. Either change flows through the binding into the url field, which
            // retriggers UrlTextWatcher and flips the button label.
            case 1:
                VideoTextExtractVm vm = viewModel;
                if ((vm != null)) {
                    CharSequence value = vm.shareUrl.get();
                    boolean flag2;
                    if (value == null || value.length() == 0) {
                        flag2 = true;
                    } else {
                        flag2 = false;
                    }
                    if (flag2) {
                        ObservableField<String> shareUrl = vm.shareUrl;
                        shareUrl.set(Clipboard.INSTANCE.paste());
                        vm.messageEvent.postValue(true);
                    } else {
                        vm.shareUrl.set("");
                    }
                }
                break;
            // Bound to submitView. With a view model present, it runs LimitCheckCoroutine(6)
            // through NetCoroutine.asyncUnbinding with false as the second argument.
            // VideoExtractStartAction, wrapped in an ErrorDialogHandler, is passed as the handler.
            case 2:
                vm = viewModel;
                if (vm != null) flag = true;
                if (flag) {
                    VideoExtractStartAction onSuccess = new VideoExtractStartAction(vm);
                    NetCoroutine.Companion.asyncUnbinding(new LimitCheckCoroutine(6), false, new ErrorDialogHandler(onSuccess, null));
                }
                break;
            // Bound to cancelButton. Builds a dialog with layout type 2 and fixed title and button
            // texts. Its ok button runs VideoTextExtractClickListener on the view model, and no
            // listener is attached to its cancel button here.
            case 3:
                vm = viewModel;
                if (vm != null) flag = true;
                if (flag) {
                    // The dialog is shown on whatever activity Foreground reports as topmost, not
                    // on this binding's own context.
                    Activity activity = Foreground.getInstance().getTopActivity();
                    CommonDialogFragment dialog = new CommonDialogFragment();
                    dialog.layoutType = 2;
                    dialog.title = "\u53d6\u6d88\u672c\u6b21\u63d0\u53d6\uff1f";
                    dialog.cancelText = "\u518d\u7b49\u7b49\u770b";
                    dialog.cancelClickListener = null;
                    VideoTextExtractClickListener confirmListener = new VideoTextExtractClickListener(vm);
                    dialog.okText = "\u53d6\u6d88";
                    dialog.okClickListener = confirmListener;
                    String error;
                    // Showing the dialog needs a support FragmentManager. If there is no top
                    // activity, or the top activity is not an AppCompatActivity, the dialog is
                    // never shown and one of two fixed error texts is logged instead.
                    if (ImageLoader.isNull((Object) activity)) {
                        error = "activity\u4e3a\u7a7a";
                    } else {
                        Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                        if (activity instanceof AppCompatActivity) {
                            // The break after show leaves the switch early, so the error log below
                            // runs only on the two failure paths.
                            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),
                                    CommonDialogFragment.class.getSimpleName());
                            break;
                        }
                        error = "activity\u683c\u5f0f\u4e0d\u6b63\u786e";
                    }
                    Log.e("CommonDialogFragment", error);
                }
                break;
            // Bound to pasteView. Chooses the url to hand on: the one stored under the
            // videoTextExtractState key if it is present and non-empty, otherwise the view model's
            // pendingAction. Example: after case 5 has copied the stored url into pendingAction
            // and replaced the stored state, this case falls back to that pendingAction whenever
            // the new state yields no url.
            case 4:
                vm = viewModel;
                if ((vm != null)) {
                    VideoTextExtractState videoTextExtractState = MmkvStore.getObject("videoTextExtractState", VideoTextExtractState.class);
                    CharSequence extractUrl;
                    // A null state and a state with a null url both give an empty extractUrl,
                    // which selects the pendingAction branch.
                    if (videoTextExtractState == null || (extractUrl = videoTextExtractState.getVideoTextExtractUrl()) == null) {
                        extractUrl = "";
                    }
                    if (extractUrl.length() == 0) {
                        url = vm.pendingAction;
                    } else if (videoTextExtractState != null) {
                        String storedUrl = videoTextExtractState.getVideoTextExtractUrl();
                        if (storedUrl != null) {
                            url = storedUrl;
                        }
                    }
                    // The chosen url is passed together with 2 and a VideoSaveCallback built on
                    // the view model.
                    DownloadUtils.companion.a(url, 2, new VideoSaveCallback(vm));
                }
                break;
            // Bound to copyButton. First records the stored url (or the empty default when none is
            // stored) in pendingAction, then copies the current videoText to the clipboard with a
            // fixed message.
            case 5:
                vm = viewModel;
                if ((vm != null)) {
                    VideoTextExtractState videoTextExtractState = MmkvStore.getObject("videoTextExtractState", VideoTextExtractState.class);
                    if (videoTextExtractState != null) {
                        String storedUrl = videoTextExtractState.getVideoTextExtractUrl();
                        if (storedUrl != null) {
                            url = storedUrl;
                        }
                    }
                    // pendingAction is overwritten on every copy, even with the empty default.
                    // Case 4 therefore falls back to whatever the most recent copy recorded.
                    vm.pendingAction = url;
                    Clipboard.INSTANCE.copy(vm.videoText.get(), "\u6587\u6848\u5df2\u7ecf\u590d\u5236");
                    // The stored state is replaced with a freshly constructed
                    // VideoTextExtractState. Later reads by cases 4 and 5 and by StateTextWatcher
                    // see this new object instead of the previous one.
                    MmkvStore.putObject("videoTextExtractState", new VideoTextExtractState());
                }
                break;
            // Bound to editButton. Opens the editor route with the current videoText stored under
            // the edit_source_text key.
            case 6:
                vm = viewModel;
                if ((vm != null)) {
                    Pair[] pairs = new Pair[1];
                    Object sourceText = vm.videoText.get();
                    pairs[0] = new Pair<>("edit_source_text", sourceText);
                    Router.navigate("/editor/editorActivity", BundleKt.bundleOf(pairs));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long l;
        // The dirty bits are copied and reset inside the lock. A field that changes while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost. From here on
        // only the local copy l is used, and the high bits OR-ed into it below never reach
        // dirtyFlags.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // swaps it meanwhile.
        VideoTextExtractVm viewModel = this.viewModel;
        // The gif resource id is needed only by the one-time block guarded by the same bit
        // 0x40000; otherwise it stays 0.
        int iconRes = (l & 0x40000L) != 0L ? app.resource.drawable.DrawableRes.video_text_gif : 0;
        boolean resultVisible;
        Integer statusIcon;
        boolean cancelVisible;
        boolean startDisabled;
        String statusText;
        int progress;
        int percentColor;
        int progressVisibility;
        String percentage;
        String buttonText;
        Drawable editBackground;
        String extractingHint;
        String videoText;
        StateTextWatcher stateTextWatcher;
        boolean loading;
        UrlTextWatcher urlTextWatcher;
        float copyAlpha;
        boolean inputEnabled;
        String progressText;
        String savingHint;
        int startVisibility;
        String shareUrl;
        Spanned inputHint;
        ObservableField<Boolean> startEnabledField;
        Boolean startEnabled;
        // 0x7ffff covers bits 0 to 18, which includes every reason a value might need recomputing.
        // When none of them is set, every value takes its default in the else branch.
        if ((0x7ffffL & l) != 0L) {
            // Each field's mask is its own bit plus 0x60000 (bits 17 and 18). The field is
            // therefore re-read when it changed, when a new view model arrives, or on full
            // invalidation. Example: if only savingHint changes, bit 0 is set, l & 0x60001 is 1,
            // and only this value and titleView's text are refreshed.
            if ((l & 0x60001L) != 0L) {
                ObservableField<String> savingHintField;
                if (viewModel != null) {
                    savingHintField = viewModel.savingHint;
                } else {
                    savingHintField = null;
                }
                // updateRegistration ties local id 0 to this field and replaces any earlier field
                // held under that id, so later changes arrive in onFieldChange as case 0. Passing
                // null when there is no view model unregisters the id.
                updateRegistration(0, savingHintField);
                if (savingHintField != null) {
                    savingHint = savingHintField.get();
                } else {
                    savingHint = null;
                }
            } else {
                savingHint = null;
            }
            // Watchers are set up only on bit 17 or 18 and only with a non-null view model,
            // because both afterTextChanged methods use their viewModel without a check. Without a
            // view model both locals stay null, and the edit fields get no after-change watcher.
            if ((l & 0x60000L) != 0L && viewModel != null) {
                stateTextWatcher = this.stateWatcher;
                if (stateTextWatcher == null) {
                    stateTextWatcher = new StateTextWatcher();
                    this.stateWatcher = stateTextWatcher;
                }
                stateTextWatcher.viewModel = viewModel;
                urlTextWatcher = urlWatcher;
                if (urlTextWatcher == null) {
                    urlTextWatcher = new UrlTextWatcher();
                    urlWatcher = urlTextWatcher;
                }
                urlTextWatcher.viewModel = viewModel;
            } else {
                urlTextWatcher = null;
                stateTextWatcher = null;
            }
            if ((l & 0x60002L) != 0L) {
                ObservableField<String> shareUrlField;
                if (viewModel != null) {
                    shareUrlField = viewModel.shareUrl;
                } else {
                    shareUrlField = null;
                }
                updateRegistration(1, shareUrlField);
                if (shareUrlField != null) {
                    shareUrl = shareUrlField.get();
                } else {
                    shareUrl = null;
                }
            } else {
                shareUrl = null;
            }
            if ((l & 0x60004L) != 0L) {
                ObservableField<String> buttonTextField;
                if (viewModel != null) {
                    buttonTextField = viewModel.buttonText;
                } else {
                    buttonTextField = null;
                }
                updateRegistration(2, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((l & 0x60008L) != 0L) {
                ObservableField<String> inputTextField;
                if (viewModel != null) {
                    inputTextField = viewModel.inputText;
                } else {
                    inputTextField = null;
                }
                updateRegistration(3, inputTextField);
                // inputText becomes the url field's hint and is parsed as HTML, so any markup in
                // it is rendered rather than shown literally.
                inputHint = Html.fromHtml(inputTextField != null ? inputTextField.get() : null);
            } else {
                inputHint = null;
            }
            if ((l & 0x60010L) != 0L) {
                ObservableField<String> progressTextField;
                if (viewModel != null) {
                    progressTextField = viewModel.progressText;
                } else {
                    progressTextField = null;
                }
                updateRegistration(4, progressTextField);
                if (progressTextField != null) {
                    progressText = progressTextField.get();
                } else {
                    progressText = null;
                }
            } else {
                progressText = null;
            }
            // 0x70020 includes bit 16 as well as bit 5, because the icon's visibility depends on
            // both isCancelVisible and isStartEnabled. Which way the Boolean came out is recorded
            // above bit 18 of l: bit 40 for true, bit 39 for false. Bit 40 later causes
            // isStartEnabled to be fetched for the icon.
            long cancelDirty = l & 0x70020L;
            if (cancelDirty != 0L) {
                ObservableField<Boolean> cancelVisibleField;
                if (viewModel != null) {
                    cancelVisibleField = viewModel.isCancelVisible;
                } else {
                    cancelVisibleField = null;
                }
                updateRegistration(5, cancelVisibleField);
                cancelVisible = ViewDataBinding.safeUnbox(cancelVisibleField != null ? cancelVisibleField.get() : null);
                if (cancelDirty != 0L) {
                    l |= cancelVisible ? 1099511627776L : 549755813888L;
                }
            } else {
                cancelVisible = false;
            }
            if ((l & 0x60040L) != 0L) {
                ObservableField<String> statusTextField;
                if (viewModel != null) {
                    statusTextField = viewModel.statusText;
                } else {
                    statusTextField = null;
                }
                updateRegistration(6, statusTextField);
                if (statusTextField != null) {
                    statusText = statusTextField.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            // Same scheme as the cancel group. Bit 44 records a true result and later causes
            // isStartEnabled to be read for the download visibility.
            long resultDirty = l & 0x70080L;
            if (resultDirty != 0L) {
                ObservableField<Boolean> resultVisibleField;
                if (viewModel != null) {
                    resultVisibleField = viewModel.isResultVisible;
                } else {
                    resultVisibleField = null;
                }
                updateRegistration(7, resultVisibleField);
                resultVisible = ViewDataBinding.safeUnbox(resultVisibleField != null ? resultVisibleField.get() : null);
                if (resultDirty != 0L) {
                    l |= resultVisible ? 17592186044416L : 8796093022208L;
                }
            } else {
                resultVisible = false;
            }
            long progressVisibleDirty = l & 0x60100L;
            if (progressVisibleDirty != 0L) {
                ObservableField<Boolean> progressVisibleField;
                if (viewModel != null) {
                    progressVisibleField = viewModel.isProgressVisible;
                } else {
                    progressVisibleField = null;
                }
                updateRegistration(8, progressVisibleField);
                // progressVisibility drives titleView, percentText and progressBar together.
                boolean progressVisible = ViewDataBinding.safeUnbox(progressVisibleField != null ? progressVisibleField.get() : null);
                if (progressVisibleDirty != 0L) {
                    l |= progressVisible ? 1048576L : 524288L;
                }
                // A false or null field gives 8 (GONE) and true gives 0 (VISIBLE), since safeUnbox
                // turns a null Boolean into false.
                if (!progressVisible) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((l & 0x60200L) != 0L) {
                ObservableField<String> extractingHintField;
                if (viewModel != null) {
                    extractingHintField = viewModel.extractingHint;
                } else {
                    extractingHintField = null;
                }
                updateRegistration(9, extractingHintField);
                if (extractingHintField != null) {
                    extractingHint = extractingHintField.get();
                } else {
                    extractingHint = null;
                }
            } else {
                extractingHint = null;
            }
            // Bit 34 records a true result, again so that isStartEnabled is read later for the
            // cancel button.
            long inputDirty = l & 0x70400L;
            if (inputDirty != 0L) {
                ObservableField<Boolean> inputEnabledField;
                if (viewModel != null) {
                    inputEnabledField = viewModel.isInputEnabled;
                } else {
                    inputEnabledField = null;
                }
                updateRegistration(10, inputEnabledField);
                inputEnabled = ViewDataBinding.safeUnbox(inputEnabledField != null ? inputEnabledField.get() : null);
                if (inputDirty != 0L) {
                    l |= inputEnabled ? 17179869184L : 8589934592L;
                }
            } else {
                inputEnabled = false;
            }
            long loadingDirty = l & 0x60800L;
            if (loadingDirty != 0L) {
                ObservableField<Boolean> loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.isLoading;
                } else {
                    loadingField = null;
                }
                updateRegistration(11, loadingField);
                // isLoading drives several views at once: the edit button's background, whether
                // editButton, scrollEdit and copyButton are enabled, and copyButton's alpha.
                // Example: true gives alpha 1.0 and the bg_5657f0_8dp background with all three
                // views enabled; false gives alpha 0.5, bg_a3a4fb_8dp and all three views
                // disabled.
                loading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
                if (loadingDirty != 0L) {
                    long backgroundFlags;
                    long alphaFlag;
                    if (loading) {
                        backgroundFlags = l | 0x1000000L;
                        alphaFlag = 4294967296L;
                    } else {
                        backgroundFlags = l | 0x800000L;
                        alphaFlag = 2147483648L;
                    }
                    l = backgroundFlags | alphaFlag;
                }
                copyAlpha = loading ? 1.0F : 0.5F;
                if (loading) {
                    editBackground = ViewDataBinding.getDrawableFromResource(editButton, app.resource.drawable.DrawableRes.bg_5657f0_8dp);
                } else {
                    editBackground = ViewDataBinding.getDrawableFromResource(editButton, app.resource.drawable.DrawableRes.bg_a3a4fb_8dp);
                }
            } else {
                editBackground = null;
                loading = false;
                copyAlpha = 0.0F;
            }
            if ((l & 0x61000L) != 0L) {
                ObservableField<String> videoTextField;
                if (viewModel != null) {
                    videoTextField = viewModel.videoText;
                } else {
                    videoTextField = null;
                }
                updateRegistration(12, videoTextField);
                if (videoTextField != null) {
                    videoText = videoTextField.get();
                } else {
                    videoText = null;
                }
            } else {
                videoText = null;
            }
            // Kept boxed here; the special value -100 is handled where the icon is applied to
            // clearIcon.
            if ((l & 0x62000L) != 0L) {
                ObservableField<Integer> statusIconField;
                if (viewModel != null) {
                    statusIconField = viewModel.statusIcon;
                } else {
                    statusIconField = null;
                }
                updateRegistration(13, statusIconField);
                if (statusIconField != null) {
                    statusIcon = statusIconField.get();
                } else {
                    statusIcon = null;
                }
            } else {
                statusIcon = null;
            }
            long progressDirty = l & 0x68000L;
            if (progressDirty != 0L) {
                ObservableField<Integer> progressValueField;
                if (viewModel != null) {
                    progressValueField = viewModel.progressValue;
                } else {
                    progressValueField = null;
                }
                updateRegistration(15, progressValueField);
                Integer progressValue;
                if (progressValueField != null) {
                    progressValue = progressValueField.get();
                } else {
                    progressValue = null;
                }
                percentage = progressValue + "%";
                // The progress bar gets the unboxed value, so a null progressValue becomes 0
                // there.
                progress = ViewDataBinding.safeUnbox(progressValue);
                boolean overHalf;
                // Example: 37 gives the text 37%, progress 37 and, since 37 is not above 50, the
                // color_5657F0 text color. 51 gives 51% in color_white.
                if (progress > 50) {
                    overHalf = true;
                } else {
                    overHalf = false;
                }
                if (progressDirty != 0L) {
                    l |= overHalf ? 274877906944L : 137438953472L;
                }
                TextView view;
                int colorRes;
                if (overHalf) {
                    view = percentText;
                    colorRes = com.lorlavel.android.R.color.color_white;
                } else {
                    view = percentText;
                    colorRes = com.lorlavel.android.R.color.color_5657F0;
                }
                percentColor = ViewDataBinding.getColorFromResource(view, colorRes);
            } else {
                progress = 0;
                percentage = null;
                percentColor = 0;
            }
            // 0x74000 covers isSaving (bit 14), isStartEnabled (bit 16) and bits 17 and 18. The
            // result list depends on both Booleans, so a change to isSaving alone re-reads
            // isStartEnabled here.
            if ((l & 0x74000L) != 0L) {
                if (viewModel != null) {
                    startEnabledField = viewModel.isStartEnabled;
                } else {
                    startEnabledField = null;
                }
                updateRegistration(16, startEnabledField);
                if (startEnabledField != null) {
                    startEnabled = startEnabledField.get();
                } else {
                    startEnabled = null;
                }
                boolean enabled = ViewDataBinding.safeUnbox(startEnabled);
                // When this block runs only because isSaving changed, startVisibility stays 0 and
                // is not applied, because the 0x70000 visibility group is then skipped.
                if ((l & 0x70000L) != 0L) {
                    l |= enabled ? 1073741824L : 536870912L;
                }
                startDisabled = !enabled;
                // Bit 42 marks start as disabled, and it is the only thing that lets isSaving be
                // read after this block. When start is enabled the result list stays hidden, so
                // isSaving is not needed.
                if ((l & 0x74000L) != 0L) {
                    if (startDisabled) {
                        l |= 0x40000000000L;
                    } else {
                        l |= 0x20000000000L;
                    }
                }
                if ((l & 0x70000L) != 0L) {
                    // Enabled gives 0 (VISIBLE) and disabled gives 8 (GONE) for the nine views in
                    // the 0x70000 group.
                    startVisibility = enabled ? 0 : 8;
                } else {
                    startVisibility = 0;
                }
            } else {
                startEnabledField = null;
                startDisabled = false;
                startVisibility = 0;
                startEnabled = null;
            }
        } else {
            // With no relevant bit set, every value falls back to false, null or 0. None of the
            // guarded view updates below runs either, because the high bits they test are only set
            // inside the branch above.
            inputEnabled = false;
            buttonText = null;
            progressVisibility = 0;
            editBackground = null;
            shareUrl = null;
            copyAlpha = 0.0F;
            inputHint = null;
            loading = false;
            progressText = null;
            savingHint = null;
            startVisibility = 0;
            startEnabled = null;
            statusText = null;
            progress = 0;
            percentColor = 0;
            resultVisible = false;
            percentage = null;
            videoText = null;
            startEnabledField = null;
            extractingHint = null;
            stateTextWatcher = null;
            statusIcon = null;
            urlTextWatcher = null;
            cancelVisible = false;
            startDisabled = false;
        }
        Boolean saving;
        // isSaving is fetched only when bit 42 says start is disabled, because the result list can
        // only be shown in that case.
        if ((l & 0x40000000000L) != 0L) {
            ObservableField<Boolean> savingField;
            if (viewModel != null) {
                savingField = viewModel.isSaving;
            } else {
                savingField = null;
            }
            updateRegistration(14, savingField);
            if (savingField != null) {
                saving = savingField.get();
            } else {
                saving = null;
            }
        } else {
            saving = null;
        }
        // isStartEnabled has not been read yet if only cancelVisible (bit 5), isResultVisible (bit
        // 7) or isInputEnabled (bit 10) changed, since those bits lie outside 0x74000. Bits 40, 44
        // and 34 record that one of them came out true, so the field is fetched here. Example:
        // cancelVisible alone flips to true, l & 0x74000 is 0, bit 40 is set, and this block
        // supplies startEnabled for the icon.
        if ((l & 0x110400000000L) != 0L) {
            if (viewModel != null) {
                startEnabledField = viewModel.isStartEnabled;
            }
            updateRegistration(16, startEnabledField);
            if (startEnabledField != null) {
                startEnabled = startEnabledField.get();
            }
        }
        long cancelButtonDirty = l & 0x70400L;
        int cancelButtonVisibility;
        if (cancelButtonDirty != 0L) {
            // The cancel button is visible only when isInputEnabled and isStartEnabled are both
            // true. When input is disabled, startEnabled is not consulted and the button is GONE.
            boolean showCancelButton = ViewDataBinding.safeUnbox(Boolean.valueOf(inputEnabled ? startEnabled.booleanValue() : false));
            if (cancelButtonDirty != 0L) {
                l |= showCancelButton ? 4194304L : 2097152L;
            }
            if (!showCancelButton) {
                cancelButtonVisibility = 8;
            } else {
                cancelButtonVisibility = 0;
            }
        } else {
            cancelButtonVisibility = 0;
        }
        long iconDirty = l & 0x70020L;
        int iconVisibility;
        if (iconDirty != 0L) {
            // iconImage is visible only when isCancelVisible and isStartEnabled are both true.
            boolean showIcon = ViewDataBinding.safeUnbox(Boolean.valueOf(cancelVisible ? startEnabled.booleanValue() : false));
            if (iconDirty != 0L) {
                l |= showIcon ? 268435456L : 134217728L;
            }
            if (!showIcon) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        long resultListDirty = l & 0x74000L;
        int resultListVisibility;
        if (resultListDirty != 0L) {
            // resultList is visible only when start is disabled and isSaving is true. This
            // reverses the pairing used by the other three visibility rules, which all need start
            // enabled.
            boolean showResultList = ViewDataBinding.safeUnbox(Boolean.valueOf(startDisabled ? saving.booleanValue() : false));
            if (resultListDirty != 0L) {
                l |= showResultList ? 67108864L : 33554432L;
            }
            if (!showResultList) {
                resultListVisibility = 8;
            } else {
                resultListVisibility = 0;
            }
        } else {
            resultListVisibility = 0;
        }
        long downloadDirty = l & 0x70080L;
        int downloadVisibility;
        if (downloadDirty != 0L) {
            // Download visibility needs isResultVisible and isStartEnabled both true, and it is
            // shared by progressLabel and downloadButton.
            boolean showDownload = ViewDataBinding.safeUnbox(Boolean.valueOf(resultVisible ? startEnabled.booleanValue() : false));
            if (downloadDirty != 0L) {
                l |= showDownload ? 68719476736L : 34359738368L;
            }
            downloadVisibility = showDownload ? 0 : 8;
        } else {
            downloadVisibility = 0;
        }
        if ((l & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, savingHint);
        }
        if ((l & 0x60100L) != 0L) {
            this.titleView.setVisibility(progressVisibility);
            percentText.setVisibility(progressVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        // One-time layout sizing and click listeners, applied on the first binding pass.
        if ((l & 0x40000L) != 0L) {
            AutoLayout.setMarginTop(this.titleView, 24);
            AutoLayout.setMarginLeft(this.titleView, 8);
            AutoLayout.setTextSize(this.titleView, 24);
            AutoLayout.setMarginLeft(this.buttonView, 16);
            AutoLayout.setTextSize(this.buttonView, 28);
            // buttonView gets a different helper from the other buttons: setDelayedClickListener
            // with an extra argument of 1. Submit, paste, edit, cancel and copy all go through
            // setThrottledClickListener.
            ImageLoader.setDelayedClickListener(this.buttonView, clearClickListener, 1);
            AutoLayout.setSize(this.buttonView, 344, 80);
            ImageLoader.setThrottledClickListener(submitView, submitClickListener);
            AutoLayout.setMarginTop(submitView, 16);
            AutoLayout.setMarginLeft(submitView, 16);
            AutoLayout.setTextSize(submitView, 28);
            AutoLayout.setSize(submitView, 344, 80);
            ImageLoader.setThrottledClickListener(this.pasteView, pasteClickListener);
            AutoLayout.setHeight(this.pasteView, 80);
            AutoLayout.setMarginLeft(this.pasteView, 16);
            AutoLayout.setTextSize(this.pasteView, 28);
            ImageLoader.setThrottledClickListener(editButton, editClickListener);
            AutoLayout.setMarginTop(editButton, 16);
            AutoLayout.setMarginLeft(editButton, 16);
            AutoLayout.setTextSize(editButton, 28);
            AutoLayout.setSize(editButton, 344, 80);
            ImageLoader.setThrottledClickListener(cancelButton, cancelClickListener);
            AutoLayout.setMarginStart(cancelButton, 10);
            AutoLayout.setMarginEnd(cancelButton, 24);
            AutoLayout.setTextSize(cancelButton, 24);
            AutoLayout.setSize(cancelButton, 160, 56);
            AutoLayout.setHeight(cardView, 300);
            AutoLayout.setMarginBottom(cardView, 24);
            AutoLayout.setMarginLeft(cardView, 16);
            AutoLayout.setMarginEnd(progressLabel, 24);
            AutoLayout.setTextSize(progressLabel, 24);
            AutoLayout.setHeight(inputEdit, 132);
            AutoLayout.setMarginBottom(inputEdit, 24);
            AutoLayout.setMarginLeft(inputEdit, 16);
            AutoLayout.setPaddingLeft(inputEdit, 16);
            AutoLayout.setPaddingTop(inputEdit, 14);
            AutoLayout.setTextSize(inputEdit, 28);
            AutoLayout.setHeight(scrollEdit, 280);
            AutoLayout.setMarginBottom(scrollEdit, 24);
            AutoLayout.setMarginLeft(scrollEdit, 16);
            AutoLayout.setPaddingLeft(scrollEdit, 16);
            AutoLayout.setPaddingTop(scrollEdit, 14);
            AutoLayout.setTextSize(scrollEdit, 28);
            AutoLayout.setMarginTop(leftIcon, 24);
            AutoLayout.setMarginLeft(leftIcon, 30);
            AutoLayout.setSize(leftIcon, 32, 32);
            AutoLayout.setMarginTop(clearIcon, 24);
            AutoLayout.setMarginLeft(clearIcon, 40);
            AutoLayout.setHeight(videoView, 300);
            AutoLayout.setTextSize(percentText, 24);
            AutoLayout.setMarginTop(iconImage, 14);
            // Loads the gif id computed at the top of the pass, with mode 1. The id is non-zero
            // only because this block runs under the same bit.
            ImageLoader.loadImageByMode(iconImage, Integer.valueOf(iconRes), 1);
            AutoLayout.setSize(iconImage, 32, 32);
            AutoLayout.setMarginTop(progressBar, 10);
            AutoLayout.setSize(progressBar, 620, 24);
            AutoLayout.setTextSize(shareButton, 32);
            AutoLayout.setTextSize(statusLabel, 32);
            ImageLoader.setThrottledClickListener(copyButton, copyClickListener);
            AutoLayout.setMarginLeft(copyButton, 16);
            AutoLayout.setTextSize(copyButton, 28);
            AutoLayout.setSize(copyButton, 344, 80);
            AutoLayout.setMarginEnd(downloadButton, 4);
            AutoLayout.setTextSize(downloadButton, 22);
        }
        if ((l & 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonView, buttonText);
        }
        // Nine views share startVisibility, so they all appear or vanish together when
        // isStartEnabled changes.
        if ((0x70000L & l) != 0L) {
            this.pasteView.setVisibility(startVisibility);
            editButton.setVisibility(startVisibility);
            cardView.setVisibility(startVisibility);
            scrollEdit.setVisibility(startVisibility);
            leftIcon.setVisibility(startVisibility);
            clearIcon.setVisibility(startVisibility);
            shareButton.setVisibility(startVisibility);
            statusLabel.setVisibility(startVisibility);
            copyButton.setVisibility(startVisibility);
        }
        if ((0x60800L & l) != 0L) {
            editButton.setBackground(editBackground);
            editButton.setEnabled(loading);
            scrollEdit.setEnabled(loading);
            copyButton.setEnabled(loading);
            // View.setAlpha exists only from API level 11, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                copyButton.setAlpha(copyAlpha);
            }
        }
        if ((l & 0x70400L) != 0L) {
            cancelButton.setVisibility(cancelButtonVisibility);
        }
        if ((l & 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(progressLabel, progressText);
        }
        if ((l & 0x70080L) != 0L) {
            progressLabel.setVisibility(downloadVisibility);
            downloadButton.setVisibility(downloadVisibility);
        }
        if ((l & 0x60008L) != 0L) {
            inputEdit.setHint(inputHint);
        }
        if ((l & 0x60002L) != 0L) {
            TextViewBindingAdapter.setText(inputEdit, shareUrl);
        }
        // Reattached on every new view model or invalidation. The url field gets UrlTextWatcher
        // with leftInputCallback, and the result field gets StateTextWatcher with
        // rightInputCallback. Each inverse callback copies the text into the view model during the
        // change, before its after-text watcher reads it.
        if ((l & 0x60000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, urlTextWatcher, leftInputCallback);
            TextViewBindingAdapter.setTextWatcher(scrollEdit, null, null, stateTextWatcher, rightInputCallback);
        }
        if ((0x60200L & l) != 0L) {
            scrollEdit.setHint(extractingHint);
        }
        if ((0x61000L & l) != 0L) {
            TextViewBindingAdapter.setText(scrollEdit, videoText);
        }
        if ((0x62000L & l) != 0L) {
            ImageView view = clearIcon;
            // -100 marks "no icon": the view is hidden instead.
            if (statusIcon.intValue() != -100) {
                view.setImageResource(statusIcon);
            } else {
                view.setVisibility(4);
            }
        }
        if ((l & 0x74000L) != 0L) {
            resultList.setVisibility(resultListVisibility);
        }
        // Text, text color and bar position are applied in the same step, so the label and the bar
        // always show the same progress.
        if ((0x68000L & l) != 0L) {
            TextViewBindingAdapter.setText(percentText, percentage);
            percentText.setTextColor(percentColor);
            progressBar.setProgress(progress);
        }
        if ((l & 0x70020L) != 0L) {
            iconImage.setVisibility(iconVisibility);
        }
        if ((l & 0x60040L) != 0L) {
            TextViewBindingAdapter.setText(statusLabel, statusText);
        }
    }

    /**
     * Sets bit 17 rather than invalidating everything. All values of the new view model are
     * recomputed, but the one-time layout block under bit 18 does not run again.
     * notifyPropertyChanged(26) reports the variable change to this binding's own listeners.
     */
    public void setViewModel(VideoTextExtractVm vm) {
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only variable id 26, the view model, is accepted. Any other id returns false so the caller
     * knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (26 == variableId) {
            setViewModel((VideoTextExtractVm) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The local id given to updateRegistration selects the handler, so these cases must stay in
     * step with the registration indices in executeBindings: 0 is savingHint, 1 shareUrl, 2
     * buttonText, and so on up to 16 for isStartEnabled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSavingHint(fieldId);
            case 1:
                return onChangeShareUrl(fieldId);
            case 2:
                return onChangeButtonText(fieldId);
            case 3:
                return onChangeInputText(fieldId);
            case 4:
                return onChangeProgressText(fieldId);
            case 5:
                return onChangeCancelVisible(fieldId);
            case 6:
                return onChangeStatusText(fieldId);
            case 7:
                return onChangeResultVisible(fieldId);
            case 8:
                return onChangeProgressVisible(fieldId);
            case 9:
                return onChangeExtractingHint(fieldId);
            case 10:
                return onChangeInputEnabled(fieldId);
            case 11:
                return onChangeLoading(fieldId);
            case 12:
                return onChangeVideoText(fieldId);
            case 13:
                return onChangeStatusIcon(fieldId);
            case 14:
                return onChangeSaving(fieldId);
            case 15:
                return onChangeProgressValue(fieldId);
            case 16:
                return onChangeStartEnabled(fieldId);
            default:
                return false;
        }
    }

    /**
     * Every onChange handler reacts only to fieldId 0, the id an ObservableField reports on set,
     * and marks its own dirty bit under the lock. Returning true makes the base class schedule a
     * rebind. Bit 0x4000 feeds the 0x74000 result-list group.
     */
    public final boolean onChangeSaving(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the result field's text through the 0x61000 group.
     */
    public final boolean onChangeVideoText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the result field's hint.
     */
    public final boolean onChangeExtractingHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 recomputes the edit button background, the three enabled states and the copy
     * button alpha.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 updates progressLabel's text.
     */
    public final boolean onChangeProgressText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 recomputes the download visibility shared by progressLabel and downloadButton.
     */
    public final boolean onChangeResultVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 updates the percent text, its color and the progress bar.
     */
    public final boolean onChangeProgressValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work while any dirty bit is set. After construction this is true until the
     * first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 8 re-parses the url field's HTML hint.
     */
    public final boolean onChangeInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 18. That bit alone
     * recomputes every value and reruns the one-time layout and listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 262144L;
        }
        requestRebind();
    }

    /**
     * Bit 0x10000 lies inside the masks of the start-visibility, cancel-icon, cancel-button,
     * result-list and download groups, so one change here can update all of them.
     */
    public final boolean onChangeStartEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 recomputes the cancel button's visibility.
     */
    public final boolean onChangeInputEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 recomputes iconImage's visibility.
     */
    public final boolean onChangeCancelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 recomputes the shared progress visibility.
     */
    public final boolean onChangeProgressVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 updates titleView's text.
     */
    public final boolean onChangeSavingHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 reapplies clearIcon's image, or hides it for -100.
     */
    public final boolean onChangeStatusIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 updates statusLabel's text.
     */
    public final boolean onChangeStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 pushes shareUrl back into the url field. Text typed there reaches shareUrl through
     * leftInputCallback and then arrives here as well.
     */
    public final boolean onChangeShareUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 updates buttonView's label.
     */
    public final boolean onChangeButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    // Two-way binding: writes the input field's text back to the view model.
    public InverseBindingListener leftInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the url field's text changes. The value is written into shareUrl, despite
            // the local being named videoText. With no view model, the text is simply not stored.
            String text = TextViewBindingAdapter.getTextString(inputEdit);
            VideoTextExtractVm vm = viewModel;
            boolean boolAvail = false;
            if ((vm != null)) boolAvail = true;

            if (boolAvail) {
                ObservableField<String> videoText = vm.shareUrl;
                boolean boolIsValidResult = videoText != null ? true : false;
                if (boolIsValidResult) videoText.set(text);
            }
        }
    };

    public InverseBindingListener rightInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the result field: its text goes into videoText, which the copy and
            // edit clicks later read.
            String text = TextViewBindingAdapter.getTextString(scrollEdit);
            VideoTextExtractVm vm = viewModel;
            boolean boolAvail = false;
            if ((vm != null)) boolAvail = true;

            if (boolAvail) {
                ObservableField<String> videoText = vm.videoText;
                boolean boolIsValidResult = videoText != null ? true : false;
                if (boolIsValidResult) videoText.set(text);
            }
        }
    };

    // Switches the button label between "paste link" and "clear content" depending on the url input.
    public static class UrlTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public VideoTextExtractVm viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            VideoTextExtractVm vm = viewModel;
            // Reads shareUrl from the view model rather than the Editable; leftInputCallback has
            // already stored the new text there during the change. A null or empty url selects the
            // first fixed label, and any other text selects the second.
            CharSequence url = vm.shareUrl.get();
            boolean empty = url == null || url.length() == 0;
            ObservableField<String> buttonText = vm.buttonText;
            String text;
            if (empty) {
                text = "\u7c98\u8d34\u94fe\u63a5";
                // This identity check returns early when buttonText already holds this very
                // constant, skipping a redundant set. The same applies to the check below.
                if ("\u7c98\u8d34\u94fe\u63a5" == buttonText.get()) {
                    return;
                }
            } else {
                text = "\u6e05\u7a7a\u5185\u5bb9";
                if ("\u6e05\u7a7a\u5185\u5bb9" == buttonText.get()) {
                    return;
                }
            }
            buttonText.set(text);
        }
    }

    // Clears the extracting hint once the result text is emptied after a finished extraction.
    public static class StateTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public VideoTextExtractVm viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            VideoTextExtractVm vm = viewModel;
            // Storage is read only when the result text is null or empty, so typing in the field
            // does not touch MmkvStore.
            CharSequence text = vm.videoText.get();
            if (text == null || text.length() == 0) {
                VideoTextExtractState state = MmkvStore.getObject("videoTextExtractState", VideoTextExtractState.class);
                // A missing stored state leaves the hint as it is; only state 3 empties it.
                if (state != null && state.getState() == 3) {
                    vm.extractingHint.set("");
                }
            }
        }
    }
}
