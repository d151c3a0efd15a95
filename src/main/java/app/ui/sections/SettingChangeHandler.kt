/*
 * Turns one edited value into a new ConfigState and hands it to onUpdate, with kind choosing which
 * part of settings is replaced through copy. Kinds 0 and 1 rebuild permission. Kind 0 keeps the
 * current allow and sets the amount; kind 1 maps true or false to AllowState.YES or NO and clears
 * the amount. Kinds 2, 3 and 4 replace firstAccess, secondAccess and thirdAccess, and any other
 * kind replaces fifthAccess.
 */
package app.ui.sections

import app.model.AllowState
import app.model.ConfigState
import app.model.FeatureAccess
import app.model.PermissionChoice

class SettingChangeHandler(
    val onUpdate: Function1<Any?, Any?>,
    val settings: ConfigState,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null amount passes straight through, so for example PermissionChoice(YES, 5)
                // becomes PermissionChoice(YES, null).
                val amount = value as Int?
                val allow = settings.permission.allow
                onUpdate.invoke(settings.copy(permission = PermissionChoice(allow, amount)))
                return Unit
            }

            1 -> {
                val enabled = value as Boolean
                // Switching off gives NO and switching on gives YES; either way the amount is
                // reset to null.
                val allow = if (enabled) AllowState.YES else AllowState.NO
                onUpdate.invoke(settings.copy(permission = PermissionChoice(allow, null)))
                return Unit
            }

            2 -> {
                val state = value as AllowState
                onUpdate.invoke(settings.copy(firstAccess = FeatureAccess(state)))
                return Unit
            }

            3 -> {
                val state = value as AllowState
                onUpdate.invoke(settings.copy(secondAccess = FeatureAccess(state)))
                return Unit
            }

            4 -> {
                val state = value as AllowState
                onUpdate.invoke(settings.copy(thirdAccess = FeatureAccess(state)))
                return Unit
            }

            else -> {
                // Every kind not matched above lands here, so kind 5 and any higher number both
                // change fifthAccess.
                val state = value as AllowState
                onUpdate.invoke(settings.copy(fifthAccess = FeatureAccess(state)))
                return Unit
            }
        }
    }
}
