/*
 * Keeps up to maxSize objects in a fixed array used as a stack, where slots 0 until size are
 * filled. acquire takes the top object and nulls its slot, and release adds on top. When the array
 * is full, release silently drops the object and releaseChecked returns false. Only releaseChecked
 * first rejects an object already held.
 */
package app.pool

class ObjectPool @JvmOverloads constructor(maxSize: Int = DEFAULT_MAX_SIZE) {
    @JvmField
    val items: Array<Any?>

    @JvmField
    var size = 0

    init {
        // A zero or negative size throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        val lastIndex = size
        if (lastIndex > 0) {
            val instance = items[lastIndex - 1] as Any
            items[lastIndex - 1] = null
            size = lastIndex - 1
            return instance
        }
        return null
    }

    fun release(instance: PoolEntry) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    fun releaseChecked(instance: Any): Boolean {
        checkInPool(instance)
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    private fun checkInPool(instance: Any) {
        var i = 0
        while (i < size) {
            if (items[i] === instance) {
                // The check compares by identity over filled slots only, so a duplicate throws
                // IllegalStateException before anything is stored.
                error("Already in the pool!")
            }
            i++
        }
    }

    companion object {
        private const val DEFAULT_MAX_SIZE = 256
    }
}
