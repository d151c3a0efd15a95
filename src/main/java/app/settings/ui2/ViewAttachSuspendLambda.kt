/*
 * Collects a flow derived from stateFlow into a ViewAttachCollector. The collector carries the
 * view, the three state holders, onClick, settings and listState. create copies all seven captured
 * values into a fresh instance and ignores the scope argument. invoke runs that copy. The first
 * run builds the flow through ConsumerAdapter, F0.b_2.A and a9.H_2.f, then calls its b with the
 * collector. If b suspends, the coroutine is resumed at label 1 and returns Unit once b has
 * finished.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.ui2

import android.view.View
import app.compose.ConsumerAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ViewAttachSuspendLambda(
    val stateFlow: F0.Z_2<Any?>,
    val view: View,
    val sendTrigger: F0.Z_2<Any?>,
    val secondState: F0.Z_2<Any?>,
    val onClick: Function0<*>,
    val settings: W0.r_2,
    val listState: o0.z_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before collection starts and 1 once b has been called; any other value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ViewAttachSuspendLambda(
            stateFlow,
            view,
            sendTrigger,
            secondState,
            onClick,
            settings,
            listState,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as ViewAttachSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // stateFlow feeds the flow source here and is also handed to the collector.
                val flow1 = a9.H_2.f(
                    F0.b_2.A(ConsumerAdapter(stateFlow, 7))
                )
                val collector = ViewAttachCollector(
                    view,
                    stateFlow,
                    sendTrigger,
                    secondState,
                    onClick,
                    settings,
                    listState
                )
                // Set before b is called, so that a resume after suspension skips the rebuild and
                // goes to branch 1.
                label = 1
                if (flow1.b(collector, this) === suspended) return suspended
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached when b returns without suspending, or after a successful resume.
        return Unit
    }
}
