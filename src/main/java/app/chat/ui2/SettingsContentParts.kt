package app.chat.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import app.model.ChatEntry
import app.model.User2
import composables.drawWith
import kotlinx.coroutines.flow.MutableStateFlow

// What SettingsContent (the settings panel: profile card, entries, account/options/session rows) calls.

/** The settings panel's routes; [current] is the one opened last. */
enum class SettingsRoute {
    account, options, session;

    companion object {
        @JvmField val current: MutableState<SettingsRoute?> = mutableStateOf(null)

        @JvmStatic
        fun open(route: SettingsRoute) {
            current.value = route
        }
    }
}

/** The panel's navigation (kind 0): for a route, the click that opens it. */
class SettingsCallback(private val settings: AppSettings, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? = { if (route is SettingsRoute) SettingsRoute.open(route); Unit }
}

/** The panel's entries bar callback (kind 0): a picked entry closes the panel held by [scope]. */
class ScopeCallback(private val scope: MutableStateFlow<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?): Any? {
        (scope as MutableStateFlow<Any?>).value = null
        return Unit
    }
}

/** A menu's dismiss (kind 17): flips [state]. */
class StateToggle(private val state: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !state.value
        return Unit
    }
}

/** A menu's content (kind 1): draws [content] (composer, changed) inside the menu's scope. */
class WrappedContent(private val content: ComposableLambda, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(composer as Composer, 0)
}

/** A dropdown row's pick (kind 8): hands the pair's first value to [onSelect] and closes the menu ([expanded]). */
class PairSelectAction(
    private val onSelect: (Any?) -> Any?,
    private val pair: Pair<*, *>,
    private val expanded: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        onSelect(pair.first)
        expanded.value = false
        return Unit
    }
}

/** A card's click (kind 0): hands [item] to [onAction]. */
class ItemClickAction(private val kind: Int, private val onAction: (Any?) -> Any?, private val item: Any?) : () -> Any? {
    override fun invoke(): Any? = onAction(item)
}

/** The settings panel's list of chat entries: one clickable line each. */
object EntryList {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun items(entries: List<ChatEntry>, color: Long, disabled: Boolean, onAction: (Any?) -> Any?, composer: Composer, changed: Int) =
        drawWith(composer) {
            Column {
                for (entry in entries) {
                    Text(entry.info.displayName,
                        Modifier.fillMaxWidth().clickable(enabled = !disabled) { onAction(entry) }.padding(8.dp))
                }
            }
        }
}

private val connectedState: MutableState<Boolean> = mutableStateOf(true)
private val selectionState: MutableState<Any?> = mutableStateOf(null)
private val pickingState: MutableState<Boolean> = mutableStateOf(false)

/** Whether the panel's rows are usable (false: disabled). */
internal val AppSettings.connected: MutableState<Boolean> get() = connectedState

/** The entry picked in the entries bar (none: null). */
internal val AppSettings.selection: MutableState<Any?> get() = selectionState

/** Whether the entries bar picks. */
internal val AppSettings.pickingEnabled: State<Boolean> get() = pickingState

/** The profile shown on the panel's card: the active one. */
internal val AppSettings.activeItem: MutableState<User2?> get() = AppSettings.currentUser

/** The account the account row names: the active profile. */
internal val AppSettings.account: MutableState<User2?> get() = AppSettings.currentUser

/** Whether a remote session is open. */
@Suppress("UNUSED_PARAMETER")
internal fun AppSettings.Companion.hasSession(composer: Composer): Boolean = sessionState.value != null

/** An entry's owner, as the compact list's hidden check reads it: the entry itself. */
internal val ChatEntry.user: ChatEntry get() = this

/** Whether the entry is hidden: the core keeps no hidden chats here. */
internal val ChatEntry.hidden: Boolean get() = false
