/*
 * A Fragment with no overridden methods, holding three mutable public fields that start at false
 * and zero.
 */
package com.prilanor.android.mine;

import androidx.fragment.app.Fragment;

/**
 * The older mine tab page: the mine bindings take it as a layout variable, and DebugToggleListener
 * keeps its tap count in it.
 */
public class MineFragment extends Fragment {
    public boolean debugMode = false;
    public long timestamp = 0L;
    public int index = 0;
}
