/*
 * Calls loadContactInfo once, with the album id, the contact, the flow state and false, and then
 * finishes with Unit. invoke makes a fresh instance through create and starts it. invokeSuspend
 * works as a two-step state machine: label 0 starts the call, and label 1 means the call suspended
 * and is now resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat.ui

import android.support.v4.media.session.loadContactInfo
import androidx.compose.runtime.MutableState
import app.model.Album
import app.model.Contact
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("EXPOSED_SUPER_CLASS")
class TimedCollectJob(
    val request: Album,
    val scope: Contact,
    val flowState: MutableState<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the loader is called and 1 after; any other value is rejected on resume.
     */
    var label: Int = 0

    /**
     * A new instance for each start begins at label 0, so a reused lambda never continues an old
     * state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TimedCollectJob(this.request, this.scope, this.flowState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as TimedCollectJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The value (or failure) that the coroutine resumes with, unboxed as the compiled body reads it.
        val result: Any? = resumed.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            // On resume nothing is left to run except the failure check before returning Unit.
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            if (result is Result.Failure) throw result.exception
        } else {
            if (result is Result.Failure) throw result.exception
            val id = request.id
            // The label is set before the call so that, if the call suspends, the next resume
            // takes the label-1 branch.
            this.label = 1
            // The loader runs with this lambda as its continuation.
            if ((::loadContactInfo as Function5<Long?, Contact, MutableState<*>, Boolean, Continuation<Any?>, Any?>)
                    .invoke(id, scope, flowState, false, this) === suspended
            ) return suspended
        }
        // Reached when the loader returns without suspending, or after a resume without failure.
        return Unit
    }
}
