package app.model

import app.pipeline.t_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A host of a screen that its owner refreshes (ViewCollector kind 2, on the main thread). */
fun interface ScreenHost {
    fun update(owner: t_2)
}

/** Refreshes [host] for [owner]; ViewCollector runs it on the main dispatcher. */
class ScreenHostUpdate(
    completion: Continuation<*>?, private val host: ScreenHost, private val owner: t_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.update(owner)
}
