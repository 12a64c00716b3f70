/*
 * Binds the collect-user screen: it maps the inflated layout into view fields, watches the view
 * model's author field and collected-state flag, and redraws only the view groups whose inputs
 * changed. Changes arrive as bits ORed into dirtyFlags by setViewModel, invalidateAll or the
 * field-change handlers. executeBindings takes and clears those bits under the lock, then writes
 * text, images, visibility and button style. Three position listeners send clicks on the action
 * text, the action layout and the follow button to onPositionClick, which starts view-model
 * coroutines or navigates.
 */
package app.search.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.databinding.LayoutActionBarBinding;
import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.util.ToastUtil;
import app.databinding3.ImageLoader;
import kotlinx.coroutines.BuildersKt;
import app.resource.drawable.DrawableRes;
import app.search.collect.CollectUserClickCoroutine;
import app.search.collect.ConfirmCollectCoroutine;
import app.ui.click2.PositionClickListener;
import com.prilanor.android.module_search.activity.collect.CollectUserViewModel;
import com.prilanor.android.module_search.bean.SearchAuthorItem;

public class CollectUserBindingImpl extends AbstractCollectUserBinding implements PositionClickListener.OnPositionClick {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Layout slot map with 20 entries; the container at slot 1 includes layout_action_bar, and
        // that binding lands in slot 18 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{18}, new int[]{com.lorlavel.android.R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // ll_status_bar has an id but no binding expression, so it is mapped to slot 19 only so it
        // can be found and passed to the base constructor.
        sViewsWithIds.put(app.binding.ViewIds.ll_status_bar, 19);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView bannerImage;
    @Nullable
    public final View.OnClickListener actionTextClick;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final View dividerView;
    @Nullable
    public final View.OnClickListener actionLayoutClick;
    @Nullable
    public final View.OnClickListener followClick;
    /**
     * Created on the first pass that has a view model, then reused; each later pass only updates
     * its value.
     */
    public AfterTextChangedImpl textWatcher;
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x10 before
     * any pass. Bits: 0x1 author field, 0x2 action bar, 0x4 collected flag, 0x8 view model set,
     * 0x10 full refresh.
     */
    public long dirtyFlags = -1L;

    public CollectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 20 view or binding slots, laid out by the
        // two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CollectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields watched here are 0 author field, 1 action bar and 2 collected flag,
        // matching the switch in onFieldChange; the slot indexes here must match the layout's
        // numbering.
        super(bindingComponent, root, 3
                , (EditText) bindings[5], (LayoutActionBarBinding) bindings[18]
                , (ImageView) bindings[2], (ImageView) bindings[9]
                , (View) bindings[19], (TextView) bindings[15]
                , (TextView) bindings[14], (TextView) bindings[11]
                , (TextView) bindings[13], (TextView) bindings[12]
                , (TextView) bindings[10]);
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // locate it.
        this.inputEdit.setTag(null);
        this.headerIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.followButton = (TextView) bindings[16];
        this.followButton.setTag(null);
        this.bannerImage = (ImageView) bindings[17];
        this.bannerImage.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);
        this.buttonRow = (LinearLayout) bindings[4];
        this.buttonRow.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.actionText = (TextView) bindings[7];
        this.actionText.setTag(null);
        this.actionLayout = (ConstraintLayout) bindings[8];
        this.actionLayout.setTag(null);
        this.awesomeText.setTag(null);
        this.signText.setTag(null);
        this.idText.setTag(null);
        this.fansText.setTag(null);
        this.detailText.setTag(null);
        this.nicknameText.setTag(null);
        // Stores this binding on the root view under the data-binding id, so the library can find
        // it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Positions 1, 2 and 3 select the branches in onPositionClick for the action text, the
        // action layout and the follow button.
        this.actionTextClick = new PositionClickListener(this, 1);
        this.actionLayoutClick = new PositionClickListener(this, 2);
        this.followClick = new PositionClickListener(this, 3);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int p, View v) {
        switch (p) {
            // Action text: checks the text typed into inputEdit, which the watcher copies into
            // searchKey on each edit.
            case 1:
                CollectUserViewModel vm = viewModel;
                if ((vm != null ? 1 : 0) != 0) {
                    // an empty input only shows a hint
                    if ((vm.searchKey.length() == 0 ? 1 : 0) != 0) {
                        ToastUtil.Companion.getInstance().showToast("\u8bf7\u8f93\u5165\u8fbe\u4eba\u94fe\u63a5");
                    } else {
                        // Launched in the view model's scope with default start, so it is
                        // scheduled at once and is cancelled if the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new ConfirmCollectCoroutine(vm));
                    }
                }
                break;
            // Action layout: opens the current author's link; nothing happens while the author
            // field holds null.
            case 2:
                vm = viewModel;
                if ((vm != null ? 1 : 0) != 0) {
                    ObservableField<SearchAuthorItem> authorList = vm.authorList;
                    if ((authorList != null ? 1 : 0) != 0) {
                        SearchAuthorItem author = authorList.get();
                        if ((author != null ? 1 : 0) != 0) {
                            String link = author.getLink();
                            Foreground foreground = Foreground.get();
                            // Navigation uses whatever activity Foreground reports as current, not
                            // a context taken from this binding's views.
                            Activity topActivity = foreground.getCurActivity();
                            Router.navigateUrl(topActivity, link);
                        }
                    }
                }
                break;
            // Follow button: passes the author's secUid to CollectUserClickCoroutine.
            case 3:
                vm = viewModel;
                if ((vm != null ? 1 : 0) != 0) {
                    ObservableField<SearchAuthorItem> authorList = vm.authorList;
                    if ((authorList != null ? 1 : 0) != 0) {
                        SearchAuthorItem author = authorList.get();
                        if ((author != null ? 1 : 0) != 0) {
                            String id = author.getSecUid();
                            // only start when the author is not collected yet
                            if (!vm.stateFlag.get()) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new CollectUserClickCoroutine(vm, id));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a change flagged while the pass runs stays set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CollectUserViewModel viewModel = this.viewModel;
        long authorFlags = dirtyFlags & 0x19L;
        String dyIdFormat;
        if (authorFlags != 0L) {
            // The format string is loaded only when the id text will be written.
            dyIdFormat = getRoot().getContext().getString(com.lorlavel.android.R.string.search_str_douyin_account_format);
        } else {
            dyIdFormat = null;
        }
        String fans;
        String dyIdText;
        AfterTextChangedImpl watcher;
        Drawable followBackground;
        String img;
        String nickname;
        String awesome;
        String followText;
        int actionLayoutVisibility;
        if ((dirtyFlags & 0x1dL) != 0L) {
            if (authorFlags != 0L) {
                ObservableField<SearchAuthorItem> authorList;
                if (viewModel != null) {
                    authorList = viewModel.authorList;
                } else {
                    authorList = null;
                }
                // Moves the local-field-0 listener to the current author field, or drops it when
                // there is none, so a later set on that field flags 0x1.
                updateRegistration(0, authorList);
                SearchAuthorItem author;
                if (authorList != null) {
                    author = authorList.get();
                } else {
                    author = null;
                }
                String dyId;
                if (author != null) {
                    dyId = author.getDyId();
                    fans = author.getFans();
                    img = author.getImg();
                    nickname = author.getNickname();
                    awesome = author.getAwesome();
                } else {
                    dyId = null;
                    fans = null;
                    img = null;
                    nickname = null;
                    awesome = null;
                }
                // With no author, every text and the image URL are null and the action layout is
                // hidden with GONE.
                boolean authorIsNull = author == null;
                if (authorFlags != 0L) {
                    dirtyFlags |= authorIsNull ? 0x100L : 0x80L;
                }
                dyIdText = String.format(dyIdFormat, dyId);
                actionLayoutVisibility = authorIsNull ? View.GONE : View.VISIBLE;
            } else {
                // These placeholder values are never written out: each is used only under the mask
                // that was just found clear.
                actionLayoutVisibility = 0;
                dyIdText = null;
                fans = null;
                img = null;
                nickname = null;
                awesome = null;
            }
            // Without a view model the watcher stays null, so the install step below passes null
            // and detaches any watcher set earlier.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                watcher = textWatcher;
                if (watcher == null) {
                    watcher = new AfterTextChangedImpl();
                    textWatcher = watcher;
                }
                watcher.value = viewModel;
            } else {
                watcher = null;
            }
            long followFlags = dirtyFlags & 0x1cL;
            if (followFlags != 0L) {
                ObservableBoolean stateFlag;
                if (viewModel != null) {
                    stateFlag = viewModel.stateFlag;
                } else {
                    stateFlag = null;
                }
                // Watches the collected flag as local field 2, so its changes flag 0x4 and redraw
                // the follow button.
                updateRegistration(2, stateFlag);
                boolean stateFlagGet;
                if (stateFlag != null) {
                    stateFlagGet = stateFlag.get();
                } else {
                    stateFlagGet = false;
                }
                if (followFlags != 0L) {
                    if (stateFlagGet) {
                        dirtyFlags |= 0x40L | 0x400L;
                    } else {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                }
                // A true flag picks the r4_b8b9ff background and aly_shou_lu text; a false flag
                // picks r4_5657f0 and ma_shang_shou_lu.
                followBackground = getDrawableFromResource(this.followButton,
                        stateFlagGet ? DrawableRes.r4_b8b9ff : DrawableRes.r4_5657f0);
                followText = this.followButton.getResources().getString(
                        stateFlagGet ? com.lorlavel.android.R.string.aly_shou_lu : com.lorlavel.android.R.string.ma_shang_shou_lu);
            } else {
                followBackground = null;
                followText = null;
            }
        } else {
            // Reached when only the action-bar bit 0x2 is set; every group below tests a mask
            // inside 0x1d, so none of these placeholders is written.
            followBackground = null;
            actionLayoutVisibility = 0;
            followText = null;
            dyIdText = null;
            watcher = null;
            img = null;
            fans = null;
            nickname = null;
            awesome = null;
        }
        // Runs only on a full refresh: applies AutoLayout sizes, margins and text sizes and
        // attaches the debounced click listeners, none of which depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.setTextSize2(this.inputEdit, 28);
            AutoLayout.setPaddingLeft(this.inputEdit, 24);
            AutoLayout.setPaddingRight(this.inputEdit, 24);
            AutoLayout.setViewHeight(this.actionBar.getRoot(), 88);
            AutoLayout.setMarginTop(this.headerIcon, 94);
            AutoLayout.setViewSize(this.headerIcon, 120, 102);
            AutoLayout.setViewSize(this.avatarImage, 140, 140);
            ImageLoader.setDebouncedClickListener(this.followButton, this.followClick);
            AutoLayout.setMarginRight(this.followButton, 16);
            AutoLayout.setTextSize2(this.followButton, 28);
            AutoLayout.setViewSize(this.followButton, 152, 64);
            AutoLayout.setMarginTop(this.bannerImage, 24);
            AutoLayout.setViewSize(this.bannerImage, 702, 471);
            AutoLayout.setMarginTop(this.headerText, 24);
            AutoLayout.setTextSize2(this.headerText, 32);
            AutoLayout.setViewHeight(this.buttonRow, 88);
            AutoLayout.setMarginTop(this.buttonRow, 102);
            AutoLayout.setMarginLeft(this.buttonRow, 24);
            AutoLayout.setMarginRight(this.buttonRow, 24);
            AutoLayout.setMarginTop(this.dividerView, 16);
            AutoLayout.setMarginBottom(this.dividerView, 16);
            AutoLayout.setViewWidth(this.dividerView, 1);
            ImageLoader.setDebouncedClickListener(this.actionText, this.actionTextClick);
            AutoLayout.setTextSize2(this.actionText, 28);
            ImageLoader.setDebouncedClickListener(this.actionLayout, this.actionLayoutClick);
            AutoLayout.setMarginLeft(this.actionLayout, 24);
            AutoLayout.setMarginRight(this.actionLayout, 24);
            AutoLayout.setViewHeight(this.actionLayout, 172);
            AutoLayout.setPaddingTop(this.actionLayout, 16);
            AutoLayout.setMarginTop(this.actionLayout, 16);
            AutoLayout.setTextSize2(this.awesomeText, 24);
            AutoLayout.setMarginLeft(this.awesomeText, 4);
            AutoLayout.setTextSize2(this.signText, 24);
            AutoLayout.setMarginLeft(this.signText, 16);
            AutoLayout.setTextSize2(this.idText, 24);
            AutoLayout.setMarginTop(this.idText, 6);
            AutoLayout.setTextSize2(this.fansText, 24);
            AutoLayout.setMarginLeft(this.fansText, 4);
            AutoLayout.setTextSize2(this.detailText, 24);
            AutoLayout.setTextSize2(this.nicknameText, 32);
            AutoLayout.setMarginLeft(this.nicknameText, 16);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Installs only the after-text-changed callback; the before and on-change slots are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit
                    , null
                    , null
                    , watcher
                    , null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Loads img into the avatar with a placeholder drawable read from resources on each
            // pass of this group.
            ImageLoader.loadImageWithPlaceholder(this.avatarImage, img,
                    getDrawableFromResource(this.avatarImage, DrawableRes.place_214_214_4px));
            this.actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.awesomeText, awesome);
            TextViewBindingAdapter.setText(this.idText, dyIdText);
            TextViewBindingAdapter.setText(this.fansText, fans);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.followButton.setBackground(followBackground);
            TextViewBindingAdapter.setText(this.followButton, followText);
        }
        // Runs the included action bar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {

            setViewModel((CollectUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags 0x8 so the next pass re-reads every view-model group, then notifies observers of
     * property 26 and schedules the rebind.
     */
    public void setViewModel(@Nullable CollectUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableField<SearchAuthorItem> authorList = (ObservableField<SearchAuthorItem>) object;
                return onUserInfoChanged(fieldId);
            case 1:
                LayoutActionBarBinding actionBar = (LayoutActionBarBinding) object;
                return onActionBarChanged(fieldId);
            case 2:
                ObservableBoolean stateFlag = (ObservableBoolean) object;
                return onFollowStateChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 is handled, and it flags 0x2; other field ids return false and cause no
     * rebind.
     */
    public final boolean onActionBarChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Flags 0x4 on a whole-value change of the collected flag, which redraws only the
     * follow-button group 0x1c.
     */
    public final boolean onFollowStateChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Flags 0x1 on a whole-value change of the author field, which redraws the 0x19 group: id
     * text, counts, avatar and action-layout visibility.
     */
    public final boolean onUserInfoChanged(int fieldId) {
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Copies each edit into the view model's searchKey, which the confirm click checks for
     * emptiness. executeBindings sets value before the watcher is installed.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public CollectUserViewModel value;

        @Override
        public void afterTextChanged(Editable editable) {
            CollectUserViewModel viewModel = value;
            viewModel.searchKey = editable.toString();
        }
    }

}
