/*
 * Binds a video monitor settings screen: three editable count fields, a delete action whose
 * visibility follows a flag, a submit button whose enabled state and background follow a change
 * flag, and an included action bar. Seven observables are registered under local ids 0 to 6. A
 * change to any of them sets one dirty bit and requests a rebind; executeBindings reads and clears
 * the bits under the lock, recomputes only the values whose masks match, pushes them to the views
 * and finally runs the included binding. Text typed into the fields goes back through the three
 * watcher classes into the view model's last* values, and the submit click sends those values in a
 * save job.
 */
package app.home.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

import app.binding.common.CommonApplication;
import app.databinding.LayoutActionBarBinding;
import app.dialog.CommonDialogFragment;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.home.click.IndexedClickListener;
import app.home.coroutine.MonitorRefreshClickListener;
import app.home.coroutine.VideoMonitorSaveJob;
import app.util.Foreground;

public class VideoMonitorBinding extends VideoMonitorBindingBase implements IndexedClickListener.ItemClickCallback {
    /**
     * 19 bound views in total; slot 17 of the root holds the included action bar layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps the status bar view id to slot 18, so mapBindings can find that view by id rather than
     * by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three watcher fields are created lazily in executeBindings and then reused, so each text
     * field keeps the same watcher instance across rebinds.
     */
    public LikeUpWatcher likeUpWatcher;
    public LikeDownWatcher likeDownWatcher;
    public CommentUpWatcher commentUpWatcher;
    /**
     * Dirty bits: 0x1 updateEvent, 0x2 likeDownCount, 0x4 included action bar, 0x8 likeUpCount,
     * 0x10 commentUpCount, 0x20 and 0x40 hasChanges, 0x80 view model, 0x100 full invalidate.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LinearLayout titleLayout;
    public final TextView titleText;
    public final EditText titleEdit;
    public final TextView confirmText;
    public final LinearLayout commentLayout;
    public final TextView deleteText;
    public final TextView submitText;
    public final LinearLayout likeLayout;
    public final TextView likeTitleText;
    public final EditText likeEdit;
    public final View likeDivider;
    public final LinearLayout downLayout;
    public final TextView downTitleText;
    public final EditText downEdit;
    public final View downDivider;
    public final View.OnClickListener confirmDeleteListener;
    public final View.OnClickListener submitListener;
    public final View.OnClickListener starKnowListener;

    static {
        sIncludes.setIncludes(0, new String[] { "layout_action_bar" }, new int[] { 17 }, new int[] { com.lorlavel.android.R.layout.layout_action_bar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_status_bar, 18);
    }

    public VideoMonitorBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private VideoMonitorBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] a) {
        // 7 is the count of local observable ids that onFieldChange handles; slots 17, 18 and 1
        // become the include, the status bar view and the content layout held by the base class.
        super(dataBindingComponent, view, 7, (LayoutActionBarBinding) a[17], (View) a[18], (LinearLayout) a[1]);
        this.rootLayout = (ConstraintLayout) a[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (LinearLayout) a[10];
        this.titleLayout.setTag(null);
        this.titleText = (TextView) a[11];
        this.titleText.setTag(null);
        this.titleEdit = (EditText) a[12];
        this.titleEdit.setTag(null);
        this.confirmText = (TextView) a[13];
        this.confirmText.setTag(null);
        this.commentLayout = (LinearLayout) a[14];
        this.commentLayout.setTag(null);
        this.deleteText = (TextView) a[15];
        this.deleteText.setTag(null);
        this.submitText = (TextView) a[16];
        this.submitText.setTag(null);
        this.likeLayout = (LinearLayout) a[2];
        this.likeLayout.setTag(null);
        this.likeTitleText = (TextView) a[3];
        this.likeTitleText.setTag(null);
        this.likeEdit = (EditText) a[4];
        this.likeEdit.setTag(null);
        this.likeDivider = (View) a[5];
        this.likeDivider.setTag(null);
        this.downLayout = (LinearLayout) a[6];
        this.downLayout.setTag(null);
        this.downTitleText = (TextView) a[7];
        this.downTitleText.setTag(null);
        this.downEdit = (EditText) a[8];
        this.downEdit.setTag(null);
        this.downDivider = (View) a[9];
        this.downDivider.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the id that onItemClick branches on: executeBindings attaches 1 to
        // confirmText, 2 to deleteText and 3 to submitText.
        this.confirmDeleteListener = new IndexedClickListener(this, 2);
        this.submitListener = new IndexedClickListener(this, 3);
        this.starKnowListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int n, View view) {
        // Default error message, replaced only when the top activity is null; it is the one logged
        // when an activity exists but is not an AppCompatActivity.
        String message = "activity格式不正确";
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    VideoMonitorViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Clearing first keeps keys from an earlier submit out of this request.
                        // The counts sent are the last texts recorded by the watchers, not the
                        // observable fields shown in the views.
                        viewModel.requestParams.clear();
                        viewModel.requestParams.put("commentUpCount", viewModel.lastCommentUpCount);
                        viewModel.requestParams.put("likeUpCount", viewModel.lastLikeUpCount);
                        viewModel.requestParams.put("likeDownCount", viewModel.lastLikeDownCount);
                        viewModel.requestParams.put("bizType", 2);
                        viewModel.requestParams.put("bizId", viewModel.bizId);
                        viewModel.requestParams.put("monitorId", viewModel.monitorId);
                        // The job runs in the view model's scope, so its lifetime follows the view
                        // model rather than this binding.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new VideoMonitorSaveJob(viewModel));
                    }
                }
            } else {
                VideoMonitorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Activity activity = Foreground.getInstance().getTopActivity();
                    CommonDialogFragment dialogFragment = new CommonDialogFragment();
                    dialogFragment.layoutType = 2;
                    dialogFragment.content = "确认删除此视频的所有提醒";
                    // Confirming hands the view model to MonitorRefreshClickListener; cancel has
                    // no listener.
                    MonitorRefreshClickListener okClickListener = new MonitorRefreshClickListener(viewModel);
                    dialogFragment.okText = "确认";
                    dialogFragment.okClickListener = okClickListener;
                    dialogFragment.cancelText = "取消";
                    dialogFragment.cancelClickListener = null;
                    // The dialog is shown only for a non-null AppCompatActivity; every other path
                    // falls through to the error log below.
                    if (ImageLoader.isNull((Object) activity)) {
                        message = "activity为空";
                    } else {
                        Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                            // Returning here is what skips the error log after a successful show.
                            dialogFragment.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                            return;
                        }
                    }
                    Log.e("CommonDialogFragment", message);
                }
            }
        } else {
            VideoMonitorViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                Activity activity = Foreground.getInstance().getTopActivity();
                CommonDialogFragment dialogFragment = new CommonDialogFragment();
                dialogFragment.layoutType = 1;
                dialogFragment.title = CommonApplication.instance.getString(com.lorlavel.android.R.string.star_know_dialog_title);
                // The content string is marked for HTML rendering, unlike the delete dialog, which
                // has plain text and no title.
                dialogFragment.isHtml = true;
                dialogFragment.content = CommonApplication.instance.getString(com.lorlavel.android.R.string.star_know_dialog_content);
                dialogFragment.okText = CommonApplication.instance.getString(com.lorlavel.android.R.string.star_know_dialog_confirm);
                dialogFragment.okClickListener = null;
                if (ImageLoader.isNull((Object) activity)) {
                    message = "activity为空";
                } else {
                    Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                    if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                        dialogFragment.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        return;
                    }
                }
                Log.e("CommonDialogFragment", message);
            }
        }
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoMonitorViewModel viewModel = this.viewModel;
        String likeDownText;
        String commentUpText;
        boolean submitEnabled;
        Drawable background;
        LikeUpWatcher likeUpTextWatcher;
        LikeDownWatcher likeDownTextWatcher;
        CommentUpWatcher commentUpTextWatcher;
        String likeUpText;
        int deleteVisibility;
        // 0x1FB is every low bit except 0x4, so a change only in the included action bar skips all
        // view model work here; the include is brought up to date by executeBindingsOn at the end.
        if ((0x1FBL & n) != 0L) {
            // Every mask below is the value's own bit plus 0x80 and 0x100, so a new view model or
            // a full invalidate recomputes all values. Example: 0x181 = 0x100 | 0x80 | 0x1.
            long showEmptyDirty = n & 0x181L;
            if (showEmptyDirty != 0L) {
                androidx.databinding.ObservableBoolean showEmpty;
                if (viewModel != null) {
                    showEmpty = viewModel.updateEvent;
                } else {
                    showEmpty = null;
                }
                // Registering under id 0 moves the listener to the current observable, or drops it
                // when that is null, so replacing the view model stops updates from the old one.
                this.updateRegistration(0, showEmpty);
                boolean showEmptyValue;
                if (showEmpty != null) {
                    showEmptyValue = showEmpty.get();
                } else {
                    showEmptyValue = false;
                }
                if (showEmptyDirty != 0L) {
                    n |= showEmptyValue ? 1024L : 512L;
                }
                // true gives View.VISIBLE (0) and false gives View.GONE (8). Example: with no view
                // model, showEmptyValue is false and the delete text is hidden.
                if (!showEmptyValue) {
                    deleteVisibility = 8;
                } else {
                    deleteVisibility = 0;
                }
            } else {
                deleteVisibility = 0;
            }
            // likeDownCount feeds titleEdit, which is the same field whose watcher writes
            // lastLikeDownCount.
            if ((n & 0x182L) != 0L) {
                androidx.databinding.ObservableField likeDownCount;
                if (viewModel != null) {
                    likeDownCount = viewModel.likeDownCount;
                } else {
                    likeDownCount = null;
                }
                this.updateRegistration(1, likeDownCount);
                if (likeDownCount != null) {
                    likeDownText = (String) likeDownCount.get();
                } else {
                    likeDownText = null;
                }
            } else {
                likeDownText = null;
            }
            // likeUpCount feeds downEdit, paired with the lastLikeUpCount watcher.
            if ((n & 0x188L) != 0L) {
                androidx.databinding.ObservableField likeUpCount;
                if (viewModel != null) {
                    likeUpCount = viewModel.likeUpCount;
                } else {
                    likeUpCount = null;
                }
                this.updateRegistration(3, likeUpCount);
                if (likeUpCount != null) {
                    likeUpText = (String) likeUpCount.get();
                } else {
                    likeUpText = null;
                }
            } else {
                likeUpText = null;
            }
            // commentUpCount feeds likeEdit, paired with the lastCommentUpCount watcher.
            if ((n & 0x190L) != 0L) {
                androidx.databinding.ObservableField commentUpCount;
                if (viewModel != null) {
                    commentUpCount = viewModel.commentUpCount;
                } else {
                    commentUpCount = null;
                }
                this.updateRegistration(4, commentUpCount);
                if (commentUpCount != null) {
                    commentUpText = (String) commentUpCount.get();
                } else {
                    commentUpText = null;
                }
            } else {
                commentUpText = null;
            }
            if ((n & 0x1A0L) != 0L) {
                androidx.databinding.ObservableBoolean hasChanges;
                if (viewModel != null) {
                    hasChanges = viewModel.hasChanges;
                } else {
                    hasChanges = null;
                }
                this.updateRegistration(5, hasChanges);
                if (hasChanges != null) {
                    submitEnabled = hasChanges.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            // hasChanges is registered a second time under id 6 with its own bit, so one change
            // sets both 0x20 and 0x40 and updates the enabled state and the background together.
            long backgroundDirty = n & 0x1C0L;
            if (backgroundDirty != 0L) {
                androidx.databinding.ObservableBoolean hasChanges2;
                if (viewModel != null) {
                    hasChanges2 = viewModel.hasChanges;
                } else {
                    hasChanges2 = null;
                }
                this.updateRegistration(6, hasChanges2);
                boolean hasChangesValue;
                if (hasChanges2 != null) {
                    hasChangesValue = hasChanges2.get();
                } else {
                    hasChangesValue = false;
                }
                if (backgroundDirty != 0L) {
                    n |= hasChangesValue ? 4096L : 2048L;
                }
                // true picks one of the two rounded drawables and false picks the other; only the
                // chosen resource differs.
                if (hasChangesValue) {
                    background = ViewDataBinding.getDrawableFromResource(this.submitText, DrawableIds.bg_5657f0_8dp);
                } else {
                    background = ViewDataBinding.getDrawableFromResource(this.submitText, DrawableIds.bg_8384f8_8dp);
                }
            } else {
                background = null;
            }
            // Watchers are produced only when a view model exists. Otherwise null is passed to
            // setTextWatcher, which removes the earlier watcher, so afterTextChanged never runs
            // with a null value.
            if ((n & 0x180L) != 0L && viewModel != null) {
                likeUpTextWatcher = this.likeUpWatcher;
                if (likeUpTextWatcher == null) {
                    likeUpTextWatcher = new LikeUpWatcher();
                    this.likeUpWatcher = likeUpTextWatcher;
                }
                // Reassigned on every pass so that the reused watcher always writes to the current
                // view model.
                likeUpTextWatcher.value = viewModel;
                likeDownTextWatcher = this.likeDownWatcher;
                if (likeDownTextWatcher == null) {
                    likeDownTextWatcher = new LikeDownWatcher();
                    this.likeDownWatcher = likeDownTextWatcher;
                }
                likeDownTextWatcher.value = viewModel;
                commentUpTextWatcher = this.commentUpWatcher;
                if (commentUpTextWatcher == null) {
                    commentUpTextWatcher = new CommentUpWatcher();
                    this.commentUpWatcher = commentUpTextWatcher;
                }
                commentUpTextWatcher.value = viewModel;
            } else {
                commentUpTextWatcher = null;
                likeUpTextWatcher = null;
                likeDownTextWatcher = null;
            }
        } else {
            likeUpText = null;
            likeDownText = null;
            deleteVisibility = 0;
            commentUpTextWatcher = null;
            background = null;
            likeUpTextWatcher = null;
            commentUpText = null;
            submitEnabled = false;
            likeDownTextWatcher = null;
        }
        // 0x100 is only set by invalidateAll(): one-time sizing and click setup
        if ((n & 0x100L) != 0L) {
            AutoLayout.setViewHeight(this.monitorBinding.getRoot(), 88);
            AutoLayout.setPaddingBottom(this.titleLayout, 36);
            AutoLayout.setPaddingTop(this.titleLayout, 36);
            AutoLayout.setTextSize(this.titleText, 28);
            AutoLayout.setTextSize(this.titleEdit, 28);
            ImageLoader.setDebouncedClickListener(this.confirmText, this.starKnowListener);
            AutoLayout.setMarginLeft(this.confirmText, 4);
            AutoLayout.setMarginTop(this.confirmText, 96);
            AutoLayout.setTextSize(this.confirmText, 28);
            AutoLayout.setViewHeight(this.commentLayout, 98);
            AutoLayout.setPaddingBottom(this.commentLayout, 8);
            AutoLayout.setPaddingLeft(this.commentLayout, 12);
            AutoLayout.setPaddingRight(this.commentLayout, 12);
            AutoLayout.setPaddingTop(this.commentLayout, 8);
            AutoLayout.setMarginLeft(this.deleteText, 12);
            AutoLayout.setMarginRight(this.deleteText, 12);
            ImageLoader.setDebouncedClickListener(this.deleteText, this.confirmDeleteListener);
            AutoLayout.setTextSize(this.deleteText, 32);
            AutoLayout.setMarginLeft(this.submitText, 12);
            AutoLayout.setMarginRight(this.submitText, 12);
            ImageLoader.setDebouncedClickListener(this.submitText, this.submitListener);
            AutoLayout.setTextSize(this.submitText, 32);
            AutoLayout.setPaddingBottom(this.likeLayout, 36);
            AutoLayout.setPaddingTop(this.likeLayout, 36);
            AutoLayout.setTextSize(this.likeTitleText, 28);
            AutoLayout.setTextSize(this.likeEdit, 28);
            AutoLayout.setViewHeight(this.likeDivider, 1);
            AutoLayout.setPaddingBottom(this.downLayout, 36);
            AutoLayout.setPaddingTop(this.downLayout, 36);
            AutoLayout.setTextSize(this.downTitleText, 28);
            AutoLayout.setTextSize(this.downEdit, 28);
            AutoLayout.setViewHeight(this.downDivider, 1);
            AutoLayout.setPaddingLeft(this.contentLayout, 24);
            AutoLayout.setPaddingRight(this.contentLayout, 24);
        }
        if ((n & 0x182L) != 0L) {
            // The adapter's setText skips a text equal to the current one, so an unchanged count
            // does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, likeDownText);
        }
        if ((n & 0x180L) != 0L) {
            // In one pass, titleEdit gets its text before its watcher is set, while likeEdit and
            // downEdit get their watchers before their text, so a text change to those two in the
            // same pass can reach their watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, likeDownTextWatcher, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.likeEdit, null, null, commentUpTextWatcher, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.downEdit, null, null, likeUpTextWatcher, null);
        }
        if ((n & 0x181L) != 0L) {
            this.deleteText.setVisibility(deleteVisibility);
        }
        if ((n & 0x1C0L) != 0L) {
            // A null background is never applied here, because this runs only when the 0x40 mask
            // matched and background was resolved in that case.
            this.submitText.setBackground(background);
        }
        if ((n & 0x1A0L) != 0L) {
            this.submitText.setEnabled(submitEnabled);
        }
        if ((n & 0x190L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeEdit, commentUpText);
        }
        if ((n & 0x188L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downEdit, likeUpText);
        }
        // Runs the included action bar's pending bindings after this layout's own views are
        // updated.
        executeBindingsOn(this.monitorBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding follows the same lifecycle as this one.
        this.monitorBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VideoMonitorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // 26 is the only id that setVariable accepts.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object o) {
        if (26 == n) {
            this.setViewModel((VideoMonitorViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // Local id to dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20, 6
        // to 0x40; a true result asks the library to rebind.
        switch (n) {
            case 0: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) o;
                return this.onChangeViewModelShowEmpty(n2);
            }
            case 1: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) o;
                return this.onChangeViewModelLikeDownCount(n2);
            }
            case 2: {
                LayoutActionBarBinding include = (LayoutActionBarBinding) o;
                return this.onChangeMonitorBinding(n2);
            }
            case 3: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) o;
                return this.onChangeViewModelLikeUpCount(n2);
            }
            case 4: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) o;
                return this.onChangeViewModelCommentUpCount(n2);
            }
            case 5: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) o;
                return this.onChangeViewModelEnabled(n2);
            }
            case 6: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) o;
                return this.onChangeViewModelBackground(n2);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeMonitorBinding(int fieldId) {
        // Only field id 0, the change reported for the whole object, marks the bit; any other id
        // returns false and causes no rebind. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLikeDownCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLikeUpCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCommentUpCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending when only the included action bar has work, since executeBindings runs it
        // last.
        if (this.monitorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which is still enough because every mask includes 0x100;
            // the include has its own flags, so it is invalidated separately.
            this.dirtyFlags = 256L;
        }
        this.monitorBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Watcher classes copy the field text into the matching view model input and then rerun
     * refreshChangeState.
     */
    public static class CommentUpWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public VideoMonitorViewModel value;

        @Override
        public void afterTextChanged(Editable editable) {
            // value must be set before any text change arrives; executeBindings assigns it before
            // attaching the watcher.
            VideoMonitorViewModel viewModel = this.value;
            viewModel.lastCommentUpCount = editable.toString();
            viewModel.refreshChangeState();
        }
    }

    public static class LikeDownWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public VideoMonitorViewModel value;

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is stored as typed, with no parsing; the submit click puts this string into
            // the request as likeDownCount.
            VideoMonitorViewModel viewModel = this.value;
            viewModel.lastLikeDownCount = editable.toString();
            viewModel.refreshChangeState();
        }
    }

    public static class LikeUpWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public VideoMonitorViewModel value;

        @Override
        public void afterTextChanged(Editable editable) {
            VideoMonitorViewModel viewModel = this.value;
            // Stores the raw text of downEdit; submit sends it as likeUpCount, and
            // refreshChangeState runs after every edit.
            viewModel.lastLikeUpCount = editable.toString();
            viewModel.refreshChangeState();
        }
    }
}
