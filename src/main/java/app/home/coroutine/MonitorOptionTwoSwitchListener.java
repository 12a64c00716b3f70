/*
 * Switch listener that, for user-driven toggles only, writes the checked state into the view
 * model's fans-type index and then recomputes whether search is enabled from the view model's own
 * check.
 */
package app.home.coroutine;

import android.widget.CompoundButton;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;

public final class MonitorOptionTwoSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MonitorActVM viewModel;

    public MonitorOptionTwoSwitchListener(MonitorActVM vm) {
        this.viewModel = vm;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only react to changes made by the user
        if (buttonView.isPressed()) {
            MonitorActVM vm = this.viewModel;
            // A checked switch stores 1 and an unchecked one stores 0.
            vm.fansTypeIndex.set(isChecked ? 1 : 0);
            vm.isSearchEnabled.set(vm.isUnchanged());
        }
    }
}
