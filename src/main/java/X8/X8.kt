package X8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// X8 = kotlinx.coroutines.
// Not joined: k_2 (an R8-merged app lambda, built as k_2(capture, kind)); r_2 / n0_2 (V(value) sets,
// d() reads a Boolean: no kotlinx.coroutines class fits; likely the app's own).
typealias B_2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias g0_2 = kotlinx.coroutines.Job
typealias ScopeJob = kotlinx.coroutines.Job
typealias w0_2 = kotlinx.coroutines.CompletableJob
typealias y_2 = kotlinx.coroutines.Job.Key
typealias l<T> = kotlinx.coroutines.CancellableContinuation<T>
/**
 * ExecutorCoroutineDispatcherImpl (internal): what Executor.asCoroutineDispatcher() builds (R8 inlined
 * it to `new Z_2(executor)`; Java callers use ExecutorsKt.from(executor)). Its public supertype.
 */
typealias Z_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Job.Key (`y_2.T`). */
val Job.Key.T: Job.Key get() = Job.Key

/** Job.invokeOnCompletion(handler). */
fun Job.p(handler: (Throwable?) -> Any?): DisposableHandle = invokeOnCompletion { handler(it) }

/** Dispatchers; a = Default (first in declaration order). */
object M_2 {
    @JvmField
    val a: CoroutineContext = Dispatchers.Default
}

/** Top-level builders of kotlinx.coroutines under short names. */
object D_2 {
    /** launch with a block written as a suspend function class (the merged tasks). */
    @JvmStatic
    @JvmName("xTask")
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        x(scope, context, start, block as Function2<*, *, *>, mask)

    /** launch(scope, context, start, block) with the default mask (bit 1: context, bit 2: start). */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            body
        )
    }

    /** coroutineScope(block), called with an explicit continuation. */
    @JvmStatic
    fun j(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val scoped: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
        @Suppress("UNCHECKED_CAST")
        return (scoped as Function2<Any?, Continuation<*>, Any?>).invoke(block, continuation)
    }

    /** delay(millis). */
    @JvmStatic
    @JvmName("kSuspend")
    suspend fun k(millis: Long) = delay(millis)

    /** delay(millis), called with an explicit continuation. */
    @JvmStatic
    fun k(millis: Long, continuation: Continuation<*>): Any? {
        val delayFn: suspend (Long) -> Unit = ::delay
        @Suppress("UNCHECKED_CAST")
        return (delayFn as Function2<Long, Continuation<*>, Any?>).invoke(millis, continuation)
    }

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun u(scope: CoroutineScope): Boolean = scope.isActive

    /** SupervisorJob(). */
    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    /** Job(). */
    @JvmStatic
    fun d(): CompletableJob = kotlinx.coroutines.Job()

    /** CoroutineScope(context). */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

/** k_2: an R8-merged app lambda over a chat id (kind 1: the forward screen's detail check): whether the first value is [capture]. */
class k_2(val capture: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = a == capture
}

/** n0_2: a Boolean flag that the settings' toggles (app.settings.ui2.ToggleAction) set (V) and read (d). */
interface n0_2 {
    fun V(value: Boolean)

    fun d(): Boolean
}

/** r_2: a Boolean flag held as Compose state, so that what reads it follows each change. */
open class r_2(initial: Boolean = false) : n0_2 {
    private val state = androidx.compose.runtime.mutableStateOf(initial)

    override fun V(value: Boolean) {
        state.value = value
    }

    override fun d(): Boolean = state.value
}
