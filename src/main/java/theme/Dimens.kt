package theme

/** The app's spacing, in dp. */
object Dimens {
    /** The usual padding between the parts of a screen. */
    const val spacing: Float = 16f
}
