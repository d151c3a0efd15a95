/*
 * Guards leaving chat preferences. Kind 0 runs the action directly when the saved and current
 * ChatPreferences are equal; otherwise it asks whether to save or discard. Kind 1 is the save
 * choice and launches ContactSettingsSaver with the same values. The two public constructors
 * differ only in parameter order, and that order alone picks the kind.
 */
package app.chat.ui

import app.constants2.ConstantRegistry
import app.model.AppSettings
import app.model.ChatPreferences
import app.model.Contact
import app.player.ResourceResolver
import app.ui.AppDispatchers
import app.ui.DialogController

class StateCompareAction private constructor(
    val kind: Int,
    val action: () -> Any?,
    val savedState: F0.Z_2<*>,
    val currentState: F0.Z_2<*>,
    val settings: AppSettings,
    val chatId: Long?,
    val contact: Contact
) : () -> Any? {

    constructor(
        action: () -> Any?,
        savedState: F0.Z_2<*>,
        currentState: F0.Z_2<*>,
        settings: AppSettings,
        chatId: Long?,
        contact: Contact
    ) : this(0, action, savedState, currentState, settings, chatId, contact)

    constructor(
        action: () -> Any?,
        settings: AppSettings,
        chatId: Long?,
        contact: Contact,
        savedState: F0.Z_2<*>,
        currentState: F0.Z_2<*>
    ) : this(1, action, savedState, currentState, settings, chatId, contact)

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val saved = savedState.value as ChatPreferences?
                val unchanged = saved == currentState.value as ChatPreferences?
                if (unchanged) {
                    action.invoke()
                } else {
                    // Unsaved changes: ask whether to save them or leave without saving
                    val saveAction = StateCompareAction(action, settings, chatId, contact, savedState, currentState)
                    val dialogs = DialogController.main
                    val title = ConstantRegistry.unsavedChangesTitle
                    val scope = AppDispatchers.scope
                    DialogController.showConfirm(
                        dialogs,
                        ResourceResolver.getString(title),
                        null,
                        ResourceResolver.getString(ConstantRegistry.saveButton),
                        saveAction,
                        ResourceResolver.getString(ConstantRegistry.discardButton),
                        action,
                        194
                    )
                }
            }
            else -> {
                AppDispatchers.launch(
                    ContactSettingsSaver(settings, chatId, contact, action, savedState, currentState, null)
                )
            }
        }
        // Returns Unit even when the wrapped action returned something else.
        return Unit
    }
}
