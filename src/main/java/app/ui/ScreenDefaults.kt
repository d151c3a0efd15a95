package app.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text styles of the settings' screens that draw a title over a reason (app.ui.sections.ScreenContent). */
object ScreenDefaults {
    /** The title's style. */
    @JvmField
    val primaryStyle: TextStyle = Typography().titleLarge

    /** The reason's style, under the title. */
    @JvmField
    val secondaryStyle: TextStyle = Typography().bodyMedium
}
