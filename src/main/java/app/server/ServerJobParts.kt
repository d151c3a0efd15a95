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
