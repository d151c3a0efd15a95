package D8

// D8 = kotlin.coroutines.intrinsics. a_2 = CoroutineSingletons (internal enum of the stdlib).
internal typealias a_2 = kotlin.coroutines.intrinsics.CoroutineSingletons

/** CoroutineSingletons.COROUTINE_SUSPENDED, for the Java callers of `D8.CoroutineSingletons.COROUTINE_SUSPENDED`. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
