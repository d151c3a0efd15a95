package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.ChatEntry

/** The action of a chat entry's button, by [kind]: 1 marks [entry] as the one that [state] holds. */
class EntryAction(private val entry: ChatEntry, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = entry
    }
}

/**
 * The action of a menu's item, by [kind], on what its site captures: 12 adds the message [b] to the
 * list [a] and closes the menu [c]; 13 hands the entry [b] to the callback [a] and clears [c]; 17
 * hands the text [a] (and [b]) to the callback [c]; 19 closes the menu [a] and runs [c] on [b].
 */
class MenuCallback(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> { (a as SnapshotStateList<Any?>).add(b); (c as MutableState<Any?>).value = false }
            13 -> { (a as (Any?) -> Any?)(b); (c as MutableState<Any?>).value = null }
            17 -> (c as (Any?) -> Any?)(a)
            else -> { (a as MutableState<Any?>).value = false; (c as (() -> Any?)?)?.invoke() }
        }
    }
}
