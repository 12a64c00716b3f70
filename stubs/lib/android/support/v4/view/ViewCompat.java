// Stands in for the support library's ViewCompat, whose statics SmartRefreshLayout 2.1.0 calls; the AndroidX class under the old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
