package settings

/**
 * One side of an image size request (Coil's Dimension: a pixel count, or undefined), under the
 * name of the class R8 merged it into; units.Dimension and app.size's PixelDimension and
 * UndefinedDimension are its kinds.
 */
abstract class SettingsHelper {
    companion object {
        /** A setting's explanation, [text] (ScreenLambda). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun renderSettingsText(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
    }
}
