package coroutines.jvm

// coroutines.jvm = kotlin.coroutines.jvm.internal.
internal typealias ContinuationImpl = kotlin.coroutines.jvm.internal.ContinuationImpl
