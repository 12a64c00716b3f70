/*
 * Declares what the audio teleprompter screen binding exposes: the included action bar binding,
 * the play and speed seek bars, and the view model variable. The concrete binding maps these views
 * and passes them in through the constructor.
 */
package app.home.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;

import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;

public abstract class AudioTeleprompterBindingBase extends ViewDataBinding {
  // bindings
  public final ActionBarBinding actionBar;
  public final SeekBar playSeekBar;
  public final SeekBar speedSeekBar;
  // variables
  public AudioTeleprompterVM viewModel;

  public AudioTeleprompterBindingBase(
      Object bindingComponent, View root, int localFieldCount, ActionBarBinding actionBar,
      SeekBar playSeekBar, SeekBar speedSeekBar) {
    super(bindingComponent, root, localFieldCount);
    this.actionBar = actionBar;
    // Registering the include as a contained binding ties it to this one; a null action bar skips
    // the call.
    if (this.actionBar != null) {
      // the included binding is contained in this one
      setContainedBinding(this.actionBar);
    }
    this.playSeekBar = playSeekBar;
    this.speedSeekBar = speedSeekBar;
  }
}
