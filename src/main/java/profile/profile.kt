package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import app.surface.drawComposable
import platform.FileLauncher

/** The save action of the file section: asks [launcher] where to save. [kind] is the call site's variant. */
class LauncherAction(@JvmField val launcher: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = (launcher as FileLauncher).launch("export.json")
}

/** The user section's bodies. */
object UserSection {
    /** Shown when there is no active user: a short line saying so. */
    @JvmStatic
    fun emptyContent(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) = drawComposable(composer) {
        Column(Modifier.padding(16.dp)) { Text("No active profile") }
    }
}

/** The active user's name, as the user cards show it. */
fun activeUserName(@Suppress("UNUSED_PARAMETER") account: AppSettings): String =
    AppSettings.currentUser.value?.displayName ?: ""
