package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Builds the pointer-input block that handles each press in turn via [awaitPress]. */
internal fun pressGestureInput(
    shouldConsume: (Offset) -> Boolean,
    state: PageState,
    onPress: suspend PageState.(Offset) -> Unit,
    coroutineScope: CoroutineScope,
    onLongPress: ((Offset) -> Unit)?,
): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope {
        // Each call handles exactly one press; loop so that every later gesture is handled too.
        while (true) {
            awaitPress(shouldConsume, state, onPress, coroutineScope, onLongPress)
        }
    }
}
