package app.flow

import app.model.AppGate
import kotlinx.coroutines.CoroutineScope

/** What DelayedLoader runs on the main thread once the app's lock is set: the gate asks for the authentication while the app is locked. */
class MainThreadTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppGate.update()
}
