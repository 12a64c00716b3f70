/*
 * Holds only variables for one item layout: a label, colors and text sizes as boxed Integers, a
 * FocusListener and a TextCallback. All of them start null, and the constructor just forwards to
 * ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.layout.listener.FocusListener;
import app.layout.listener.TextCallback;

public abstract class MonitorItemBinding extends ViewDataBinding {
  public Integer hintTextColor;

  public String label;

  public Integer labelTextColor;

  public FocusListener adapterHelper;

  public Integer inputTextColor;

  public Integer inputTextSize;

  public Integer labelTextSize;

  public TextCallback itemHelper;

  public MonitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
