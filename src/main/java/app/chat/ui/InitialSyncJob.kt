/*
 * Suspend lambda that, once started, waits for AppSettings.sessionUpdates.y to finish with the
 * stored CallSession and then completes with Unit. create copies the session into a fresh instance
 * for the given completion, and invoke builds that instance and starts its body with a successful
 * Unit. label marks whether the body has passed the call, so a resume after suspension only checks
 * the result.
 */
package app.chat.ui

import app.call.messages.CallSession
import app.model.AppSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import results.throwOnFailure
import kotlinx.coroutines.CoroutineScope

@Suppress("EXPOSED_SUPER_CLASS")
class InitialSyncJob(
    val repository: CallSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val completion = completion as Continuation<Any?>
        return InitialSyncJob(repository, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as InitialSyncJob)
            .invokeSuspend(Result.success(Unit))
    }

    var label = 0

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The value (or failure) that the coroutine resumes with, unboxed as the compiled body reads it.
        val result: Any? = resumed.getOrThrow()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                A0.Q_2.u(result)
                // Set before the call, so a resume goes to branch 1 rather than starting the call
                // again.
                label = 1
                if (AppSettings.sessionUpdates.y(repository, this) == suspended) return suspended
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
