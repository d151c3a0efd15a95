/*
 * Suspends for 300 ms, then requests focus on the given requester.
 */
package app.ui.screen

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun refreshAfterDelay(refresher: FocusRequester) {
    delay(300L)
    refresher.requestFocus()
}
