/*
 * Declares a star rank binding's variables as public fields: a StarRankBean, an Integer rank value
 * and a StarRankFgVM. It holds no views, and its constructor only forwards to the superclass.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.StarRankBean;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;

public abstract class StarRankBindingBase extends ViewDataBinding  {

  // variables
  public StarRankBean bean;
  public Integer rankValue;
  public StarRankFgVM viewModel;

  public StarRankBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
