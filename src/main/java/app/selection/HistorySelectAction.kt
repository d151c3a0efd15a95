package app.selection

import androidx.compose.runtime.MutableState

/** A click on a history row (kind 8): its [record] becomes the [selected] one, whose details then show. */
class HistorySelectAction(val kind: Int, private val record: Any?, private val selected: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = record
    }
}
