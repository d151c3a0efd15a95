/*
 * Reads the selected id from AppSettings, loads that id's items from the store, checks the current
 * platform, then publishes the loaded items to the items state.
 */
package app.callbacks

import com.ixvinia.common.platform.CoreKt
import kotlinx.coroutines.CoroutineScope
import app.model.AppSettings

class FetchListCoroutine(val repository: AppSettings) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val r = AppSettings.store
        val c = AppSettings.selectedId()
        val i = r.loadItems(c)
        // Throws if the current platform is null.
        CoreKt.currentPlatform().javaClass
        AppSettings.itemsState.update(null, i)
    }
}
