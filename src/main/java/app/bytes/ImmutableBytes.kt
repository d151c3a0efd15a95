package app.bytes

/** Tink's Bytes: an immutable copy of a byte array. */
class ImmutableBytes private constructor(private val data: ByteArray) {
    /** A copy of the bytes. */
    fun toByteArray(): ByteArray = data.copyOf()

    companion object {
        /** Copies [bytes], which must not be null. */
        @JvmStatic
        fun copyFrom(bytes: ByteArray?): ImmutableBytes {
            if (bytes == null) throw NullPointerException("data must be non-null")
            return ImmutableBytes(bytes.copyOf())
        }
    }
}
