/*
 * Two view helpers: delay posts a block to a Handler on the main looper, so it runs there whatever
 * thread calls it; throttleFirstClick hands its block to ImageLoader's throttled listener.
 */
package common.extensions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding3.ImageLoader

/** Runs the block on the main thread after the given milliseconds. */
fun Activity.delay(millis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, millis)
}

/** A click that runs the block, clicks within 300 ms of the last one ignored. */
fun View.throttleFirstClick(block: (View) -> Unit) {
    ImageLoader.setThrottledClickListener(this) { block(it) }
}
