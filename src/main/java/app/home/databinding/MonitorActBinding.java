/*
 * Holds five EditText inputs and an included action bar binding for one layout, plus a
 * MonitorActVM reference that starts null. The constructor stores each view and forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;

public abstract class MonitorActBinding extends ViewDataBinding {
  public final EditText inputOne;

  public final EditText inputTwo;

  public final EditText inputThree;

  public final EditText inputFour;

  public final EditText inputFive;

  public final ActionBarBinding includedBar;

  public MonitorActVM viewModel;

  public MonitorActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour,
      EditText inputFive, ActionBarBinding includedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.includedBar = includedBar;
    // link the included binding back to this one
    if (includedBar != null) {
      // Registering includedBar as a contained binding routes its rebind requests through this
      // binding; when includedBar is null, no child is registered.
      setContainedBinding(includedBar);
    }
  }
}
