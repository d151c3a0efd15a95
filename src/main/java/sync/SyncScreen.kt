package sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The profile's sync screen (app.chat.ui.ScreenRenderer's other kind restarts it). */
object SyncScreen {
    /** [user]'s name with [state], whose changes go to [onChange] (app.chat.ui.UserStateRow). */
    @JvmStatic
    @Composable
    fun render(user: app.model.User2, state: MutableState<*>, onChange: (Any?) -> Any?) = app.chat.ui.UserStateRow(user, state, onChange)
}
