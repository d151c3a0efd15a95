package app.chat.ui2

import androidx.compose.runtime.Composer
import app.model.User2

/** The composer's bar: its parts that Java's restart lambdas draw with their composer. */
class ChatInputBar {
    companion object {
        /** The line of [user] in the composer (dimmed when not [enabled]). */
        @JvmStatic
        fun inputContent(user: User2, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
            composables.drawWith(composer) { app.player.UserInputLine(user, enabled) }

        /** Closes the sheet on top (the composer's picker): [selection], the pick it offered, is cleared first. */
        @JvmStatic
        suspend fun hideSheet(selection: kotlinx.coroutines.flow.MutableStateFlow<Any?>?) {
            selection?.value = null
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { app.ui.DialogController.dropLast() }
        }
    }
}
