package app.sheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.SheetState

/** A sheet that slides over the screen (StateUpdateAction's kind 0 opens it): its content and where it stands. */
class SheetControllerImpl {
    @JvmField val content: MutableState<Any?> = mutableStateOf(null)
    @JvmField val state: MutableState<SheetState> = mutableStateOf(SheetState.GONE)

    /** Shows [newContent] (null: keeps the last content) at [target]. */
    fun show(newContent: Any?, target: SheetState) {
        if (newContent != null) content.value = newContent
        state.value = target
    }
}
