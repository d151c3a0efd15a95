// invokeSuspend takes the resumed value as compiled coroutines pass it (Any?, the JVM form of
// Result<Any?>), so it overrides the base class's invokeSuspend on the JVM only.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.ui.sections

import app.model.AppSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Two-parameter coroutine body that builds a TimeoutWaiter with the same timeoutMillis and no
 * completion, then hands it to AppSettings.repository.withTimeout.
 */
class WaitForTimeout(
    val timeoutMillis: Long?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return WaitForTimeout(timeoutMillis, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope, or the cast throws; beyond that check it is unused, and
        // create ignores it too.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as WaitForTimeout).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val repository = AppSettings.repository
                // The waiter is only built here, not started, and is passed to withTimeout as a
                // value; a null timeoutMillis is not checked here but makes the waiter throw once
                // its body runs.
                val waiter = TimeoutWaiter(timeoutMillis, null)
                label = 1
                // COROUTINE_SUSPENDED makes the body exit and later resume in branch 1; any other
                // return falls through to Unit.
                if (repository.withTimeout(waiter, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.throwOnFailure()

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return Unit
    }
}
