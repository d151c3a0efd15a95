package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import app.chat.ui.CallbackRouter
import app.chat.ui.layoutResult
import app.chat.ui.onHoverOffset

// Reports the text offset under the pointer when the next event is a move.
internal fun collectResults(router: CallbackRouter): suspend AwaitPointerEventScope.() -> Unit = {
    val event = awaitPointerEvent(PointerEventPass.Main)
    if (event.type == PointerEventType.Move) {
        // Only the first change is read, so with several pointers down the rest are ignored.
        val position = event.changes[0].position
        // The layout result is null until the text has been laid out, and a move that arrives
        // before then is dropped without a report.
        val layoutResult = router.layoutResult.value
        if (layoutResult != null) {
            // Maps the pointer position to the nearest character offset in the laid-out text.
            val offset = layoutResult.multiParagraph.getOffsetForPosition(position)
            router.onHoverOffset(offset)
        }
    }
}
