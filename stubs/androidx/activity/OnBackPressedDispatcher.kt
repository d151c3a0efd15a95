// Stand-in for androidx.activity:activity (OnBackPressedDispatcher, OnBackPressedCallback,
// OnBackPressedDispatcherOwner), an AndroidX AAR that is not served. Only what the program calls:
// callbacks are added to the dispatcher, the most recently added enabled one handles a back press,
// and with none enabled the fallback (the activity's own back handling) runs. On API 33+ the
// dispatcher registers itself on the framework's OnBackInvokedDispatcher while it has an enabled
// callback, so a system back gesture reaches it.
package androidx.activity

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

/** Something that owns a back dispatcher: a ComponentActivity. */
interface OnBackPressedDispatcherOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

/** One handler of back presses; only an enabled callback that is added to a dispatcher is called. */
abstract class OnBackPressedCallback(enabled: Boolean) {
    internal var dispatcher: OnBackPressedDispatcher? = null

    /** Whether this callback takes back presses; a change updates the dispatcher's registration. */
    var isEnabled: Boolean = enabled
        set(value) {
            field = value
            dispatcher?.updateRegistration()
        }

    /** Handles one back press. */
    abstract fun handleOnBackPressed()

    /** Takes this callback off its dispatcher. */
    fun remove() {
        dispatcher?.removeCallback(this)
    }
}

/** Dispatches back presses to the enabled callbacks, newest first, else to [fallbackOnBackPressed]. */
class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayDeque<OnBackPressedCallback>()
    private var invokedDispatcher: OnBackInvokedDispatcher? = null
    private var registered = false
    private val invokedCallback = OnBackInvokedCallback { onBackPressed() }

    /** Adds [callback]; it is asked before the callbacks added earlier. */
    fun addCallback(callback: OnBackPressedCallback) {
        callback.dispatcher = this
        callbacks.addLast(callback)
        updateRegistration()
    }

    internal fun removeCallback(callback: OnBackPressedCallback) {
        callbacks.remove(callback)
        callback.dispatcher = null
        updateRegistration()
    }

    /** Whether any added callback is enabled. */
    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    /** One back press: the newest enabled callback handles it, else the fallback runs. */
    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) {
            callback.handleOnBackPressed()
        } else {
            fallbackOnBackPressed?.run()
        }
    }

    /**
     * Links this dispatcher to the activity's framework dispatcher (API 33+): while an enabled
     * callback exists, back gestures of the system are passed to [onBackPressed].
     */
    fun setOnBackInvokedDispatcher(invoker: OnBackInvokedDispatcher) {
        invokedDispatcher = invoker
        updateRegistration()
    }

    internal fun updateRegistration() {
        val invoker = invokedDispatcher ?: return
        val wanted = hasEnabledCallbacks()
        if (wanted && !registered) {
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback)
            registered = true
        } else if (!wanted && registered) {
            invoker.unregisterOnBackInvokedCallback(invokedCallback)
            registered = false
        }
    }
}
