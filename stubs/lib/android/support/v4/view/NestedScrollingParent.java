// Stands in for the support library's NestedScrollingParent, which SmartRefreshLayout 2.1.0 (built on the support library) implements; Gradle's Jetifier would point it at AndroidX.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
