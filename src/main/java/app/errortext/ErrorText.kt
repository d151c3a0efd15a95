package app.errortext

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.chat.ui.composeWith

/** An error's text, for compiled bodies that draw with their composer. */
object ErrorText {
    /** Draws [error] (its message, or the text it is) in the error colour. */
    @JvmStatic
    fun render(error: Any?, composer: Composer) = composeWith(composer) {
        Text((error as? Throwable)?.message ?: error?.toString().orEmpty(), color = MaterialTheme.colorScheme.error)
    }
}
