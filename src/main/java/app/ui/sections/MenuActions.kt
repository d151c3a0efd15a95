package app.ui.sections

import app.ui.menu.MenuItemContent

/**
 * A choice of ReminderToggle's dialogs (app.flow.ComposeContentLambda kind 5): [flag]'s answer with [enabled]; [kind]
 * 0 keeps the chats' own settings, 1 applies it to all chats (FlagAction closes the dialog, then answers).
 */
class PrimaryMenuAction(private val flag: FlagAction, private val enabled: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        FlagAction(flag.onConfirm, enabled, kind).invoke()
    }
}

/** The same choice in the group chats' dialog (ComposeContentLambda kind 6). */
typealias SecondaryMenuAction = PrimaryMenuAction

/** The cancel rows' labels of ReminderToggle's dialogs (a row's content). */
object MenuLabels {
    @JvmField val primaryMenuLast: Function3<*, *, *, *> = MenuItemContent(false, 28)
    @JvmField val secondaryMenuLast: Function3<*, *, *, *> = MenuItemContent(false, 29)
}

/** The items that ReminderToggle's dialogs take beside their content: none. */
object DialogDefaults {
    @JvmField val items: List<Any?> = emptyList()
}
