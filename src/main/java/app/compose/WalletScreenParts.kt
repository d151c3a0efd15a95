package app.compose

import androidx.compose.runtime.Composable
import text.LocalizedText
import text.localized

/** A wallet screen's title (app.components.ScreenTitle), under the name that the transfer details call. */
object CircularLoader {
    @Composable
    fun show(title: String) = app.components.ScreenTitle(title)
}

/** The text of a LocalizedText ([localized]), under the name that the transfer details call. */
object ComposeUtil {
    fun text(text: LocalizedText): String = localized(text)
}
