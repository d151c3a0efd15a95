package app.ui

/** A banner over a screen: its [text]. */
class BannerState(val text: String)

/** Spacing of rows: the gap after a row's leading icon, in dp. */
object Spacing {
    @JvmField
    val iconGap: Float = 12f
}
