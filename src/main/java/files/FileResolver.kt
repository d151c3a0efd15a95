package files

import app.model.AppSettings
import app.player.ActivityTracker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where the app keeps its files (app.keyentry.ContinuationWaiter resumes [resolve]). */
object FileResolver {
    /** A file's two actions (app.chat.ui.ComposeLambda22's last kind): [onOpen] and [onCancel], while [enabled]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun resolveFile(onOpen: () -> Unit, onCancel: () -> Unit, enabled: Boolean) = app.sync.actionCard(onOpen, onCancel, enabled)

    /** The app's files directory on this device, made when missing; [settings] is the facade that asks. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    suspend fun resolve(settings: AppSettings?): File = withContext(Dispatchers.IO) {
        ActivityTracker.context().filesDir.also { it.mkdirs() }
    }
}
