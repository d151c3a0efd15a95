package app.dimens

/** Sizes (dp) shared by the settings blocks. */
object Dimens {
    /** The end padding of a section card's content. */
    const val contentEndPadding = 16f
}
