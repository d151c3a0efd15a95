package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** The player's control helpers that the composer's buttons call (PressableIconButtonContent). */
object PlayerHelpers {
    /** [modifier] with a long press bound to [action] (the voice control's hold). */
    @JvmStatic
    fun bindAction(modifier: Modifier, action: () -> Unit): Modifier =
        modifier.pointerInput(action) { detectTapGestures(onLongPress = { action() }) }

    /** What [request] loaded last (StoreLoadCoroutine stores it). */
    @JvmStatic
    fun snapshot(request: app.model.LoadRequest): Any? = request.result
}
