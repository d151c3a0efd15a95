/*
 * Runs until its coroutine is cancelled, every 250 ms writing into clockState the whole seconds
 * elapsed since the given instant, formatted by FlagHolder.formatElapsed.
 */
package app.chat.ui

import app.model.FlagHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit

class ClockTicker(
    private val clockState: F0.Z_2<Any?>,
    private val clock: Instant
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(block: CoroutineScope): Nothing {
        while (true) {
            // The conversion truncates, so 1.9 s shows as 1.
            val sec = (Clock.System.now() - clock).toLong(DurationUnit.SECONDS).toInt()
            clockState.value = FlagHolder.formatElapsed(sec)
            delay(250L)
        }
    }
}
