package app.chat.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.model.User2
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The composer's bar: its parts that Java's restart lambdas draw with their composer. */
class ChatInputBar(private val settings: AppSettings?, private val user: User2?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine (a profile picked on the profiles' screen): makes [user] the active profile. */
    override suspend fun invoke(scope: CoroutineScope) {
        val picked = user ?: return
        if (!picked.activeUser) AppSettings.setActiveUser(picked.userId)
    }

    companion object {
        /** The bar's height (dp). */
        @JvmField var height = 56f

        /** The settings panel's gap between its parts (dp). */
        const val spacing = 16f

        /** The settings panel's footer: a settings button; a tap hands [scope] to [onClick]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun footer(scope: Any?, onClick: (Any?) -> Any?, composer: Composer, changed: Int) = composables.drawWith(composer) {
            androidx.compose.material3.TextButton({ onClick(scope) }) {
                androidx.compose.material3.Text(W3.a_2.X(resource.StringResource(com.ixvinia.app.R.string.settings_title)))
            }
        }

        /** The settings panel's entries bar: one button per entry of [entries] (a tap hands it to [onPick]); [onClear] unless [picking]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun entries(picking: Boolean, entries: List<Any?>, onClear: () -> Any?, onPair: (Any?, Any?) -> Any?, onPick: (Any?) -> Any?, composer: Composer, changed: Int) =
            composables.drawWith(composer) {
                androidx.compose.foundation.layout.Row {
                    for (entry in entries) androidx.compose.material3.TextButton({ onPick(entry) }) { androidx.compose.material3.Text(entry.toString()) }
                    if (!picking) androidx.compose.material3.TextButton({ onClear() }) { androidx.compose.material3.Text("×") }
                }
            }

        /** [icon] and [label] as a row (ScreenContentLambda kind 1, as menuRow draws it); a tap runs [onClick] unless [disabled]. */
        @JvmStatic
        fun show(icon: androidx.compose.ui.graphics.painter.Painter, label: String, onClick: () -> Any?, disabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
            menuRow(icon, label, onClick, disabled, composer, changed, defaults)

        /** A settings panel row: [icon] and [label]; a tap runs [onClick] unless [disabled] or there is none. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun menuRow(icon: androidx.compose.ui.graphics.painter.Painter, label: String, onClick: (() -> Any?)?, disabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
            composables.drawWith(composer) {
                androidx.compose.foundation.layout.Row(
                    androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick != null && !disabled) { onClick?.invoke() }.padding(8.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    androidx.compose.material3.Icon(icon, label)
                    androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.padding(start = 8.dp))
                }
            }

        /** A profile's line (RecordTask kind 0): its name, a tap runs [onClick]; the other values are the caller's. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        @Suppress("UNUSED_PARAMETER")
        fun renderUser(user: User2, flags: Int, enabled: Boolean, onClick: () -> Any?, onA: () -> Any?, onB: () -> Any?) =
            androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Text(user.displayName) }

        /** The composer's button (OperationTask kind 0): [icon] and [label]; a tap runs [onClick], only when [enabled]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        @Suppress("UNUSED_PARAMETER")
        fun renderInput(enabled: Boolean, icon: androidx.compose.ui.graphics.painter.Painter, label: String, flag: Boolean = false, onClick: () -> Any?, onLong: () -> Any? = {}) =
            androidx.compose.material3.IconButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Icon(icon, label) }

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
