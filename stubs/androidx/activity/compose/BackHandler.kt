// Stand-in for androidx.activity:activity-compose (BackHandler, LocalOnBackPressedDispatcherOwner),
// an AndroidX AAR that is not served. BackHandler adds a callback to the back dispatcher of the
// activity that hosts the composition (setContent provides it) for as long as it stays in the
// composition; the callback calls the latest onBack.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/** The owner of the back dispatcher for the composition: the hosting activity. */
object LocalOnBackPressedDispatcherOwner {
    private val LocalOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }

    /** The provided owner, else the activity found in LocalContext, else null. */
    val current: OnBackPressedDispatcherOwner?
        @Composable
        get() = LocalOwner.current ?: findOwner(LocalContext.current)

    infix fun provides(owner: OnBackPressedDispatcherOwner) = LocalOwner.provides(owner)

    private fun findOwner(context: Context): OnBackPressedDispatcherOwner? {
        var c: Context? = context
        while (c != null) {
            if (c is OnBackPressedDispatcherOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
}

/** While [enabled], a back press calls [onBack] instead of the activity's back handling. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }
}
