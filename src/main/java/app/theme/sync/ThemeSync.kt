package app.theme.sync

import app.model.AppSettings
import app.theme.ThemeModeOverrides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The running sync of a profile's theme change (the latest one only). */
object ThemeSync {
    @JvmField
    var job: Job? = null
}

/**
 * Syncs profile [ownerId]'s stored theme [overrides] (saved before, [previous] before the change; [key]: the editor's)
 * to the profiles in view: they are read again so the current profile shows its theme.
 */
@Suppress("UNUSED_PARAMETER")
fun ThemeSyncTask(
    ownerId: Long?, key: Long, overrides: Ref.ObjectRef<ThemeModeOverrides?>, previous: ThemeModeOverrides?, continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { AppSettings.loadUsers() }
