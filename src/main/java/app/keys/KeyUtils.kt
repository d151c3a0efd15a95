package app.keys

/** Statics of Compose's Key (a value class over a Long). */
object KeyUtils {
    /** Key.equals-impl0: whether two keys are the same. */
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other
}
