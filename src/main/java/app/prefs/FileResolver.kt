package app.prefs

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.call.messages.DispatchRow
import app.model.FullChatPreferences

/** The chat preferences' view (DispatchLambda kind 18): saving ([onSave] gets the edited ones) or resetting them when they differ. */
object FileResolver {
    @JvmStatic
    @Composable
    fun preferencesView(current: FullChatPreferences, edited: FullChatPreferences, onSave: (FullChatPreferences) -> Unit, onReset: () -> Unit, onClose: () -> Unit) {
        Column {
            if (current != edited) {
                DispatchRow("Save") { onSave(edited) }
                DispatchRow("Reset", onReset)
            }
            DispatchRow("Close", onClose)
        }
    }
}
