/*
 * Runs a shared initialization and hands its mapped result to a state holder. invoke makes a fresh
 * copy that keeps its first argument as state, then runs invokeSuspend on it. invokeSuspend reads
 * or builds one initialization future, which lives in provider.d and is guarded by provider.c. It
 * then maps that future through a MultiTask on an executor from Y4.g_2.C() and passes the result
 * to the state's setValue. The body never returns COROUTINE_SUSPENDED, so one call runs it to the
 * end.
 */
@file:Suppress("VIRTUAL_MEMBER_HIDDEN", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.settings.ui2

import android.content.Context
import app.compose.FunctionAdapter
import app.stats.MultiTask
import app.settings.ui.ScreenLambdaFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import F0.*

class ContextStoreSuspendLambda(
    val context: Context,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Holds the value given to create, which is the first argument of invoke; invokeSuspend casts
    // it back to F0.o0_2.
    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ContextStoreSuspendLambda(context, completion as Continuation<Any?>)
        lambda.state = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invokeSuspend's return value is dropped here, so invoke always answers Unit.
        val lambda = create(p1 as F0.o0_2, p2 as Continuation<Unit>) as ContextStoreSuspendLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        result.throwOnFailure()

        val resultsFlow = state as F0.o0_2

        val ctx = context
        val provider = X.f_2.b.a
        var future: g7.a_2?
        // Общий future инициализации создаётся один раз под блокировкой
        synchronized(provider.c) {
            // Because the read and the store of provider.d both happen inside one lock on
            // provider.c, only the first caller builds the chain and later callers reuse it.
            future = provider.d as M.d_2?
            if (future == null) {
                val instance = D.v_2(ctx, null)
                val chain = M.d_2.b(provider.e as g7.a_2)
                val initTask = F4.a_2(instance, 7)
                val initFunction = A.i_2(initTask, 27)
                val executor = Y4.g_2.C()
                val initialized = M.i_2.g(chain, initFunction, executor)
                // The future is stored before the callback is attached, so a caller that enters
                // the lock next already finds it and skips this block.
                provider.d = initialized
                val callback = Z7.c_2(provider, instance, ctx, 14)
                val callbackExecutor = Y4.g_2.C()
                initialized.a(M.h_2(0, initialized, callback), callbackExecutor)
                // The local future becomes M.i_2.d of the new value, while provider.d keeps the
                // value returned by M.i_2.g.
                future = M.i_2.d(initialized)
            }
        }

        val mapper = ScreenLambdaFactory(16)
        val task = MultiTask(mapper, 18)
        val executor = Y4.g_2.C()
        val mapped = M.i_2.g(future, FunctionAdapter(task, 2), executor)
        // The mapped future is what the state receives, not the raw initialization future.
        resultsFlow.setValue(mapped)
        return Unit
    }
}
