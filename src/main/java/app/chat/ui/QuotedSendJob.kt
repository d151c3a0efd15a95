/*
 * Suspend lambda that runs FlagsHolder.applyFlags once with the stored state, items and text, then
 * completes with Unit. create copies those three values into a fresh instance for the completion,
 * and invoke starts that instance with a successful Unit. label is set to 1 before the call, so a
 * resume after suspension only checks the result instead of applying the flags again.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import results.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class QuotedSendJob(
    val state: MutableState<Any?>,
    val items: List<*>,
    val text: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return QuotedSendJob(state, items, text, completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as QuotedSendJob)
            .invokeSuspend(Result.success(Unit))
    }

    var label = 0

    /**
     * Unlike the other jobs here, this one passes the raw Result to throwOnFailure without
     * unboxing it first.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                label = 1
                if (FlagsHolder.applyFlags(state, items, text, this) == suspended) return suspended
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
