package shared

import memory.StrongReferenceCache
import memory.WeakReferenceCache

/** A strong cache of no size (no memory to spare): it holds nothing, and what is put goes to [weak]. */
class EmptyReferenceCache(private val weak: WeakReferenceCache, @JvmField val kind: Int) : StrongReferenceCache {
    override fun get(key: Any): Any? = null

    override fun set(key: Any, value: Any) {
        weak[key] = value
    }

    override fun clear() {}
}
