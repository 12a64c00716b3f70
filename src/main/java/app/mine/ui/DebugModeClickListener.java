/*
 * Hidden debug switch whose state lives in fields on MineFragment2. Once isDebugMode is set, a tap
 * opens the debug activity route. Before that, each tap is timed against the previous one to count
 * quick taps, and the label shows or clears a warning on a translucent red background.
 */
package app.mine.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.util.Router;

import kotlin.jvm.internal.Intrinsics;

public final class DebugModeClickListener implements View.OnClickListener {
    public final TextView debugLabel;
    public final MineFragment2 fragment;

    @Override
    public final void onClick(View v) {
        if (fragment.isDebugMode) {
            Context context = fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            Router.navigateUrl(context, "/testonly/debugActivity");
        } else {
            Log.d("@@XX", System.currentTimeMillis() + "," + fragment.lastUpdateTime +
                    ",diff=" + (System.currentTimeMillis() - fragment.lastUpdateTime));
            // Taps less than 300 ms apart count up; ten in a row switch debug mode on.
            if (System.currentTimeMillis() - fragment.lastUpdateTime < 300) {
                fragment.retryCount++;
            } else {
                // One slow tap discards the whole run, and counting starts over from this tap.
                fragment.retryCount = 0;
            }

            Log.d("@@XX", "#" + fragment.retryCount);
            // The timestamp is stored after the comparison, so each gap is measured from the tap
            // just before.
            fragment.lastUpdateTime = System.currentTimeMillis();
            if (fragment.retryCount >= 10) {
                fragment.isDebugMode = true;
                debugLabel.setText("注意,当前调试模式");
                debugLabel.setBackgroundColor(Color.parseColor("#44ff0000"));
            }
            else {
                // Below ten taps, every tap clears the label. Once debug mode is on, the first
                // branch handles taps and this branch is never reached again.
                fragment.isDebugMode = false;
                debugLabel.setText("");
                debugLabel.setBackgroundColor(0);
            }
        }
    }

    public DebugModeClickListener(TextView debugLabel, MineFragment2 fragment) {
        this.debugLabel = debugLabel;
        this.fragment = fragment;
    }
}
