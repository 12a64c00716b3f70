/*
 * Binds the audio teleprompter layout to an AudioTeleprompterVM. Observable fields on the view
 * model set bits in dirtyFlags through onFieldChange. executeBindings then reads only the fields
 * whose bits are set, or all of them when the view-model bit 1024 or the invalidate bit 2048 is
 * set, and pushes text, seek bar state, drawables and visibility to the views. Clicks on three
 * layouts come back through onItemClick with an index that switches the view model mode or
 * restarts playback on AudioPlayer. The included action bar binding follows this one for lifecycle
 * owner, invalidation, pending state and execution.
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ActionBarBinding;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.layout.AutoLayout;
import app.media.AudioPlayer;
import app.media.PlayerState;
import app.util.DebugConfig;

import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;

/**
 * Binding implementation for the audio teleprompter screen.
 */
public class AudioTeleprompterBindingImpl extends AudioTeleprompterBindingBase implements IndexedClickListener.ItemClickCallback {

  // included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized for the 27 slots that mapBindings fills; the root in slot 0 includes the action bar
    // layout, whose binding lands in slot 26 and reaches the base class as actionBar.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(0, new String[] {"layout_action_bar_with_status_bar"}, new int[] {26}, new int[] {com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
  }
  // views with ids
  public static final SparseIntArray sViewsWithIds;

  // Root view
  public final RelativeLayout rootLayout;

  // Views
  public final LinearLayout headerLayout;
  public final ImageView coverImage;
  public final ImageView playPauseImage;
  public final TextView titleText;
  public final TextView speedText;
  public final LinearLayout speedLayout;
  public final TextView speedLabelText;
  public final TextView speedValueText;
  public final LinearLayout rateLayout;
  public final TextView rateText;
  public final LinearLayout volumeLayout;
  public final ImageView volumeIcon;
  public final LinearLayout progressLayout;
  public final TextView positionText;
  public final TextView progressEndText;
  public final TextView durationText;
  public final LinearLayout stepLayout;
  public final RelativeLayout stepRoot;
  public final ImageView nextImage;
  public final ImageView prevImage;
  public final TextView timeText;
  public final LinearLayout extraLayout;
  public final RelativeLayout extraRoot;

  // Listeners
  public final View.OnClickListener previousClickListener;
  public final View.OnClickListener playClickListener;
  public final View.OnClickListener nextClickListener;

  // Dirty flag
  public long dirtyFlags = -1L;

  static {
    // Null means mapBindings looks up no views by id, so each view field comes from a tagged slot.
    sViewsWithIds = null;
  }

  /**
   * Walks the inflated root with mapBindings to collect the 27 tagged views and the included
   * action bar binding, then hands that array to the private constructor.
   */
  public AudioTeleprompterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private AudioTeleprompterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observed local fields, indices 0 to 9 as used by onFieldChange and
    // updateRegistration; slots 26, 23 and 16 give the action bar and the two seek bars.
    super(bindingComponent, root, 10,
            (ActionBarBinding) bindings[26],
            (SeekBar) bindings[23],
            (SeekBar) bindings[16]);

    // Cast views
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view; the same is done for every mapped
    // view below.
    this.rootLayout.setTag(null);

    this.headerLayout = (LinearLayout) bindings[1];
    this.headerLayout.setTag(null);

    this.coverImage = (ImageView) bindings[10];
    this.coverImage.setTag(null);

    this.playPauseImage = (ImageView) bindings[11];
    this.playPauseImage.setTag(null);

    this.titleText = (TextView) bindings[12];
    this.titleText.setTag(null);

    this.speedText = (TextView) bindings[13];
    this.speedText.setTag(null);

    this.speedLayout = (LinearLayout) bindings[14];
    this.speedLayout.setTag(null);

    this.speedLabelText = (TextView) bindings[15];
    this.speedLabelText.setTag(null);

    this.speedValueText = (TextView) bindings[17];
    this.speedValueText.setTag(null);

    this.rateLayout = (LinearLayout) bindings[18];
    this.rateLayout.setTag(null);

    this.rateText = (TextView) bindings[19];
    this.rateText.setTag(null);

    this.volumeLayout = (LinearLayout) bindings[2];
    this.volumeLayout.setTag(null);

    this.volumeIcon = (ImageView) bindings[20];
    this.volumeIcon.setTag(null);

    this.progressLayout = (LinearLayout) bindings[21];
    this.progressLayout.setTag(null);

    this.positionText = (TextView) bindings[22];
    this.positionText.setTag(null);

    this.progressEndText = (TextView) bindings[24];
    this.progressEndText.setTag(null);

    this.durationText = (TextView) bindings[25];
    this.durationText.setTag(null);

    this.stepLayout = (LinearLayout) bindings[3];
    this.stepLayout.setTag(null);

    this.stepRoot = (RelativeLayout) bindings[4];
    this.stepRoot.setTag(null);

    this.nextImage = (ImageView) bindings[5];
    this.nextImage.setTag(null);

    this.prevImage = (ImageView) bindings[6];
    this.prevImage.setTag(null);

    this.timeText = (TextView) bindings[7];
    this.timeText.setTag(null);

    this.extraLayout = (LinearLayout) bindings[8];
    this.extraLayout.setTag(null);

    this.extraRoot = (RelativeLayout) bindings[9];
    this.extraRoot.setTag(null);

    // SeekBars
    this.playSeekBar.setTag(null);
    this.speedSeekBar.setTag(null);

    // Tagging the root with this binding lets the data binding library find it from the view
    // later, for example through DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Setup listeners
    this.previousClickListener = new IndexedClickListener(this, 1);
    this.playClickListener = new IndexedClickListener(this, 2);
    this.nextClickListener = new IndexedClickListener(this, 3);

    // Schedules the first full pass so the layout sizing and any view model values get applied.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included action bar binding observes with the same lifecycle.
    this.actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough because 2048 lies in every mask executeBindings
      // tests, so the next pass rebinds everything; during construction this also replaces the
      // initial -1.
      this.dirtyFlags = 2048L;
    }
    // The included binding is invalidated too, so it refreshes fully when executeBindingsOn runs
    // it.
    this.actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    // Pending work in the included action bar counts as pending for this binding as well.
    if (this.actionBar.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean onFieldChange(int i, Object o, int i1) {
    boolean result;
    result = false;

    // i is the local field index registered in executeBindings (0 durationSeconds, 1 modeState, 2
    // speedText, 3 durationText, 4 positionText, 5 controlsEnabled, 7 progressSteps, 8 isPlaying,
    // 9 speedLevel, 6 the action bar), and each handler sets bit 1 << i; a positionText change,
    // for example, sets 16. Returning true makes the base class request a rebind.
    switch (i) {
      case 0: {
        androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) o;
        result = onChangeViewModelDuration(i1);
        break;
      }

      case 1: {
        androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) o;
        result = onChangeViewModelModeState(i1);
        break;
      }

      case 2: {
        androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) o;
        result = onChangeViewModelSpeedText(i1);
        break;
      }

      case 3: {
        androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) o;
        result = onChangeViewModelDurationText(i1);
        break;
      }

      case 4: {
        androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) o;
        result = onChangeViewModelPositionText(i1);
        break;
      }

      case 5: {
        androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) o;
        result = onChangeViewModelControlsEnabled(i1);
        break;
      }

      case 6: {
        ActionBarBinding observable = (ActionBarBinding) o;
        result = onChangeActionBar(i1);
        break;
      }

      case 7: {
        androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) o;
        result = onChangeViewModelProgressSteps(i1);
        break;
      }

      case 8: {
        androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) o;
        result = onChangeViewModelIsPlaying(i1);
        break;
      }

      case 9: {
        androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) o;
        result = onChangeViewModelSpeedLevel(i1);
        break;
      }
    }

    return result;
  }

  public final boolean onChangeViewModelDuration(int i) {
    // Only field id 0 marks the binding dirty; any other id returns false, and the same holds for
    // every handler below.
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    return true;
  }

  public final boolean onChangeViewModelModeState(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    return true;
  }

  public final boolean onChangeViewModelSpeedText(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    return true;
  }

  public final boolean onChangeViewModelDurationText(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 8L;
    }
    return true;
  }

  public final boolean onChangeViewModelPositionText(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 16L;
    }
    return true;
  }

  public final boolean onChangeViewModelControlsEnabled(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 32L;
    }
    return true;
  }

  /**
   * Bit 64 is in no mask that executeBindings tests, so it only makes the binding pending; the
   * action bar itself refreshes through executeBindingsOn at the end of each pass.
   */
  public final boolean onChangeActionBar(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 64L;
    }
    return true;
  }

  public final boolean onChangeViewModelProgressSteps(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 128L;
    }
    return true;
  }

  public final boolean onChangeViewModelIsPlaying(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 256L;
    }
    return true;
  }

  public final boolean onChangeViewModelSpeedLevel(int i) {
    if (i != 0) return false;
    synchronized (this) {
      dirtyFlags |= 512L;
    }
    return true;
  }

  @Override
  public final void onItemClick(int i, View view) {
    AudioTeleprompterVM vm;
    switch (i) {
      case 1:
        vm = this.viewModel;
        // Index 1, from stepLayout, asks for mode 1; executeBindings turns mode 1 into showing
        // prevImage when controls are enabled.
        if (vm != null) vm.switchMode(1);
        break;
      case 2:
        vm = this.viewModel;
        // Index 2, from extraLayout, asks for mode 2, which shows playPauseImage when controls are
        // enabled.
        if (vm != null) vm.switchMode(2);
        break;
      case 3:
        vm = this.viewModel;
        // Index 3, from rateLayout, acts only while a view model is bound; the player state and
        // calls are static members of AudioPlayer.
        if (vm != null) {
          AudioPlayer player = AudioPlayer.instance;
          try {
            // restart playback from the beginning unless the player is idle
            if (AudioPlayer.status != PlayerState.IDEA) {
              AudioPlayer.seekToPosition(0L);
              AudioPlayer.startPlayer();
            }
            if (DebugConfig.enabled) {
              Log.i("ILog", "player >>> resetPlay");
            }
          } catch (Exception e) {
            // Any exception from seeking, starting or logging is printed and swallowed, so the
            // click handler never throws.
            e.printStackTrace();
          }
        }
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirty;
    // Reads and clears the flags under the lock, so a change arriving during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    AudioTeleprompterVM vm = this.viewModel;
    int progressMax;
    boolean isFirstMode;
    boolean isSecondMode;
    String speedString;
    String durationString;
    String positionString;
    androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged speedSeekListener;
    Drawable drawable;
    Drawable drawable2;
    androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged seekListener;
    int progress;
    int speedProgress;

    // read the view model data
    if ((dirty & 4031L) != 0L) {
      // The outer 4031 covers every bit up to 2048 except the action bar's 64. Each inner mask is
      // 3072 (1024 view model set, 2048 invalidateAll) plus one field's bit; 3073 = 3072 + 1 for
      // durationSeconds, for example.
      if ((dirty & 3073L) != 0L) {
        androidx.databinding.ObservableInt observable0 = vm != null ? vm.durationSeconds : null;
        // updateRegistration moves the listener for local field 0 onto the current observable, or
        // drops it when the view model or field is null.
        updateRegistration(0, observable0);
        // A missing view model or field yields 0, which becomes the play seek bar maximum.
        progressMax = observable0 != null ? observable0.get() : 0;
      } else {
        progressMax = 0;
      }

      // 3106 adds bit 2 (modeState) and bit 32 (controlsEnabled) to 3072, so a controlsEnabled
      // change also recomputes the mode flags that gate its read below.
      if ((dirty & 3106L) != 0L) {
        androidx.databinding.ObservableInt observable = vm != null ? vm.modeState : null;
        updateRegistration(1, observable);
        int mode = observable != null ? observable.get() : 0;
        isFirstMode = mode == 1;
        isSecondMode = mode == 2;
        if ((dirty & 3106L) != 0L) {
          // The local bits 131072 for mode 1 and 524288 for mode 2 are the ones the 655360 test
          // checks further down.
          dirty |= isFirstMode ? 131072L : 65536L;
        }
        if ((dirty & 3106L) != 0L) {
          dirty |= isSecondMode ? 524288L : 262144L;
        }
      } else {
        isSecondMode = false;
        isFirstMode = false;
      }

      if ((dirty & 3076L) != 0L) {
        androidx.databinding.ObservableField observableField = vm != null ? vm.speedText : null;
        updateRegistration(2, observableField);
        String string = observableField != null ? (String) observableField.get() : null;
        // The shown text is the audio_speed resource formatted with the view model's speedText,
        // which may be null.
        speedString = this.speedText.getResources().getString(com.lorlavel.android.R.string.audio_speed, string);
      } else {
        speedString = null;
      }

      if ((dirty & 3080L) != 0L) {
        androidx.databinding.ObservableField observableField = vm != null ? vm.durationText : null;
        updateRegistration(3, observableField);
        durationString = observableField != null ? (String) observableField.get() : null;
      } else {
        durationString = null;
      }

      if ((dirty & 3088L) != 0L) {
        androidx.databinding.ObservableField observableField = vm != null ? vm.positionText : null;
        updateRegistration(4, observableField);
        positionString = observableField != null ? (String) observableField.get() : null;
      } else {
        positionString = null;
      }

      // The seek listeners are plain fields, read only when the view model is set or everything is
      // invalidated; replacing them on an already bound view model takes effect only on such a
      // pass.
      if ((dirty & 3072L) != 0L && vm != null) {
        seekListener = vm.seekListener;
        speedSeekListener = vm.speedSeekListener;
      } else {
        speedSeekListener = null;
        seekListener = null;
      }

      if ((dirty & 3200L) != 0L) {
        androidx.databinding.ObservableInt observable2 = vm != null ? vm.progressSteps : null;
        updateRegistration(7, observable2);
        progress = observable2 != null ? observable2.get() : 0;
      } else {
        progress = 0;
      }

      if ((dirty & 3328L) != 0L) {
        androidx.databinding.ObservableBoolean observable1 = vm != null ? vm.isPlaying : null;
        updateRegistration(8, observable1);
        boolean val = observable1 != null ? observable1.get() : false;

        if ((dirty & 3328L) != 0L) {
          dirty |= val ? 2097152L : 1048576L;
          dirty |= val ? 8388608L : 4194304L;
        }

        // A playing state selects audio_pause, otherwise audio_play, both for the play/pause image
        // and for the drawable later loaded into prevImage.
        drawable = ViewDataBinding.getDrawableFromResource(
                val ? this.playPauseImage : this.playPauseImage,
                val ? DrawableIds.audio_pause : DrawableIds.audio_play);
        drawable2 = ViewDataBinding.getDrawableFromResource(
                this.prevImage,
                val ? DrawableIds.audio_pause : DrawableIds.audio_play);
      } else {
        drawable2 = null;
        drawable = null;
      }

      if ((dirty & 3584L) != 0L) {
        androidx.databinding.ObservableInt observable3 = vm != null ? vm.speedLevel : null;
        updateRegistration(9, observable3);
        speedProgress = observable3 != null ? observable3.get() : 0;
      } else {
        speedProgress = 0;
      }
    } else {
      // Reached when only the action bar bit is set; the defaults are never applied because every
      // view update below tests a mask that would have entered the branch above.
      drawable2 = null;
      drawable = null;
      progressMax = 0;
      speedString = null;
      isSecondMode = false;
      durationString = null;
      speedSeekListener = null;
      positionString = null;
      seekListener = null;
      progress = 0;
      speedProgress = 0;
      isFirstMode = false;
    }

    boolean controlsEnabled;
    // 655360 = 131072 + 524288, so controlsEnabled is read and registered only on a pass where
    // modeState was read and equals 1 or 2; otherwise it stays false without a read.
    if ((dirty & 655360L) != 0L) {
      androidx.databinding.ObservableBoolean observable4 = vm != null ? vm.controlsEnabled : null;
      updateRegistration(5, observable4);
      controlsEnabled = observable4 != null ? observable4.get() : false;
    } else {
      controlsEnabled = false;
    }

    int prevVisibility;
    int playPauseVisibility;
    if ((dirty & 3106L) != 0L) {
      // Example: mode 2 with controlsEnabled true gives prevImage GONE and playPauseImage VISIBLE;
      // mode 0 hides both images.
      boolean showPrev = isFirstMode ? controlsEnabled : false;
      boolean showPlayPause = isSecondMode ? controlsEnabled : false;
      if ((dirty & 3106L) != 0L) {
        dirty |= showPrev ? 8192L : 4096L;
      }
      if ((dirty & 3106L) != 0L) {
        dirty |= showPlayPause ? 32768L : 16384L;
      }
      prevVisibility = showPrev ? View.VISIBLE : View.GONE;
      playPauseVisibility = showPlayPause ? View.VISIBLE : View.GONE;
    } else {
      // These defaults are never applied, because the same 3106 test guards the setVisibility
      // calls below.
      playPauseVisibility = 0;
      prevVisibility = 0;
    }

    // Only invalidateAll sets 2048, so these fixed AutoLayout sizes, margins, paddings and text
    // sizes, and the three click listeners, are applied once per full invalidation and not on each
    // view model change.
    if ((dirty & 2048L) != 0L) {
      AutoLayout.setMarginTop(this.headerLayout, 90);
      AutoLayout.setViewSize(this.coverImage, 300, 300);
      AutoLayout.setViewSize(this.playPauseImage, 88, 88);
      AutoLayout.setMarginTop(this.titleText, 8);
      AutoLayout.setTextSize2(this.titleText, 32);

      AutoLayout.setMarginLeft(this.speedText, 24);
      AutoLayout.setMarginTop(this.speedText, 100);
      AutoLayout.setTextSize2(this.speedText, 32);

      AutoLayout.setViewHeight(this.speedLayout, 124);
      AutoLayout.setMarginLeft(this.speedLayout, 16);
      AutoLayout.setMarginRight(this.speedLayout, 16);
      AutoLayout.setMarginTop(this.speedLayout, 12);
      AutoLayout.setPaddingLeft(this.speedLayout, 32);
      AutoLayout.setPaddingRight(this.speedLayout, 32);

      AutoLayout.setTextSize2(this.speedLabelText, 20);
      AutoLayout.setTextSize2(this.speedValueText, 20);

      ImageLoader.setDebouncedClickListener(this.rateLayout, this.nextClickListener);
      AutoLayout.setMarginTop(this.rateLayout, 54);
      AutoLayout.setMarginLeft(this.rateText, 24);
      AutoLayout.setTextSize2(this.rateText, 32);

      AutoLayout.setPaddingLeft(this.volumeLayout, 4);
      AutoLayout.setPaddingRight(this.volumeLayout, 4);
      AutoLayout.setMarginLeft(this.volumeIcon, 24);
      AutoLayout.setViewSize(this.volumeIcon, 40, 40);

      AutoLayout.setViewHeight(this.progressLayout, 124);
      AutoLayout.setMarginLeft(this.progressLayout, 16);
      AutoLayout.setMarginRight(this.progressLayout, 16);
      AutoLayout.setMarginTop(this.progressLayout, 12);
      AutoLayout.setPaddingLeft(this.progressLayout, 32);
      AutoLayout.setPaddingRight(this.progressLayout, 32);

      AutoLayout.setPaddingRight(this.positionText, 5);
      AutoLayout.setTextSize2(this.positionText, 20);

      AutoLayout.setPaddingLeft(this.progressEndText, 5);
      AutoLayout.setTextSize2(this.progressEndText, 20);

      AutoLayout.setMarginLeft(this.durationText, 24);
      AutoLayout.setMarginRight(this.durationText, 24);
      AutoLayout.setMarginTop(this.durationText, 38);
      AutoLayout.setTextSize2(this.durationText, 24);

      ImageLoader.setDebouncedClickListener(this.stepLayout, this.previousClickListener);
      AutoLayout.setViewWidth(this.stepLayout, 356);
      AutoLayout.setViewHeight(this.stepRoot, 364);

      AutoLayout.setViewSize(this.nextImage, 300, 300);
      AutoLayout.setViewSize(this.prevImage, 88, 88);

      AutoLayout.setMarginTop(this.timeText, 8);
      AutoLayout.setTextSize2(this.timeText, 32);

      ImageLoader.setDebouncedClickListener(this.extraLayout, this.playClickListener);
      AutoLayout.setViewWidth(this.extraLayout, 356);
      AutoLayout.setViewHeight(this.extraRoot, 364);

      SeekBar sb;
      AutoLayout.setViewHeight(this.playSeekBar, 80);
      sb = this.playSeekBar;
      // initScale is called before widthScale is read for the scaled maximum height.
      AutoLayout.initScale();
      if ((Object) sb instanceof TextView) {
        TextView tv = (TextView) (Object) sb;
        tv.setMaxHeight((int) (20 * AutoLayout.widthScale));
      }
      AutoLayout.setMinHeight(this.playSeekBar, 20);
      AutoLayout.setPaddingLeft(this.playSeekBar, 12);
      AutoLayout.setPaddingRight(this.playSeekBar, 12);

      AutoLayout.setViewHeight(this.speedSeekBar, 80);
      sb = this.speedSeekBar;
      AutoLayout.initScale();
      if ((Object) sb instanceof TextView) {
        TextView tv = (TextView) (Object) sb;
        tv.setMaxHeight((int) (8 * AutoLayout.widthScale));
      }
      AutoLayout.setMinHeight(this.speedSeekBar, 8);
      AutoLayout.setPaddingLeft(this.speedSeekBar, 18);
      AutoLayout.setPaddingRight(this.speedSeekBar, 18);
    }

    if ((dirty & 3106L) != 0L) {
      // The visibilities apply under the same 3106 mask that computed them, so mode and
      // controlsEnabled changes both reach the views.
      this.playPauseImage.setVisibility(playPauseVisibility);
      this.prevImage.setVisibility(prevVisibility);
    }

    if ((dirty & 3328L) != 0L) {
      // The drawables chosen from isPlaying are loaded only when that field or the whole binding
      // changed.
      ImageLoader.loadImageWithContext(this.playPauseImage, drawable);
      ImageLoader.loadImageWithContext(this.prevImage, drawable2);
    }

    if ((dirty & 3076L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedString);
    }

    if ((dirty & 3088L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, positionString);
    }

    if ((dirty & 3080L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressEndText, durationString);
    }

    if ((dirty & 3200L) != 0L) {
      // setProgress is skipped when the bar already holds the value.
      if (progress != this.playSeekBar.getProgress()) {
        this.playSeekBar.setProgress(progress);
      }
    }

    if ((dirty & 3073L) != 0L) {
      // The maximum follows durationSeconds, and it is 0 while no view model is bound.
      this.playSeekBar.setMax(progressMax);
    }

    if ((dirty & 3072L) != 0L) {
      // Only the progress-changed callback is bound; the start-tracking, stop-tracking and
      // attribute-changed arguments are null, so a null seekListener leaves the bar with no
      // callback at all.
      androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.playSeekBar, null, null,
              seekListener, null);

      androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.speedSeekBar, null, null,
              speedSeekListener, null);
    }

    if ((dirty & 3584L) != 0L) {
      if (speedProgress != this.speedSeekBar.getProgress()) {
        this.speedSeekBar.setProgress(speedProgress);
      }
    }

    // The included action bar runs its own pending bindings at the end of every pass.
    executeBindingsOn(this.actionBar);
  }

  /**
   * Stores the view model and sets bit 1024, so the next pass rereads every field and listener
   * from it; observers of variable 26 are notified before the rebind is scheduled.
   */
  public void setViewModel(AudioTeleprompterVM vm) {
    this.viewModel = vm;
    synchronized (this) {
      this.dirtyFlags |= 1024L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object obj) {
    // 26 is the only variable id this binding accepts; any other id returns false, and a value of
    // the wrong type fails the cast.
    if (26 == variableId) {
      setViewModel((AudioTeleprompterVM) obj);
      return true;
    }
    return false;
  }
}
