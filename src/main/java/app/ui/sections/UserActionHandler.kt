/*
 * Turns a ConfirmAction callback into a User2 callback. The parameter order of the public
 * constructor picks the mode, and the mode picks which ConfirmAction constructor is used.
 */
package app.ui.sections

import app.model.AppSettings
import app.model.User2

class UserActionHandler private constructor(
    val mode: Int,
    val callback: (ConfirmAction) -> Unit,
    val state: F0.Z_2<*>,
    val item: AppSettings,
) : (User2) -> Unit {

    constructor(callback: (ConfirmAction) -> Unit, state: F0.Z_2<*>, item: AppSettings) :
        this(0, callback, state, item)

    constructor(callback: (ConfirmAction) -> Unit, item: AppSettings, state: F0.Z_2<*>) :
        this(1, callback, state, item)

    override fun invoke(user: User2) {
        // Mode 1 comes from the (callback, item, state) constructor and passes item first to
        // ConfirmAction.
        if (mode == 0) {
            val action = ConfirmAction(user, state, item)
            callback(action)
        } else {
            val action = ConfirmAction(item, user, state)
            callback(action)
        }
    }
}
