package app.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.ui.DialogController
import app.widgets.MenuLabel
import composables.drawWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.LocalizedText

// The rows and buttons of the chat's alerts (app.chat.ui.LoadScope's kinds 10 and 11).

/** The items of the alerts' menus: Material's DropdownMenuItem (menus.MenuItems). */
typealias MenuItems = menus.MenuItems

/** A row's label: [value] in [label] where it has a format (e.g. "%d minutes"), else the value before it. */
class IndexedLabel(private val value: Int, private val label: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        Text(if (label.contains('%')) String.format(label, value) else "$value $label")
    }
}

/** Labels of the refresh alert's buttons (LoadScope kind 11). */
object ItemLabels {
    @JvmField val firstLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(app.flow.Strings.close)
    @JvmField val secondLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("refresh_chats", "Refresh chats"))
}

/** Clears [first] and [second] (the alert's subject) and closes the alert (kind 1: its close button). */
class StateAction(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val rhId: Long?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        DialogController.main.hideAlert()
        (first as MutableState<Any?>).value = null
        (second as MutableState<Any?>).value = null
    }
}

/** Closes the alert, then reads the chats of remote host [rhId] again in [scope] and clears [first] and [second]. */
class ScopedAction(
    private val rhId: Long?,
    private val scope: CoroutineScope,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        DialogController.main.hideAlert()
        scope.launch {
            AccountRepository.refreshState(rhId)
            (first as MutableState<Any?>).value = null
            (second as MutableState<Any?>).value = null
        }
    }
}
