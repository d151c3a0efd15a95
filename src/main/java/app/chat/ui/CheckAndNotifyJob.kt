/*
 * Runs a suspendable check and tells the user when it fails. The body calls action with key, and
 * if the returned Boolean is false it shows a titled dialog built from the action-failed title
 * resource. create copies action and key into a fresh instance bound to the given completion, and
 * invoke builds that instance and starts it with a successful Unit. label records whether the body
 * is already past the action call.
 */
package app.chat.ui

import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.ui.DialogController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import results.throwOnFailure
import kotlinx.coroutines.CoroutineScope

@Suppress("EXPOSED_SUPER_CLASS")
class CheckAndNotifyJob(
    val action: (Any?, Any?) -> Any?,
    val key: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val completion = completion as Continuation<Any?>
        return CheckAndNotifyJob(action, key, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CheckAndNotifyJob)
            .invokeSuspend(Result.success(Unit))
    }

    var label = 0

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The value (or failure) that the coroutine resumes with, unboxed as the compiled body reads it.
        val result: Any? = resumed.getOrThrow()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Starts as the resumed value, so when the body re-enters at label 1 it already holds the
        // Boolean that the suspended action produced.
        var shouldNavigate: Any? = result
        when (label) {
            0 -> {
                throwOnFailure(result)
                // Set before calling action, so a later resume goes to branch 1 instead of running
                // action again.
                label = 1
                shouldNavigate = action.invoke(key, this)
                if (shouldNavigate == suspended) return suspended
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A result that is not a Boolean throws ClassCastException here; true ends the job with no
        // dialog.
        val navigate = shouldNavigate as Boolean
        if (!navigate) {
            DialogController.shared.showTitledDialog(
                ResourceResolver.resolve(ConstantRegistry.actionFailedTitle),
            )
        }
        return Unit
    }
}
