package memory

import java.lang.ref.WeakReference

/** The in-memory cache of decoded images: [strong] holds the recent ones, [weak] those still in use elsewhere. */
class TwoLevelMemoryCache(@JvmField val strong: StrongReferenceCache, @JvmField val weak: WeakReferenceCache) {
    operator fun get(key: Any): Any? = strong[key] ?: weak[key]

    operator fun set(key: Any, value: Any) {
        strong[key] = value
    }

    fun clear() {
        strong.clear()
        weak.clear()
    }
}

/** A cache that keeps its images alive. */
interface StrongReferenceCache {
    operator fun get(key: Any): Any?
    operator fun set(key: Any, value: Any)
    fun clear()
}

/** Images that the strong cache let go, held weakly so that one still shown is found again. */
class WeakReferenceCache(@JvmField val kind: Int) {
    private val entries = HashMap<Any, WeakReference<Any>>()

    @Synchronized
    operator fun get(key: Any): Any? = entries[key]?.get()

    @Synchronized
    operator fun set(key: Any, value: Any) {
        entries[key] = WeakReference(value)
    }

    @Synchronized
    fun clear() = entries.clear()
}
