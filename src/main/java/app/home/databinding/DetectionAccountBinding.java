/*
 * Abstract data-binding base holding an included ActionBarBinding, two LinearLayouts and a public
 * viewModel field; the constructor stores the views and links the included binding to this one.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;

import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

public abstract class DetectionAccountBinding extends ViewDataBinding {
  public DetectionAccountVM viewModel;

  public final ActionBarBinding detectionHelper;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;


  public DetectionAccountBinding(Object bindingComponent, View root, int localFieldCount,
      ActionBarBinding detectionHelper, LinearLayout headerLayout,
      LinearLayout footerLayout) {
    super(bindingComponent, root, localFieldCount);

    // The included binding may be null; it is stored first and linked only when present, while the
    // two layouts are stored without any check.
    this.detectionHelper = detectionHelper;
    // Links the included binding to this containing binding.
    if (this.detectionHelper != null) {
      setContainedBinding(this.detectionHelper);
    }

    this.headerLayout = headerLayout;

    this.footerLayout = footerLayout;

  }
}
