// Stand-in for androidx.activity:activity-compose (ManagedActivityResultLauncher), an AndroidX AAR
// that is not served. Only what the program calls: it is an ActivityResultLauncher (launch(input)),
// handing each launch on to the launcher that was registered for it.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher

/** A launcher for inputs [I] whose results are [O]; each launch goes to [launcher]. */
class ManagedActivityResultLauncher<I, O>(private val launcher: ActivityResultLauncher<I>) :
    ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        launcher.launch(input)
    }
}
