package app.ui.common

import permission.Granted
import permission.PermissionState

/** True when the permission of [state] is held (Java callers: ComposeUtilsKt.isGranted). */
fun isGranted(state: PermissionState): Boolean = state == Granted

/** The menu icon button of an app bar (app.ui's iconButton), as app.ui.common's callers import it. */
@androidx.compose.runtime.Composable
fun iconButton(onClick: (() -> Unit)?) = app.ui.iconButton(onClick)
