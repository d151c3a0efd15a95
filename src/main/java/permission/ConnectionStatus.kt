/*
 * Holds one runtime permission's status in Compose state: Granted, or a ConnectedStatus carrying
 * whether the activity should show a rationale. The status is computed at construction and
 * recomputed only by refreshState. The launcher must be set before launch is called.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class ConnectionStatus(
    val permission: String,
    private val context: Context,
    private val activity: Activity
) {

    private val state =
        mutableStateOf(value = buildStatus())

    var launcher: ActivityResultLauncher<String>? = null

    val bind: PermissionState
        get() = state.value

    /** The current status, as Java callers read it (NotificationCheckCoroutine). */
    fun getState(): PermissionState = state.value

    private fun buildStatus(): PermissionState {
        val permissionState = ContextCompat.checkSelfPermission(context, permission)

        return if (permissionState == PackageManager.PERMISSION_GRANTED) {
            Granted
        } else {
            val rationaleRequired =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

            ConnectedStatus(
                status = rationaleRequired
            )
        }
    }

    fun launch() {
        // Throws IllegalStateException when no launcher is set, for example before
        // BindPermissionEffect assigns one or after its dispose clears it.
        launcher?.launch(permission) ?: error("ActivityResultLauncher cannot be null")
    }

    fun refreshState() {
        state.value = buildStatus()
    }
}
