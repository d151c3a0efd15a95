// Stand-in for androidx.activity:activity (ComponentActivity), an AndroidX AAR that is not served.
// Only what the program calls: the base class of the activities that host a composition
// (androidx.activity.compose.setContent), and the owner of the back dispatcher that BackHandler
// registers on: a back press goes to a dialog of the composition first, then to its callbacks,
// then to the framework's handling.
package androidx.activity

import android.app.Activity
import androidx.activity.compose.composeHost

open class ComponentActivity : Activity(), OnBackPressedDispatcherOwner {
    /** The activity's back dispatcher; with no enabled callback a back press finishes as usual. */
    override val onBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        OnBackPressedDispatcher { super.onBackPressed() }
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        // A dialog of the composition is a window above the activity's: it takes back first.
        if (composeHost?.back() == true) return
        onBackPressedDispatcher.onBackPressed()
    }
}
