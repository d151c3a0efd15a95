package app.chatview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.update
import app.model.ItemInfo
import app.model.OptionModel
import app.options.OptionKind
import app.ui.DialogController
import app.widgets.MenuLabel
import text.LocalizedText

// The actions of the chat's alerts that app.chat.ui.LoadScope draws (kinds 3, 8 and its timer row).

/**
 * The item alert's delete buttons (LoadScope kind 3): closes the alert and deletes [info]'s item (on
 * remote host [rhId]) through the core, for the user only (kind 0) or for everyone (1); [callback]
 * takes the item's id once it is gone.
 */
class ItemCallbackAction(
    private val rhId: Long?,
    private val info: ItemInfo,
    private val appModel: Any?,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        DialogController.main.hideAlert()
        update(rhId, info.chat, listOf(info.itemId), kind == 1, false) { callback(info.itemId) }
    }
}

/**
 * Actions on three captured values, by [kind]:
 * 0: (rhId, ItemInfo, appModel) closes the alert and deletes the item for everyone as a moderator;
 * 16: (OptionModel, OptionModel, OptionKind) picks the kind in both settings and closes the alert;
 * 26: (countdown, action, shown) hides the countdown and runs the action now;
 * 27: (action, cancel, shown) hides the countdown and runs cancel instead of the action.
 */
class TripleAction(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val info = b as ItemInfo
                DialogController.main.hideAlert()
                update(a as Long?, info.chat, listOf(info.itemId), true, true) {}
            }
            16 -> {
                (a as OptionModel).selected.value = c as OptionKind
                (b as OptionModel).selected.value = c
                DialogController.main.hideAlert()
            }
            26 -> {
                (c as MutableState<Any?>).value = false
                (b as () -> Unit)()
            }
            27 -> {
                (c as MutableState<Any?>).value = false
                (b as () -> Unit)()
            }
            else -> throw IllegalArgumentException("TripleAction kind $kind")
        }
    }
}

/** Labels of the item alert's buttons (LoadScope kind 3). */
object ItemMenuLabels {
    @JvmField val firstLabel: (RowScope, Composer, Int) -> Unit = app.chat.ui.MessageMenuLabels.firstLabel
    @JvmField val secondLabel: (RowScope, Composer, Int) -> Unit = app.chat.ui.MessageMenuLabels.secondLabel
    @JvmField val thirdLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("moderate", "Delete as moderator"))
}
