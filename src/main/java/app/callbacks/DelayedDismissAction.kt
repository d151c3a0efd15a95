/*
 * When active is true, waits 200 ms and then passes target to r_2.b; otherwise does nothing.
 */
package app.callbacks

import W0.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import W0.b

class DelayedDismissAction(
    private val active: Boolean,
    private val target: r_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (active) {
            delay(200L)
            r_2.b(target)
        }
    }
}
