package app.server

import app.model.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// What the server screens' jobs (RefreshStateJob) call and no other file holds.

/**
 * The entries (chats) of remote host [rhId] as the core has them, in the form that compiled
 * coroutines call it; null when the core refused.
 */
fun ApiClient.getEntries(rhId: Long?, continuation: Continuation<Any?>): Any? =
    (suspend { apiGetChats(rhId) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * A poll of the core (app.chat.ui.UiStateAction kind 18): while [running] holds true, asks the core
 * for the chats of remote host [rhId] every second and puts its answer into [result] (null while it
 * does not answer).
 */
fun pollServerState(
    result: androidx.compose.runtime.MutableState<Any?>, running: androidx.compose.runtime.MutableState<Any?>, rhId: Long?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    while (running.value == true) {
        result.value = ApiClient.apiGetChats(rhId)
        kotlinx.coroutines.delay(1000)
    }
}
