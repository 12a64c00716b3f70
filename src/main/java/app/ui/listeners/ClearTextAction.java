/*
 * Kotlin one-argument function that clears the held EditText by setting empty text, then returns
 * Unit. Its argument is cast to View; a non-View argument throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearTextAction extends Lambda implements Function1 {
  public final EditText editText;

  @Override
  public Object invoke(Object it) {
    View view = (View) it;
    this.editText.setText("");
    return Unit.INSTANCE;
  }

  public ClearTextAction(EditText editText) {
    super(1);
    this.editText = editText;
  }
}
