package app.ui

import app.views.DatabaseKeys

/** Whether the database passphrase is kept in the key store (app.views.DatabaseKeys): [enable] keeps it, [disable] forgets it. */
class AlertState {
    fun enable(passphrase: String) = DatabaseKeys.save(passphrase)

    fun disable() = DatabaseKeys.remove()

    companion object {
        @JvmField
        val instance = AlertState()
    }
}
