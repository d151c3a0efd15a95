// The compiled lambda extends the standard library's internal SuspendLambda, as the JVM allows.
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.settings.ui2

import A0.M1_2
import A0.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that awaits refresher.c and then finishes with Unit.
 */
class SyncSuspendLambda(
    val refresher: M1_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 after refresher.c has been called; any other value throws.
     */
    var label: Int = 0

    /**
     * The scope passed in is dropped; the new copy keeps only the refresher.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SyncSuspendLambda(refresher, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as SyncSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                // Advanced before the call so that a suspended call resumes into branch 1.
                label = 1
                if (refresher.c(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                // refresher.c finished without suspending, so Unit is returned at once.
                Unit
            }
            1 -> {
                // On resume, a failed result is rethrown instead of being returned.
                result.throwOnFailure()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
