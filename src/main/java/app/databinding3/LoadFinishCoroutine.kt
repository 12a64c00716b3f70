/*
 * Waits 800 ms, then clears the home fragment's loadingState2 flag. A null view model or flag
 * skips the update, and cancellation during the wait leaves the flag set.
 */
package app.databinding3

import com.prilanor.android.homemodule.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadFinishCoroutine(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {

        delay(800L)
        fragment.viewModel?.loadingState2?.set(false)
    }
}
