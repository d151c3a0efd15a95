package app.dimens

/** Sizes (dp) shared by the settings blocks. */
object Dimens {
    /** The end padding of a section card's content. */
    const val contentEndPadding = 16f

    /** The side padding of a screen's content, and its padding at the bottom. */
    const val sidePadding = 16f
    const val contentPadding = 16f

    /** The settings panel's padding and its small gap. */
    const val padding = 16f
    const val small = 4f
}
