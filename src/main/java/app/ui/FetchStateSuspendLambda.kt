package app.ui

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The hover tracking of a clickable text (PointerEventDispatcher's mode 0), run in a coroutine scope:
 * each pointer move over [pointerScope] goes to [onMove] as its position (an Offset).
 */
class FetchStateSuspendLambda(
    private val pointerScope: PointerInputScope,
    private val onMove: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                if (event.type == PointerEventType.Move) event.changes.firstOrNull()?.let { onMove(it.position) }
            }
        }
    }
}
