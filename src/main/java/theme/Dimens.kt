package theme

/** The app's spacing, in dp. */
object Dimens {
    /** The usual padding between the parts of a screen. */
    const val spacing: Float = 16f

    /** The padding at the sides of a screen's content. */
    const val horizontalPadding: Float = spacing
}
