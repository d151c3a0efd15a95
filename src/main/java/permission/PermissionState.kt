package permission

/** Whether one runtime permission is held; ConnectionStatus computes it from the system. */
sealed interface PermissionState

/** The permission is held. */
data object Granted : PermissionState

/**
 * The permission is not held; [status] tells whether the system wants the app to explain why it
 * asks before asking again (the rationale flag).
 */
data class ConnectedStatus(val status: Boolean) : PermissionState
