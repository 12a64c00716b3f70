// Stands in for the support library's ContextCompat, whose statics SmartRefreshLayout 2.1.0 calls; the AndroidX class under the old name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
