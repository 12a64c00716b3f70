/*
 * Callback for a chosen filter row, given its list position and item.
 */
package app.material.filter;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;

public interface MaterialFilterListener {
    void onFilterSelected(int position, MaterialFilterBean item);
}
