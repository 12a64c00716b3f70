/*
 * Keeps route path strings as compile-time constants, grouped by screen area in nested objects.
 */
package app.databinding.banner

/** Routes the library's cards open. */
object RouterPath {
    object Editor {
        /** The article-to-picture screen; no screen serves it yet, so its card button stays hidden. */
        const val CUSTOM_IMG = "/editor/customImg"
    }
}
