package app.sheets

import androidx.compose.runtime.MutableState
import app.model.SheetItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What the entries of an action sheet do. */
object SheetActions {
    /**
     * Runs the chosen [item] in [scope]: the sheet closes ([shown] false), [result] takes what the
     * item's work answers, then [onDone] runs. No item chosen: nothing happens.
     */
    fun open(scope: CoroutineScope, item: SheetItem?, shown: MutableState<Any?>, result: MutableState<Any?>, onDone: () -> Any?) {
        if (item == null) return
        shown.value = false
        scope.launch {
            result.value = item.action()
            onDone()
        }
    }
}
