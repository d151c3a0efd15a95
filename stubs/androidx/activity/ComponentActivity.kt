// Stand-in for androidx.activity:activity (ComponentActivity), an AndroidX AAR that is not served.
// Only what the program calls: the base class of the activities that host a composition
// (androidx.activity.compose.setContent), and the owner of the back dispatcher that BackHandler
// registers on: a back press goes to a dialog of the composition first, then to its callbacks,
// then to the framework's handling. Its lifecycle follows the activity's callbacks.
package androidx.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.composeHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentActivity : Activity(), OnBackPressedDispatcherOwner, LifecycleOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)

    /** The activity's lifecycle, moved by its callbacks. */
    override val lifecycle: Lifecycle get() = registry

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
    override fun onStart() { super.onStart(); registry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() { registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); super.onDestroy() }

    /** The activity's back dispatcher; with no enabled callback a back press finishes as usual. */
    override val onBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        OnBackPressedDispatcher { super.onBackPressed() }
    }

    // the requests started for a result (rememberLauncherForActivityResult), by request code
    private val awaited = HashMap<Int, (Int, android.content.Intent?) -> Unit>()
    private var nextCode = 0x7000

    /** Starts [intent] for a result, which goes to [onResult] (its result code and data). */
    fun startForResult(intent: android.content.Intent, onResult: (Int, android.content.Intent?) -> Unit) {
        val code = nextCode++
        awaited[code] = onResult
        @Suppress("DEPRECATION") startActivityForResult(intent, code)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        awaited.remove(requestCode)?.invoke(resultCode, data) ?: @Suppress("DEPRECATION") super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        // A dialog of the composition is a window above the activity's: it takes back first.
        if (composeHost?.back() == true) return
        onBackPressedDispatcher.onBackPressed()
    }
}
