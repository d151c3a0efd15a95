package util.collections

// util.collections = kotlin.collections.

/** kotlin.collections.EmptyMap (private in the stdlib): INSTANCE is that object, as emptyMap() returns it. */
object EmptyMap {
    @JvmField
    val INSTANCE: Map<Any?, Nothing> = emptyMap()
}

/** Statics of kotlin.collections.MapsKt. */
object Maps {
    /** map.toMutableMap(): a LinkedHashMap copy. */
    @JvmStatic
    fun <K, V> toLinkedHashMap(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
