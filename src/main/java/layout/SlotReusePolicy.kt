package layout

import collection.MutableItems

/** Which composed slots a lazy layout keeps for reuse (Compose's SubcomposeSlotReusePolicy). */
interface SessionHelper {
    /** Whether the slot of [newItem] may reuse the content composed for [oldItem]. */
    fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean

    /** Removes from [slots] the slots that are not kept for reuse. */
    fun removeDuplicates(slots: MutableItems)
}
