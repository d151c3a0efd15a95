/*
 * Waits 300 ms in a coroutine, then requests focus through the held requester. Cancelling during
 * the wait skips the request.
 */
package app.ui.screen

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshLambda(val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        focusRequester.requestFocus()
    }
}
