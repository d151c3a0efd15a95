/*
 * Suspend action that hands its call session to the shared SettingItem queue through put, ignoring
 * the scope argument.
 */
package app.callui

import app.call.messages.CallSession
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope

class ClearQueueLambda(private val session: CallSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SettingItem.queue.put(session)
    }
}
