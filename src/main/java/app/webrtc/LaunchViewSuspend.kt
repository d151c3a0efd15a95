/*
 * Collects the owner's interaction flow into a kind-0 ViewCollector bound to the launching scope,
 * suspending while collection lasts.
 */
package app.webrtc

import kotlinx.coroutines.CoroutineScope

class LaunchViewSuspend(private val owner: InteractionNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactions = owner.interactionSource.interactions
        interactions.collect(ViewCollector(0, owner, scope))
    }
}
