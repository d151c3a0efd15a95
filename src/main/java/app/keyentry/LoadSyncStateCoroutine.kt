/*
 * Loads a saved state with both arguments null. When one comes back, it becomes the active state
 * value and is then handed to restoreState; on null nothing changes.
 */
package app.keyentry

import app.model.AppSettings
import app.model.invoke
import com.ixvinia.common.platform.appSettings
import kotlinx.coroutines.CoroutineScope

class LoadSyncStateCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        val loaded = AppSettings.repository.loadState(null, null) ?: return
        appSettings().activeState.value = loaded
        appSettings().repository.restoreState(loaded)
    }
}
