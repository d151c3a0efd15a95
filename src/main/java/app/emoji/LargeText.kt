package app.emoji

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.chat.ui.composeWith

/** A message of a few emoji only, drawn large. */
object LargeText {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(text: String, composer: Composer, changed: Int) = composeWith(composer) { Text(text, fontSize = 48.sp, lineHeight = 56.sp) }
}
