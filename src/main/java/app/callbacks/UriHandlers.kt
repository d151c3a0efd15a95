package app.callbacks

import androidx.compose.runtime.MutableState
import app.ui.AppDispatchers
import java.net.URI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The start of a confirmed link's job (ActionRunner mode 1). */
object UriHandlers {
    /**
     * Runs [launcher] in the background unless [busy] says a job already runs; [busy] is set while
     * it runs. [flag] and [dialogState] are the caller's, handed on to nothing else here.
     */
    @JvmStatic
    fun handleUri(flag: Boolean, busy: MutableState<Any?>, dialogState: MutableState<*>, launcher: UriLauncher) {
        if (busy.value == true) return
        busy.value = true
        AppDispatchers.launchBackground {
            try { launcher(this) } finally { withContext(Dispatchers.Main) { busy.value = false } }
        }
    }
}

/** Opens [uri] with the system's handler; [linkState] then holds the uri and [dialogState] is closed. */
class UriLauncher(
    private val uri: URI,
    private val linkState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (java.awt.Desktop.isDesktopSupported()) java.awt.Desktop.getDesktop().browse(uri)
        withContext(Dispatchers.Main) {
            linkState.value = uri
            dialogState.value = false
        }
    }
}
