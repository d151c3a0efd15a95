/*
 * Gives the continuations package internal short names for two Kotlin coroutine runtime base
 * classes.
 */
package continuations

// continuations = kotlin.coroutines.jvm.internal.
internal typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
internal typealias ContinuationImpl = kotlin.coroutines.jvm.internal.ContinuationImpl
