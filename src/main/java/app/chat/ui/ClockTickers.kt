package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.datetime.Instant

/**
 * [ClockTicker] as compiled callers build it (SectionContent's call banner): the text state that
 * it writes the elapsed time into, the instant it counts from, and the continuation of the
 * lambda (null: a ticker not yet started; it is started by the LaunchedEffect it is handed to).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ClockTicker(clockState: MutableState<String>, clock: Instant, completion: Continuation<*>?): ClockTicker =
    ClockTicker(clockState as MutableState<Any?>, clock)
