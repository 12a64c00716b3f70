/*
 * Makes RadioButtons that need not share a RadioGroup act as one group: each button gets a
 * RadioCheckListener, and a checked click unchecks the other listed buttons, then passes the
 * clicked view to onCheckedListener.
 */
package app.home.banner;

import android.view.View;
import android.widget.RadioButton;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupHelper {
    public final ArrayList<RadioButton> buttons = new ArrayList();
    public Function1<? super View, Unit> onCheckedListener;

    public final void addButtons(RadioButton... buttons) {
        Collection target = this.buttons;
        target.addAll(ArraysKt.asList(buttons));
        // Listeners are set again on every listed button, so repeated calls replace earlier
        // listeners with new ones.
        for (RadioButton button : this.buttons) {
            button.setOnClickListener(new RadioCheckListener(button, this));
        }
    }

    public final void selectButton(RadioButton radioButton) {
        for (RadioButton it : this.buttons) {
            if (!Intrinsics.areEqual(it, radioButton)) {
                it.setChecked(false);
            }
        }
        // The callback is optional and runs only after the other buttons have been unchecked.
        Function1<? super View, Unit> listener = this.onCheckedListener;
        if (listener != null) {
            Unit unit = listener.invoke(radioButton);
        }
    }
}
