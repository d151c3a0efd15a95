package app.chat.ui

import app.call.messages.CallSession
import app.model.AppSettings
import app.model.CallSessionQueue
import app.model.SettingItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The queue of the call sessions that the call screens hand on (SettingItem.queue), as
 * InitialSyncJob reaches it from the core facade.
 */
val AppSettings.Companion.sessionUpdates: CallSessionQueue get() = SettingItem.queue

/**
 * [CallSessionQueue.put] as a compiled coroutine calls it (InitialSyncJob, the same put as
 * AwaitQueueLambda's): puts [session] with [continuation] as its completion; answers
 * COROUTINE_SUSPENDED while the full queue makes it wait, Unit once the session was accepted.
 */
fun CallSessionQueue.y(session: CallSession, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<Unit>
    return (suspend { put(session) }).startCoroutineUninterceptedOrReturn(completion)
}
