// Stands in for the support library's RecyclerView, a type SmartRefreshLayout 2.1.0 tests content views against.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
