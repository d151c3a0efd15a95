package scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// scope = kotlinx.coroutines.
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias ContextElement = kotlinx.coroutines.ThreadContextElement<*>

/** Builders of kotlinx.coroutines (the same statics as X8.D_2). */
object CoroutineBuilders {
    /** launch(scope, context, start, block) with the default mask (bit 1: context, bit 2: start). */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            body
        )
    }

    /** coroutineScope(block), called with an explicit continuation. */
    @JvmStatic
    fun execute(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val scoped: suspend (suspend kotlinx.coroutines.CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
        @Suppress("UNCHECKED_CAST")
        return (scoped as Function2<Any?, Continuation<*>, Any?>).invoke(block, continuation)
    }
}

/** The extras that a [SeekMap] step gets with its value. */
typealias Bundle = android.os.Bundle

/** A step applied to a bundle and a value, answering the step's result. */
interface SeekMap {
    fun invokeWith(bundle: Bundle?, value: Any?): Any?
}
