package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.model.ChatActions
import app.model.ChatInfo
import app.model.ItemDetails
import app.model.MessageInfo
import app.ui.DialogController
import app.widgets.MenuLabel
import text.LocalizedText

// The buttons of the chat's alerts that LoadScope draws (its kinds 0 and 1): their actions and labels.

/** Closes the alert that shows (kind 3: an alert's cancel button, which captures nothing). */
class IndexedAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = DialogController.main.hideAlert()
}

/**
 * The item alert's first two buttons (LoadScope kind 0): closes the alert, runs [actions]' open (the
 * order chatActions, appModel, callback, details) or forward (chatActions, details, appModel, callback)
 * on [details], then [callback].
 */
class MenuItemAction private constructor(
    private val actions: ChatActions,
    private val details: ItemDetails,
    private val callback: () -> Unit,
    private val forward: Boolean,
) : () -> Unit {
    constructor(actions: ChatActions, appModel: Any?, callback: () -> Unit, details: ItemDetails) :
        this(actions, details, callback, false)

    constructor(actions: ChatActions, details: ItemDetails, appModel: Any?, callback: () -> Unit) :
        this(actions, details, callback, true)

    override fun invoke() {
        DialogController.main.hideAlert()
        if (forward) actions.forward(details) else actions.open(details)
        callback()
    }
}

/**
 * A message alert's delete buttons (LoadScope kind 1): closes the alert and deletes [message] of [chat]
 * (on remote host [rhId]) through the core, for the user only ([kind] 0) or for everyone (1); [callback]
 * runs once it is gone.
 */
class MessageMenuAction(
    private val rhId: Long?,
    private val message: MessageInfo,
    private val chat: ChatInfo,
    private val callback: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        DialogController.main.hideAlert()
        update(rhId, chat, listOf(message.id), kind == 1, false) { callback() }
    }
}

/** Labels of the item alert's buttons (LoadScope kind 0). */
object MenuItemLabels {
    @JvmField val firstLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("item_open", "Open"))
    @JvmField val secondLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("item_forward", "Forward"))
    @JvmField val thirdLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(app.flow.Strings.cancel)
}

/** Labels of the message alert's buttons (LoadScope kind 1). */
object MessageMenuLabels {
    @JvmField val firstLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("delete_one_for_me", "Delete for me"))
    @JvmField val secondLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(LocalizedText("delete_one_for_all", "Delete for everyone"))
    @JvmField val thirdLabel: (RowScope, Composer, Int) -> Unit = MenuLabel(app.flow.Strings.cancel)
}
