/*
 * Collects value.flow with a kind 0 ScopedCollector that shares one job reference across
 * emissions, so each new value cancels the block started for the previous one.
 */
package app.flows

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowLambda(
    val value: TransformLatestFlow,
    val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val previousJob = Ref.ObjectRef<Job?>()
        value.flow.collect(ScopedCollector(previousJob, scope, value, collector, 0))
    }
}
