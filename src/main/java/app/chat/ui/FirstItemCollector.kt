package app.chat.ui

import a9.b
import o0.*
import counters.IntHolder
import flows.IndexedCollector
import kotlin.jvm.internal.Ref
import app.model.MessageItem

/**
 * Stores the list's first visible index and the first item's id, then collects the list state
 * as a snapshot flow.
 */
class FirstItemCollector(
    val stateHolder: F0.Z_2<Any?>,
    val itemsState: F0.W0_2<*>,
    val scale: Float
) : suspend (X8.B_2) -> Unit {
    override suspend fun invoke(scope: X8.B_2) {
        val count = IntHolder(1)
        // The initial count is read once, before collecting, so the updater has a baseline to
        // compare against.
        count.value = (stateHolder.value as o0.z_2).h().n
        val ownerId = Ref.ObjectRef<Long?>()
        val first = y8.m.F0(itemsState.value as List<*>) as MessageItem?
        ownerId.element = if (first != null) first.info.id else null
        val flow = a9.H_2.f(F0.b_2.A(StateCallback(stateHolder, 8)))
        flow.b(IndexedCollector(5, IntHolder(1), FirstItemUpdater(stateHolder, count, ownerId, itemsState, scale)))
    }
}
