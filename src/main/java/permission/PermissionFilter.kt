/*
 * Group-level checks over each permission's current bind value.
 */
package permission

import app.ui.common.isGranted

/**
 * Also true when state.value is empty, even if some permissions are not Granted.
 */
internal fun PermissionGroup.isGroupGranted(): Boolean =
    permissions.all { it.bind == Granted } || state.value.isEmpty()

internal fun PermissionGroup.ungrantedPermissions(): List<ConnectionStatus> =
    permissions.filterNot { it.bind == Granted }

internal fun PermissionGroup.anyGranted(): Boolean =
    permissions.any { isGranted(it.bind) }
