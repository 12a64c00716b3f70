// Stands in for the design library's CoordinatorLayout, a type SmartRefreshLayout 2.1.0 tests its parent against.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
