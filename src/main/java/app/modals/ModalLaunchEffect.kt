package app.modals

import app.ui.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The effect that a modal opened over a sheet runs once (app.flow.DialogContent's kind 1): the sheet
 * whose state [channel] holds slides out, as HideSheetAction's other kinds do. [continuation] is the
 * compiled lambda's continuation slot (callers pass null).
 */
class ModalLaunchEffect(@JvmField val channel: MutableStateFlow<*>, @JvmField val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        (channel as MutableStateFlow<Any?>).value = SheetState.HIDING
    }
}
