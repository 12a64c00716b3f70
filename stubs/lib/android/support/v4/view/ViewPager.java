// Stands in for the support library's ViewPager, a type SmartRefreshLayout 2.1.0 tests content views against.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
