package app.chat.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The chat screens' single-text pieces, as ScreenLambda restarts them. */
object ChatScreens {
    /** A chat screen's line of [text]. */
    @JvmStatic
    @Composable
    fun render(text: String) = Text(text, style = MaterialTheme.typography.bodyMedium)
}
