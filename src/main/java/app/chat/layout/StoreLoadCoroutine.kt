/*
 * Loads the request, stores a snapshot of it in the given state, and then calls onLoaded, strictly
 * in that order.
 */
package app.chat.layout

import androidx.compose.runtime.MutableState
import app.model.LoadRequest
import app.player.PlayerHelpers

suspend fun storeLoadCoroutine(request: LoadRequest, store: MutableState<Any?>, onLoaded: () -> Unit) {
    request.load(true)
    store.value = PlayerHelpers.snapshot(request)
    onLoaded()
}
