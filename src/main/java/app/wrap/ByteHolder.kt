package app.wrap

/** A byte buffer of a fixed [size] that a reader fills ([data]). */
class ByteHolder(size: Int) {
    @JvmField
    val data: ByteArray = ByteArray(size)
}
