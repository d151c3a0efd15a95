/*
 * Builds lifecycle observers that each act on one event. Two re-check permission status when a
 * chosen event fires and skip entries already Granted. One links the back-press dispatcher to the
 * platform back-invoked dispatcher on creation, and one marks work inactive and paused on pause.
 */
package permission

import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.jvm.internal.Ref

internal fun permissionsLifecycleObserver(
    lifecycleEvent: Lifecycle.Event,
    permissions: List<ConnectionStatus>,
): LifecycleEventObserver = LifecycleEventObserver { _, event ->
    if (event == lifecycleEvent) {
        // Because Granted entries are skipped, a permission revoked after being granted is not
        // re-detected here.
        for (permission in permissions) {
            // Only permissions that are not granted yet are re-checked
            if (permission.bind != Granted) {
                permission.refreshState()
            }
        }
    }
}

internal fun permissionLifecycleObserver(
    lifecycleEvent: Lifecycle.Event,
    permissionState: ConnectionStatus,
): LifecycleEventObserver = LifecycleEventObserver { _, event ->
    if (event == lifecycleEvent && permissionState.bind != Granted) {
        permissionState.refreshState()
    }
}

@RequiresApi(33)
internal fun backInvokedObserver(
    dispatcher: OnBackPressedDispatcher,
    activity: ComponentActivity,
): LifecycleEventObserver = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_CREATE) {
        val invoker: OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
        // Needs API 33 for onBackInvokedDispatcher, so back handling goes through the platform
        // dispatcher from creation on.
        dispatcher.setOnBackInvokedDispatcher(invoker)
    }
}

internal fun suspensionLifecycleObserver(
    active: Ref.BooleanRef,
    paused: MutableState<Boolean>,
): LifecycleEventObserver = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_PAUSE) {
        // Both flags are set on each ON_PAUSE, and nothing here resets them on resume.
        active.element = false
        paused.value = true
    }
}
