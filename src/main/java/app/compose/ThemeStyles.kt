package app.compose

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * The theme's shared text styles, as statics (app.flow.ComposeContentLambda's message preview); the
 * styles that LocalTextStyles.local gives are Material 2's Typography.
 */
class ThemeStyles private constructor() {
    companion object {
        /** The span of a message's body in a preview: Material's body text. */
        @JvmField
        val bodySpan: SpanStyle = Typography().body1.toSpanStyle()

        /** The text styles where this is read (app.chat.ui.ComposableSlot); none provided: Material's body text. */
        @JvmField
        val localTextStyles = androidx.compose.runtime.staticCompositionLocalOf { app.theme.TextStyles(Typography().body1) }
    }
}

/** The style of body text. */
val Typography.body: TextStyle get() = body1

/** The colour of a screen's title. */
fun Colors.titleColor(): Long = onBackground.value.toLong()

/** The colour of body text under a title, a little dimmed. */
fun Colors.bodyColor(): Long = onBackground.copy(alpha = 0.8f).value.toLong()
