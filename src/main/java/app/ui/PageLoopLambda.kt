package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Builds the pointer-input block that handles a single press via [awaitPress]. */
internal fun pressGestureInput(
    shouldConsume: (Offset) -> Boolean,
    state: PageState,
    onPress: suspend PageState.(Offset) -> Unit,
    coroutineScope: CoroutineScope,
    onLongPress: ((Offset) -> Unit)?,
): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope {
        // Handles exactly one press; the pointer-input block must run again for the next gesture.
        awaitPress(shouldConsume, state, onPress, coroutineScope, onLongPress)
    }
}
