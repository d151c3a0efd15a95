package app.timers

import androidx.compose.runtime.MutableState
import app.countdown.CountdownModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * One tick of [model]'s countdown: after a second (or what is left, if less) takes that time off the
 * milliseconds that [millis] holds; never below 0. The timer row restarts it on each new value.
 */
class TickEffect(private val model: CountdownModel, private val millis: MutableState<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val left = (millis.value as Number).toLong()
        if (left <= 0L) return
        val step = minOf(1000L, left)
        delay(step)
        (millis as MutableState<Any?>).value = left - step
    }
}

/** Sets the countdown's milliseconds in [millis] (kind 4): to the value given, or back to [model]'s start. */
class TimerCallback(private val model: CountdownModel, private val millis: MutableState<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (millis as MutableState<Any?>).value = (value as? Number)?.toLong() ?: model.initialMillis()
    }
}
