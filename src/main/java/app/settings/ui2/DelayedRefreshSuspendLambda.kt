// The compiled lambda extends the standard library's internal SuspendLambda, as the JVM allows.
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.settings.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import W0.b

/**
 * Two-step state machine: the first run calls X8.D_2.k with 1000L and this continuation, and the
 * resume then calls W0.r_2.b on the timer.
 */
class DelayedRefreshSuspendLambda(
    val timer: W0.r_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run and 1 once k has been called; any other value throws.
     */
    var label: Int = 0

    /**
     * The value argument is not kept; only the captured timer carries over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedRefreshSuspendLambda(timer, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as DelayedRefreshSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before the call, so that a later resume lands in branch 1.
                label = 1
                if (X8.D_2.k(1000L, this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when k returns at once and after a resume.
        W0.r_2.b(timer)
        return Unit
    }
}
