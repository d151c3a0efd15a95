/*
 * Gives the coroutines package short names for Kotlin's Continuation, CoroutineScope and the
 * coroutine runtime's base classes.
 */
package coroutines

// coroutines = kotlin.coroutines (and its jvm.internal / intrinsics classes).
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Scope = kotlinx.coroutines.CoroutineScope
internal typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
internal typealias ContinuationImpl = kotlin.coroutines.jvm.internal.ContinuationImpl
/**
 * CoroutineSingletons holds the marker that a suspending call returns when it suspends.
 */
internal typealias CoroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons
