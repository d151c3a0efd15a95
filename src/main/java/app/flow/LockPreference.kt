package app.flow

import app.model.ApiClient

/**
 * The app lock's preference as the lock setting's row turns it on and off
 * (app.ui.compose.ComposeContent's kind 3 imports it under the name AppDialogs, whose file is still out).
 */
object LockPreference {
    /** Turns local authentication when the app opens on or off (the biometricLock preference). */
    fun setPerformLA(on: Boolean) = ApiClient.getPrefs().biometricLock.set(on)
}
