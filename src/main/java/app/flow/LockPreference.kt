package app.flow

import app.model.ApiClient

/**
 * The app lock's preference as the lock setting's row turns it on and off
 * (AppDialogs.setPerformLA, which app.ui.compose.ComposeContent's kind 3 calls, forwards here).
 */
object LockPreference {
    /** Turns local authentication when the app opens on or off (the biometricLock preference). */
    fun setPerformLA(on: Boolean) = ApiClient.getPrefs().biometricLock.set(on)
}
