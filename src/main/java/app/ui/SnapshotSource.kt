package app.ui

import app.state.ObservedState

/**
 * What a snapshot flow reads of [state]: its value, the index of the item it points at (kind 0
 * for dataLoad's list state, 1 for launchList's items).
 */
class SnapshotSource(private val state: ObservedState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
