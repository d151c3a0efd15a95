package q0

// q0 = androidx.compose.foundation.lazy.layout (between o0 = lazy and r0 = pager).
// Not joined: h0_2 = LazySaveableStateHolder, a private (package-private on the JVM) class whose
// fields are wrappedRegistry, wrappedHolder and previouslyComposedKeys (the third, c, a
// MutableScatterSet); `(first as q0.h0_2).c.k(second)` in app/callui/DisposableAction.kt kind 11 is
// the onDispose of its SaveableStateProvider (previouslyComposedKeys += key), a library lambda R8
// merged into the app's class. Neither the class nor the field is reachable from outside the library.

/**
 * The saveable-state holder's keys as its provider's onDispose reaches them: [c], the keys composed
 * before (DisposableAction's kind 11 adds the key that leaves). The library's own holder stays
 * private (above); this is the shape that kind 11 reads, and nothing in the app builds one.
 */
class h0_2 {
    @JvmField val c: ComposedKeys = ComposedKeys()

    /** The keys that were composed before. */
    class ComposedKeys {
        private val keys = androidx.collection.mutableScatterSetOf<Any?>()

        fun k(key: Any?) { keys.add(key) }
    }
}
