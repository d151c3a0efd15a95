package app.alert

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The alert's pending work as a coroutine: kind 2 closes the alert that is showing. */
class PendingTask(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) app.ui.DialogController.primary.hideAlert()
    }
}
