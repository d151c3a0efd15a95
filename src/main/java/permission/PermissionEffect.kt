/*
 * Attaches a result launcher to a ConnectionStatus while the effect lives and clears it on
 * dispose, after which launch throws.
 */
package permission

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal fun DisposableEffectScope.BindPermissionEffect(
    status: ConnectionStatus,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
): DisposableEffectResult {
    status.launcher = launcher
    return onDispose { status.launcher = null }
}
