// invokeSuspend takes the resumed value as compiled coroutines pass it (Any?, the JVM form of
// Result<Any?>), so it overrides the base class's invokeSuspend on the JVM only.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.ui.sections

import app.model.AppSettings
import com.ixvinia.common.platform.getDataPlatform
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One-parameter coroutine body that calls AppSettings.repository.waitForInteractivited with the
 * value from getDataPlatform().settingConfigFlow() and timeoutMillis; it finishes with Unit and
 * returns nothing of its own.
 */
class TimeoutWaiter(
    val timeoutMillis: Long?,
    completion: Continuation<*>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
    var label: Int = 0

    /**
     * Each start copies timeoutMillis into a new instance, so label begins at 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return TimeoutWaiter(timeoutMillis, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as TimeoutWaiter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                A0.Q_2.u(result)
                val repository = AppSettings.repository
                val userId = getDataPlatform().settingConfigFlow()
                // timeoutMillis must be non-null when the body runs; otherwise !! throws
                // NullPointerException before label changes.
                val timeout: Long = timeoutMillis!!
                label = 1
                // COROUTINE_SUSPENDED makes the body exit and later resume in branch 1; an
                // immediate return falls through to Unit with its value ignored.
                if (repository.waitForInteractivited(userId, timeout, null, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.throwOnFailure()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
