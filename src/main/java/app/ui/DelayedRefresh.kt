/*
 * Returns a coroutine block that waits 200 milliseconds and then requests focus on the given
 * requester.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun delayedRefresh(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    delay(200L)
    focusRequester.requestFocus()
}
