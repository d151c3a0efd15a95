package collection

/** The ids of the slots that a lazy layout may keep for reuse (Compose's SlotIdsSet). */
class MutableItems(ids: Collection<Any?> = emptyList()) : Iterable<Any?> {
    private val ids = ArrayList(ids)

    val size: Int get() = ids.size

    fun add(id: Any?) {
        ids.add(id)
    }

    fun remove(id: Any?): Boolean = ids.remove(id)

    /** Iterates over the ids as they are when iterating starts, so removing one meanwhile is safe. */
    override fun iterator(): Iterator<Any?> = ids.toList().iterator()
}

/** A count per key (Compose's MutableObjectIntMap as a slot reuse policy uses it). */
class IndexedSet {
    private val keys = ArrayList<Any?>()

    /** The counts, by the index of their key. */
    @JvmField
    var values = IntArray(8)

    fun clear() {
        keys.clear()
    }

    /** The index of [key], or -1 when it has no count. */
    fun indexOf(key: Any?): Int = keys.indexOf(key)

    /** Sets [key]'s count to [value]. */
    fun set(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            index = keys.size
            keys.add(key)
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = value
    }
}
