package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.layout.listener.FocusListener;
import app.layout.listener.TextCallback;

/**
 * Holds no views. Every variable, including the boxed Integer fields, starts null rather than 0
 * until assigned.
 */
public abstract class MonitorItemBinding extends ViewDataBinding {
  public Integer mHintColor;

  public String mLabel;

  public Integer mBackground;

  public FocusListener mAdapterHelper;

  public Integer mTextColor;

  public Integer mMaxLength;

  public Integer mInputType;

  public TextCallback mItemHelper;

  public MonitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
