/*
 * Holds final references to the views of one inflated layout: an edit field, the binding of an
 * included layout, four image views, five text views and two divider views, plus a view-model
 * field. The data binding base class it extends drives rebinding.
 */
package account.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.douyin.BuChongDouYinUrlVm;

import app.databinding.LayoutActionBarBinding;

public abstract class BuChongDouYinUrlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText urlEdit;

  @NonNull
  public final LayoutActionBarBinding clearView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Not final and null until assigned from outside, so any code that reads it must cope with the
   * unset case.
   */
  public BuChongDouYinUrlVm viewModel;

  public BuChongDouYinUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText urlEdit, LayoutActionBarBinding clearView, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, View spaceView, TextView textOne, ImageView iconFour,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, View dividerOne,
      View dividerTwo) {
    // _localFieldCount goes straight to the base class, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.urlEdit = urlEdit;
    this.clearView = clearView;
    // Makes the included layout's binding a child of this one, so the base class runs its pending
    // bindings along with this binding's. It must come after the assignment it reads.
    setContainedBinding(this.clearView);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.iconFour = iconFour;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }
}
