// The compiled lambda extends the standard library's internal SuspendLambda, as the JVM allows.
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.settings.ui2

import A0.M1_2
import A0.b
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that awaits refresher.b and then finishes with Unit.
 */
class RefreshSuspendLambda(
    val refresher: M1_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means refresher.b has been called; any other value means resume
     * came before invoke.
     */
    var label: Int = 0

    /**
     * The incoming scope is ignored; each copy shares the same refresher.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshSuspendLambda(refresher, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as RefreshSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                // Updated before the call, because a suspended call comes back through
                // invokeSuspend and must reach branch 1.
                label = 1
                if (refresher.b(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                // refresher.b returned without suspending, so the body ends in the same call.
                Unit
            }
            1 -> {
                // Resumed path: a failure passed in by the callee is rethrown here, otherwise the
                // body ends.
                result.throwOnFailure()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
