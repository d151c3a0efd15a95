package sizes

/** The sizes of avatars, in dp. */
object AvatarSizes {
    /** The avatar of a row. */
    @JvmField
    val standard: Float = 40f
}
