/*
 * Builds a pointer-input block that runs the collectResults handler for the given router inside
 * awaitPointerEventScope.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.ui.CallbackRouter

internal fun collectFlow(router: CallbackRouter): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope(collectResults(router))
}
