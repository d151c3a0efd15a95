package app.permissions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.call.ActiveCall
import app.widgets.CallPermissions

/**
 * The effect of the call's permissions, by [kind]: 2 runs whenever whether [permissions] are all
 * granted changes: the permissions' state is read again, so that the call's screen follows it.
 */
class PermissionsCallback(private val kind: Int, private val call: ActiveCall, private val permissions: CallPermissions) : (Any?) -> Any? {
    override fun invoke(scope: Any?): DisposableEffectResult {
        permissions.refresh()
        return (scope as DisposableEffectScope).onDispose {}
    }
}
