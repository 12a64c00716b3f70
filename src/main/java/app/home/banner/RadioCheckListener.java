/*
 * Per-button click handler installed by RadioGroupHelper that passes a click to the helper only
 * when it leaves the button checked.
 */
package app.home.banner;

import android.view.View;
import android.widget.RadioButton;

public final class RadioCheckListener implements View.OnClickListener {
    public final RadioButton button;
    public final RadioGroupHelper helper;

    public RadioCheckListener(RadioButton radioButton, RadioGroupHelper radioGroupHelper) {
        this.button = radioButton;
        this.helper = radioGroupHelper;
    }

    @Override
    public final void onClick(View view) {
        // The button toggles itself before onClick runs, so this reads its new state.
        if (this.button.isChecked()) {
            this.helper.selectButton(this.button);
        }
    }
}
