package app.sync

import androidx.compose.runtime.MutableState
import app.model.SyncTarget
import kotlin.coroutines.Continuation

/** A coroutine body (scope, continuation) that completes at once: runs [onDone] for the [items] of host [hostId], with [loadingState] true meanwhile; a failure goes to [errorState]. */
class SyncCoroutine(
    private val hostId: Long?, private val items: ArrayList<*>, private val onDone: Function0<*>,
    private val loadingState: MutableState<*>, private val errorState: MutableState<*>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = runGuarded(loadingState, errorState) { onDone() }
}

/** A coroutine body that completes at once: hands [target] to [onResult], then runs [onDone], with [loadingState] true meanwhile; a failure goes to [errorState]. */
class SyncTargetCoroutine(
    private val loadingState: MutableState<*>, private val errorState: MutableState<*>, private val target: SyncTarget,
    private val onDone: Function0<*>, private val onResult: Function1<*, *>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = runGuarded(loadingState, errorState) {
        (onResult as Function1<Any?, Any?>).invoke(target)
        onDone()
    }
}

@Suppress("UNCHECKED_CAST")
private inline fun runGuarded(loadingState: MutableState<*>, errorState: MutableState<*>, block: () -> Unit): Unit {
    (loadingState as MutableState<Any?>).value = true
    try {
        block()
    } catch (e: Exception) {
        (errorState as MutableState<Any?>).value = e.message
    } finally {
        loadingState.value = false
    }
}

/** A deferred answer (kind 24: true) to [callback], run once the user confirmed. */
class DeferredCallback(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<Any?, Any?>).invoke(true)
    }
}
