/*
 * Internal aliases, visible only inside this module; j_2 and c_2 name the same two stdlib classes
 * as the long aliases below.
 */
package E8

// E8 = kotlin.coroutines.jvm.internal (internal classes of the stdlib).
internal typealias j_2 = kotlin.coroutines.jvm.internal.SuspendLambda
internal typealias c_2 = kotlin.coroutines.jvm.internal.ContinuationImpl
internal typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
internal typealias ContinuationImpl = kotlin.coroutines.jvm.internal.ContinuationImpl
