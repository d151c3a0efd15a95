package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import text.LocalizedText
import text.localized

/** The user's font scale (1.0 at the default size), which the member rows' offsets grow with. */
@Composable
fun fontScaleFactor(): Float = LocalDensity.current.fontScale

/** The shown text of [text] (a section's footer). */
fun resourceText(text: LocalizedText): String = localized(text)
