/*
 * Suspend block that compares the last version stored in settings with the current release version
 * name and writes the new name only when they differ.
 */
package app.ui.screen

import app.core.SettingsStore
import app.release.ReleaseInfo
import kotlinx.coroutines.CoroutineScope

class ValueSyncLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = SettingsStore.settings().lastVersion.read.invoke()
        val latest = ReleaseInfo.versionName
        if (current != latest) {
            SettingsStore.settings().lastVersion.write.invoke(latest)
        }
    }
}
