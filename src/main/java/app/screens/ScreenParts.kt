package app.screens

import androidx.lifecycle.Lifecycle
import app.components.LifecycleHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The call whose screen the effects control. */
typealias ScreenController = app.call.messages.CallSession

/** Runs [handler]'s cleanup once [lifecycle] is destroyed (on the main thread). */
class LifecycleCleanupTask(private val lifecycle: Lifecycle, private val handler: LifecycleHandler, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) handler.onCleanup()
        else lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.onCleanup()
        })
    }
}
