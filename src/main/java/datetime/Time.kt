package datetime

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The time and date texts, as ScreenLambda restarts them. */
object Time {
    /** A time, [text], in the small label style. */
    @JvmStatic
    @Composable
    fun renderTime(text: String) = Text(text, style = MaterialTheme.typography.labelSmall)

    /** A date, [text], in the small label style. */
    @JvmStatic
    @Composable
    fun renderDate(text: String) = Text(text, style = MaterialTheme.typography.labelMedium)
}
