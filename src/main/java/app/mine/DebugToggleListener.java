/*
 * Counts rapid taps on a text view to switch the mine screen into debug mode. The tap counter,
 * last-tap time and mode flag live on the MineFragment, so they persist between clicks. Once the
 * flag is set, a tap goes straight to the debug route instead of being counted.
 */
package app.mine;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.util.Router;

import com.prilanor.android.mine.MineFragment;

/**
 * Repeated quick taps (under 300 ms apart) turn on debug mode; while it is on, a tap opens the debug page.
 */
public final class DebugToggleListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final TextView textView;

    public DebugToggleListener(TextView textView, MineFragment fragment) {
        this.textView = textView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The mode check comes first, so once debug mode is on, this listener never counts taps or
        // clears the banner again.
        if (this.fragment.debugMode) {
            MineFragment mineFragment = this.fragment;
            Context requireContext = mineFragment.requireContext();
            Router.navigateUrl(requireContext, "/testonly/debugActivity");
            return;
        }
        Log.d("@@XX", System.currentTimeMillis() + "," + this.fragment.timestamp + ",diff=" + (System.currentTimeMillis() - this.fragment.timestamp));
        // Example: the first tap after a pause sets index to 0, and ten more taps each under 300
        // ms apart raise it to 10, so eleven taps in all enable debug mode.
        if (System.currentTimeMillis() - this.fragment.timestamp < 300) {
            this.fragment.index++;
        } else {
            this.fragment.index = 0;
        }
        Log.d("@@XX", "#" + this.fragment.index);
        this.fragment.timestamp = System.currentTimeMillis();
        if (this.fragment.index >= 10) {
            this.fragment.debugMode = true;
            TextView textView = this.textView;
            textView.setText("注意,当前调试模式");
            this.textView.setBackgroundColor(Color.parseColor("#44ff0000"));
            return;
        }
        // Any tap that leaves index below 10 clears the warning text and sets the background to
        // color 0, which is transparent.
        this.fragment.debugMode = false;
        TextView textView2 = this.textView;
        textView2.setText("");
        this.textView.setBackgroundColor(0);
    }
}
