package app.layout

/** The sizes of a message's image, in dp. */
object ImageSizes {
    /** The width of a wide image (or one whose size is not known). */
    const val defaultWidth: Float = 220f
}
