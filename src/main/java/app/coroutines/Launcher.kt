/*
 * Starts a coroutine in the caller's scope through a plain static call, with each default argument
 * filled in here.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** BuildersKt.launch$default: a null context or start takes launch's default. */
object Launcher {
    /**
     * The block runs as a child of the scope's job, so cancelling the scope cancels it too; the
     * returned Job cancels or joins only this coroutine.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
