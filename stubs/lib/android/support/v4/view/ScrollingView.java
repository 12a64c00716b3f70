// Stands in for the support library's ScrollingView, which SmartRefreshLayout 2.1.0 tests views against; Gradle's Jetifier would point it at AndroidX.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
