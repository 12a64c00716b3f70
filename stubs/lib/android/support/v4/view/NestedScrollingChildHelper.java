// Stands in for the support library's NestedScrollingChildHelper, which SmartRefreshLayout 2.1.0 creates; the AndroidX helper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
