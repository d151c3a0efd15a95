@file:Suppress("unused")

package O2

// The library names under O2: androidx.collection.

/**
 * i0_2 = androidx.collection.LruCache, with its two overridden members under their short names:
 * n(key, value) = sizeOf, c(key, oldValue, newValue) = entryRemoved (R8 dropped the unused
 * evicted flag).
 */
abstract class i0_2(maxSize: Int) : androidx.collection.LruCache<Any, Any>(maxSize) {
    abstract fun c(k0: Any, v0: Any, v1: Any?)

    abstract fun n(k0: Any, v0: Any): Int

    final override fun sizeOf(key: Any, value: Any): Int = n(key, value)

    final override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) =
        c(key, oldValue, newValue)
}

/** a0_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder (a stand-in in stubs/): a row's holder of its view. */
abstract class a0_2(itemView: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)
