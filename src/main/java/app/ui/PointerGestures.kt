package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The scope of a press that a tap handler waits in: [awaitRelease] tells a release (true) from a cancel. */
class TapScope(private val press: PressGestureScope) {
    suspend fun awaitRelease(): Boolean = press.tryAwaitRelease()
}

/** A clickable text's pointer input: taps go to [onTap] (if any), long presses to [onLongPress], each press first to [onPress]. */
class RunInTransaction(
    private val scope: PointerInputScope,
    private val onLongPress: (Any?) -> Any?,
    private val onPress: suspend (PressGestureScope, Offset) -> Unit,
    private val onTap: ((Any?) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        // a null onTap leaves taps to the elements below (detectTapGestures' own default)
        scope.detectTapGestures(onLongPress = { onLongPress(it) }, onPress = { onPress(this, it) }, onTap = onTap?.let { tap -> { tap(it) } })
    }
}
