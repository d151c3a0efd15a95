package app.ui.sections

import app.model.AccountRepository
import app.model.AppSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

// What the settings' waiters (WaitForTimeout, TimeoutWaiter) call on the repository, in the form
// that compiled coroutines call it: with their continuation, answering COROUTINE_SUSPENDED while
// they wait.

/** Runs [block] (a suspend body without arguments, such as TimeoutWaiter) for [continuation]. */
@Suppress("UNCHECKED_CAST")
fun AccountRepository.withTimeout(block: Function1<*, *>, continuation: Continuation<Any?>): Any? =
    (block as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Waits until the profile [userId] is the active one, for at most [timeoutMillis] ms; answers
 * whether it is.
 */
fun AccountRepository.waitForInteractivited(userId: Long?, timeoutMillis: Long, @Suppress("UNUSED_PARAMETER") extra: Any?, continuation: Continuation<Any?>): Any? =
    (suspend {
        withTimeoutOrNull(timeoutMillis) {
            while (AppSettings.currentUser.value?.userId != userId) delay(50)
            true
        } ?: false
    }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Rethrows the failure that a suspended call resumed a coroutine with; any other value (the
 * call's answer, or Unit on the first run) passes.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
