package intrinsics

// intrinsics = kotlin.coroutines.intrinsics.
internal typealias CoroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons
