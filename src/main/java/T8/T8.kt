package T8

// R8-merged static facade (kotlin.sequences).
object j_2 {
    /** Iterator.asSequence(). */
    @JvmStatic
    fun <T> d0(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    /** Sequence.firstOrNull(). */
    @JvmStatic
    fun <T> f0(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
