package coroutines.intrinsics

// coroutines.intrinsics = kotlin.coroutines.intrinsics.
internal typealias CoroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons
