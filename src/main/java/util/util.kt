package util

// util = names of the Kotlin standard library.
typealias Pair2 = kotlin.Pair<*, *>
typealias MutableInt = kotlin.jvm.internal.Ref.IntRef

/** Ref.IntRef holding [value]. */
fun MutableInt(value: Int): kotlin.jvm.internal.Ref.IntRef = kotlin.jvm.internal.Ref.IntRef().also { it.element = value }

/** The Int that a MutableInt holds. */
var kotlin.jvm.internal.Ref.IntRef.value: Int
    get() = element
    set(v) { element = v }

/** LazyThreadSafetyMode (Java callers read `LazyMode.PUBLICATION`). */
object LazyMode {
    @JvmField
    val PUBLICATION: kotlin.LazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.PUBLICATION
}

/** Statics of kotlin.ResultKt, and the cleaner of native wrappers. */
object ResultUtils {
    /** createFailure(exception): the failed Result's value. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

    private val cleaner = java.lang.ref.Cleaner.create()

    /** Runs [release] on [nativeHandle] once [wrapper] is no longer reachable. */
    @JvmStatic
    fun registerCleaner(wrapper: Any, nativeHandle: Long, release: (Long) -> Any?) {
        lateinit var action: java.lang.ref.Cleaner.Cleanable
        action = cleaner.register(wrapper) {
            cleanup.NativeRegistry.references.remove(action)
            release(nativeHandle)
        }
        cleanup.NativeRegistry.references.add(action)
    }
}
