package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.Album
import app.model.AppSettings

/** A chat row's buttons, as FlagDispatchTask restarts them. */
object ButtonHelper {
    /** A text button of [label] that runs [onClick] while [enabled] (app.chat.ui.ComposeLambda2 kind 7). */
    @JvmStatic
    @Composable
    fun renderButton(label: String, enabled: Boolean, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier) =
        TextButton({ onClick() }, modifier, enabled) { Text(label) }

    /** A button with [album]'s name that puts true into [state] (kind 2: the chat's menu opens). */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderButton(album: Album, store: AppSettings, state: MutableState<*>) =
        TextButton({ (state as MutableState<Any?>).value = true }) { Text(album.chatInfo.displayName) }
}
