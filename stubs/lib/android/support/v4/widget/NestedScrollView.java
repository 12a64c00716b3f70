// Stands in for the support library's NestedScrollView, a type SmartRefreshLayout 2.1.0 tests content views against.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
