package app.chat.layout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The tick of a disappearing item's running timer (JobRestartCoroutine starts it): every second,
 * [now] gets the time (epoch milliseconds), so the item's time left shows as it runs down.
 */
class PeriodicUpdateCoroutine(private val now: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            now.value = System.currentTimeMillis()
            delay(1000)
        }
    }
}
