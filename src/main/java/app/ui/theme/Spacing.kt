package app.ui.theme

/** The shared views' paddings, in dp. */
object Spacing {
    /** Around a view's content. */
    const val padding = 16f

    /** Between a view's parts. */
    const val spacing = 8f
}
