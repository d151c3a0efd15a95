package app.model

import app.call.messages.MediaSource
import app.call.messages.ToggleMediaCommand

/**
 * What a permission request runs with its result (true: granted). Kind 16 is the call's camera
 * control: a granted camera turns the call's camera on.
 */
class PermissionCallback(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (kind) {
            16 -> if (granted) AppSettings.callCommands.add(ToggleMediaCommand(MediaSource.Camera, true))
        }
    }
}
