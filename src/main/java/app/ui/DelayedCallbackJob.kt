package app.ui

import app.ui.AppDispatchers
import app.chat.ui2.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallbackJob(
    val expected: Dispatcher,
    val onTimeout: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback is checked for 300ms after start, and is skipped if the job is cancelled
        // first.
        delay(300L)
        // Only fires if the current value has not changed during the delay
        if (this.expected === AppDispatchers.current()) {
            this.onTimeout.invoke()
        }
    }
}
