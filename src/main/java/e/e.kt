package e

import androidx.activity.compose.ManagedActivityResultLauncher

// e = androidx.activity.compose (activity-compose is not served: stubs/androidx/activity stands in).

/** ManagedActivityResultLauncher (medium): the launcher that a permission request is started with. */
typealias h_2 = ManagedActivityResultLauncher<*, *>
