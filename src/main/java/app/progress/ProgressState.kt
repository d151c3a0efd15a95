package app.progress

/**
 * The colour picker's colour: hue in degrees (0..360), saturation, brightness and alpha (each
 * 0..1). The hue and alpha sliders replace it with a changed copy.
 */
data class ProgressState(
    val hue: Float,
    val saturation: Float,
    val brightness: Float,
    val alpha: Float,
)

/** The colour picker's colour, as the theme editor's colour callbacks take it. */
typealias ColorChoice = ProgressState

/** The picked colour, with its alpha. */
fun ProgressState.color(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.hsv(hue, saturation, brightness, alpha)
