/*
 * Declares what the video monitor screen binding exposes: the view model variable, an included
 * action bar binding and a content layout. The concrete binding passes these in through the
 * constructor.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutActionBarBinding;

import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

public abstract class VideoMonitorBindingBase extends ViewDataBinding  {

  public VideoMonitorViewModel viewModel;

  // views
  public final LayoutActionBarBinding monitorBinding;
  public final LinearLayout contentLayout;

  public VideoMonitorBindingBase(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LayoutActionBarBinding monitorBinding,
      View contentLayout,
      LinearLayout linearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.monitorBinding = monitorBinding;
    // Registering the include as a contained binding ties it to this one; a null include skips the
    // call.
    if (this.monitorBinding != null) {
      // the included binding is contained in this one
      setContainedBinding(this.monitorBinding);
    }
    // contentLayout is filled from the last constructor argument, the LinearLayout.
    this.contentLayout = linearLayout;
  }
}
