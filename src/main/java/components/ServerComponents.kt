package components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import composables.drawWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ServerEntry
import model.ServerItem
import model.ServerSettings
import model.UserAccount
import app.settings.ui.currentServer

// Actions and menu bodies of the servers settings (app/settings/ui/SettingsScreenLambda.kt).

/** The copy menu's item (kind 1): copies [text] to [clipboard] and closes the menu. */
class CopyMenuItems(
    private val clipboard: ClipboardManager, private val text: String, private val expanded: MutableState<Any?>, private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        DropdownMenuItem({ Text(platform.localizedString(app.resources.AppResources.overlayButtonText)) }, {
            clipboard.setText(AnnotatedString(text))
            expanded.value = false
        })
    }
}

/** Opens the dialog (kind 1): [dialog] turns true and [other] false. */
class DialogToggle(private val kind: Int, private val dialog: MutableState<Any?>, private val other: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        other.value = false
        dialog.value = true
        return Unit
    }
}

/** The server's action (kind 10): marks [server] as the selected one of [settings]. */
class ServerAction(private val serverId: Long?, private val settings: ServerSettings, private val server: ServerItem, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        app.model.ApiClient.currentServer.value = server
        return Unit
    }
}

/** The icon of an entry's action button. */
class ServerActionIcon(private val entry: ServerEntry, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Icon(resources.ResourceLoaders.painter(resources.AppRes.actionIcon, composer), null)
    }
}

/** Hides the bottom sheet [sheet] in [scope] (kind 0). */
class SheetCloser(private val kind: Int, private val sheet: ModalBottomSheetState, private val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch { sheet.hide() }
        return Unit
    }
}

/** Writes a new value into the state behind [state] (kind 6). */
class StateUpdater(private val state: State<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as? MutableState<Any?>)?.value = value
        return Unit
    }
}

/** A page of the user stats pager (kind 2): the stats of the selected category, or its label while loading. */
class UserStatsPage(
    private val kind: Int, private val loaded: MutableState<Any?>, private val category: MutableState<Any?>, private val stats: State<*>,
    private val labels: MutableState<Any?>, private val account: UserAccount?,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, page: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Text((labels.value as? Map<*, *>)?.get(category.value)?.toString() ?: "")
        Text(stats.value?.toString() ?: "")
    }
}
