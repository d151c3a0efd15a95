package app.sync

import androidx.compose.runtime.MutableState

// What the group's member lists (the restart and click lambdas of this package) call of
// ChatSectionsKt.

/**
 * Selects member [id] when it is not selected, else takes it out of the selection: [selection]
 * holds the ids of the selected members while the list is in selection mode (null: not selecting).
 */
fun toggleSelection(id: Long, selection: MutableState<Set<Long>?>) {
    val selected = selection.value ?: return
    selection.value = if (id in selected) selected - id else selected + id
}
