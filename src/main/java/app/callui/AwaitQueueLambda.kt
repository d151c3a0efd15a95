/*
 * Suspend action that puts its call session into the shared SettingItem queue when invoked.
 */
package app.callui

import app.call.messages.CallSession
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope

class AwaitQueueLambda(private val session: CallSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SettingItem.queue.put(session)
    }
}
