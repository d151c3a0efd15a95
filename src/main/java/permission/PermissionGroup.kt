package permission

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Several runtime permissions asked for together. [state] holds those of [permissions] that are
 * not Granted, recomputed when one of their statuses changes.
 */
internal class PermissionGroup(val permissions: List<ConnectionStatus>) {
    val state: State<List<ConnectionStatus>> = derivedStateOf { ungrantedPermissions() }
}
