package app.combine

import kotlinx.coroutines.flow.Flow

/**
 * Makes the array that a combination of [flows] hands to its transform: one slot per flow, all
 * null at first.
 */
class FlowArrayFactory(@JvmField val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
