package app.ui.common

import permission.Granted
import permission.PermissionState

/** True when the permission of [state] is held (Java callers: ComposeUtilsKt.isGranted). */
fun isGranted(state: PermissionState): Boolean = state == Granted
